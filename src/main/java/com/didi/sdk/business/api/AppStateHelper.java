package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * Questions about the app's state.
 */
public final class AppStateHelper {
    private static final AppStateHelper INSTANCE = new AppStateHelper();

    private AppStateHelper() {
    }

    public static AppStateHelper getInstance() {
        return INSTANCE;
    }

    /** True when the activity is the order-grab page; the app holds none, so no page is. */
    public boolean isForegroundActivity(Activity activity) {
        return false;
    }
}
