package com.kf.universal.base.http.callback;

import com.kf.universal.base.http.model.Error;

/** The result of a pay service call: the typed data, or an Error. */
public interface PayServiceCallback<T> {
    void onSuccess(T result);

    void onFail(Error error);
}
