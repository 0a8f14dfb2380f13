package com.didi.sdk.business.api;

import android.content.Context;

import com.didi.sdk.tools.utils.ktx.AppContextKtKt;

/**
 * Gives the app's Context: hundredfourteenpnfcj() is the shared instance, hundredfourteenbqhhdio()
 * the context set by the Application at start.
 */
public final class hundredfourteengcxgxz {
    private static final hundredfourteengcxgxz INSTANCE = new hundredfourteengcxgxz();

    private hundredfourteengcxgxz() {
    }

    public static hundredfourteengcxgxz hundredfourteenpnfcj() {
        return INSTANCE;
    }

    public Context hundredfourteenbqhhdio() {
        return AppContextKtKt.getAppContext();
    }
}
