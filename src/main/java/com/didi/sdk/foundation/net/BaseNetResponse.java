package com.didi.sdk.foundation.net;

/**
 * The envelope every server answer shares: errno 0 means success, else errmsg tells why.
 * Response models extend it; NetClient also hands one to onReceiveError when a request fails
 * before any answer (errno is then the HTTP status, or -1 when no answer came).
 */
public class BaseNetResponse {
    public int errno;
    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
