package com.didi.sdk.business.api;

/**
 * Contracts of the driver info service.
 */
public interface DriverInfoServiceProvider {

    /** Told when the driver signs in or out. */
    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }
}
