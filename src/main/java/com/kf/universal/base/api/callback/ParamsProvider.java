package com.kf.universal.base.api.callback;

import android.content.Context;

import java.util.HashMap;

/** Supplies the pay request params and the user's token. */
public interface ParamsProvider {
    HashMap<String, Object> getParams(Context context);

    String getToken(Context context);
}
