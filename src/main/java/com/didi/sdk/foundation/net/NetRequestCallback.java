package com.didi.sdk.foundation.net;

/**
 * Result of a request sent through NetClient. T is the model the answer's JSON is parsed into; it
 * is read from the type argument the implementing class gives.
 */
public interface NetRequestCallback<T> {
    void onReceiveResponse(String url, T response);

    /** A failed request, an unparseable answer, or an answer whose errno is not 0. */
    void onReceiveError(String url, BaseNetResponse response);
}
