package com.didi.sdk.tools.utils;

import android.os.SystemClock;

/**
 * Click debounce shared by every screen.
 */
public final class DoubleClickUtils {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime = -MIN_INTERVAL_MS;

    private DoubleClickUtils() {
    }

    /**
     * True when this click comes less than 500 ms after the last one let through; such a click is
     * not counted, so steady fast tapping lets one click through every 500 ms.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
