package com.didi.sdk.business.api;

/**
 * The request environment: where the driver APIs live, read from the app's settings.
 */
public final class RequestEnv {
    private static final RequestEnv INSTANCE = new RequestEnv();

    private RequestEnv() {
    }

    public static RequestEnv getInstance() {
        return INSTANCE;
    }

    /** The driver API v1 base URL, setting driver_api_v1_url. */
    public String getApiV1DriverUrl() {
        return BusinessConfig.getInstance().getSetting("driver_api_v1_url");
    }
}
