/*
 * Sends an analytics event with string attributes to Omega through one shared instance, passing
 * the caller's map.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.Map;

/**
 * Sends analytics events with attributes.
 */
public final class OmegaTracker {
    private static final OmegaTracker INSTANCE = new OmegaTracker();

    private OmegaTracker() {
    }

    public static OmegaTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, String> params) {
        Omega.trackEvent(eventId, params);
    }
}
