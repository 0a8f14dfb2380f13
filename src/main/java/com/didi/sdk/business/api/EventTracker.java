/*
 * Sends analytics events by id alone through one shared instance, giving Omega an empty attribute
 * map.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.Collections;

/**
 * Sends analytics events that carry no attributes.
 */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId) {
        // The empty map is the shared immutable one, so no map is created per call.
        Omega.trackEvent(eventId, Collections.<String, Object>emptyMap());
    }
}
