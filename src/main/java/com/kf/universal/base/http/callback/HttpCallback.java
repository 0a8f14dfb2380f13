/*
 * Turns an RPC result into a PayServiceCallback call: a response is read as a BaseResponse,
 * checked by errno, and its data parsed into the requested class. Network failures, a nonzero
 * errno, a null parse result and any exception all end in onFail. Failures without a server code
 * use -1 and a localized network-failure message read from the context. Every path checks for a
 * null callback, so passing null only drops the result.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class HttpCallback<T> implements RpcService.Callback<Object> {

    private static final String TAG = "HttpCallback";

    private String requestTag = "";

    private final Context context;

    private final Class<T> dataClass;

    private final PayServiceCallback<T> callback;

    public HttpCallback(Context context, Class<T> dataClass, PayServiceCallback<T> callback) {
        this.dataClass = dataClass;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        handleResponse((BaseResponse) o);
    }

    @Override
    public void onFailure(IOException e) {
        LogUtil.d(TAG, "fail [" + requestTag + "] : " + e.getMessage());
        if (null != callback) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }

    public void handleResponse(BaseResponse response) {
        try {
            // errno 0 marks success; any other value reaches onFail with the server's errno and
            // errmsg unchanged.
            if (response.errno == 0) {
                // A null data field is parsed as an empty JSON object instead of skipping the
                // parse.
                String data = "{}";
                if (response.data != null) {
                    data = response.data.toString();
                }
                LogUtil.d(TAG, "success [" + requestTag + "] : " + data);
                if (null != callback) {
                    T result = JsonUtil.objectFromJson(data, dataClass);
                    // A null parse result is reported as the generic -1 failure.
                    if (result != null) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + requestTag + "] : " + response.errno + " - " + response.errmsg);
                if (null != callback) {
                    callback.onFail(new Error(response.errno, response.errmsg));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (null != callback) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }
}
