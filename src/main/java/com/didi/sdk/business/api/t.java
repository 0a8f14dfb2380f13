package com.didi.sdk.business.api;

/**
 * The request environment: where the driver APIs live, read from the app's settings.
 */
public final class t {
    private static final t INSTANCE = new t();

    private t() {
    }

    public static t hundredfourteenpollt() {
        return INSTANCE;
    }

    /** The driver API v1 base URL, setting driver_api_v1_url. */
    public String hundredfourteenzvkknoxho() {
        return BusinessConfig.getInstance().getSetting("driver_api_v1_url");
    }
}
