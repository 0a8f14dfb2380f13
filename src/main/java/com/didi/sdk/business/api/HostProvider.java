/*
 * Reads the two server hosts from BusinessConfig on every call, so a system property set later is
 * picked up; a setting that is missing gives an empty string.
 */
package com.didi.sdk.business.api;

/**
 * Server hosts, from the settings travel_host and strive_host.
 */
public final class HostProvider {
    private static final HostProvider INSTANCE = new HostProvider();

    private HostProvider() {
    }

    public static HostProvider getInstance() {
        return INSTANCE;
    }

    public String getTravelHost() {
        return BusinessConfig.getInstance().getSetting("travel_host");
    }

    public String getStriveHost() {
        return BusinessConfig.getInstance().getSetting("strive_host");
    }
}
