/*
 * Tells whether the running app is debuggable by testing the FLAG_DEBUGGABLE bit of its
 * ApplicationInfo flags, which are read again on every call.
 */
package com.didi.sdk.business.api;

import android.content.pm.ApplicationInfo;

import com.didi.sdk.tools.utils.ktx.AppContextKtKt;

/**
 * Whether this is a debug build: the app's debuggable flag.
 */
public final class DebugConfig {
    private static final DebugConfig INSTANCE = new DebugConfig();

    private DebugConfig() {
    }

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return (AppContextKtKt.getAppContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
