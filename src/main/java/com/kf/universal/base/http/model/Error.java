package com.kf.universal.base.http.model;

/** A failed pay call: -1 for a client-side failure, else the server's errno. */
public class Error {
    public final int code;
    public final String message;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
