/*
 * Collects attributes for one analytics event and hands them to Omega. trackEvent creates an
 * Event, each addParam puts a key into the event's map, and send passes the id and that map.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder-style analytics event: trackEvent(id), then an addParam chain, then send().
 */
public class OmegaTracker {

    public static Event trackEvent(String eventId) {
        return new Event(eventId);
    }

    public static class Event {
        private final String eventId;
        /**
         * A later addParam with the same key replaces the earlier value.
         */
        private final Map<String, Object> params = new HashMap<>();

        Event(String eventId) {
            this.eventId = eventId;
        }

        public Event addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public void send() {
            Omega.trackEvent(eventId, params);
        }
    }
}
