/*
 * Logs through android.util.Log. d, info and error take the caller's tag, while log and debug use
 * the fixed tag DriverLog at info and debug level.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The app's logging facade; every line goes to android.util.Log.
 */
public final class Logger {
    private static final String TAG = "DriverLog";
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void log(String msg) {
        Log.i(TAG, msg);
    }

    public void debug(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * The throwable is passed on, so Log prints its stack trace with the message.
     */
    public void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
