/*
 * Writes the SDK's debug messages to logcat under one fixed tag.
 */
package com.ralterix.dfbasesdk.utils;

import android.util.Log;

public class LogUtils {
    public static void log(String msg) {
        Log.d("dfbasesdk", msg);
    }
}
