package com.didi.sdk.business.api;

/**
 * The app's foreground state: listeners are told 1 when the app comes to the foreground and 0 when
 * it turns inactive (no activity started).
 */
public final class AppStateServiceProvider {
    public static final int STATE_FOREGROUND = 1;
    public static final int STATE_INACTIVE = 0;

    private AppStateServiceProvider() {
    }

    public interface ForegroundStateChangeListener {
        void onForegroundStateChanged(int state);
    }

    public static void addForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        ActivityStack.getInstance().addForegroundStateChangeListener(listener);
    }
}
