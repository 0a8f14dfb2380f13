package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/** The pay service's reply envelope; errno 0 means success and data holds the payload. */
public class BaseResponse {
    public int errno;
    public String errmsg;
    public JsonElement data;
}
