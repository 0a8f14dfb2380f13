package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.tools.utils.ktx.AppContextKtKt;

/**
 * Gives the app's Context: getInstance() is the shared instance, getContext()
 * the context set by the Application at start.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextKtKt.getAppContext();
    }
}
