package com.didi.sdk.tools.utils;

import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /**
     * Sets the window's status bar colour; lightStatusBar asks for dark icons on a light bar. A null
     * window is left alone.
     */
    public static void setStatusBarColor(Window window, @ColorRes int colorRes, boolean lightStatusBar) {
        if (window == null) {
            return;
        }
        window.setStatusBarColor(ContextCompat.getColor(window.getContext(), colorRes));
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(lightStatusBar);
    }
}
