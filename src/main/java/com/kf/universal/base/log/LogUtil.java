package com.kf.universal.base.log;

import android.util.Log;

/** Pay module logging: d for debug lines, fi for info lines worth keeping. */
public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
