// Stands in for the Omega analytics SDK's uploader: each event (id and attributes) is logged and
// kept in a list that can be read back; nothing is uploaded.
package com.didichuxing.omega.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Omega {
    private static final String TAG = "Omega";
    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<Event>());

    private Omega() {
    }

    /** One recorded event. */
    public static final class Event {
        public final String eventId;
        public final Map<String, Object> attrs;

        Event(String eventId, Map<String, Object> attrs) {
            this.eventId = eventId;
            this.attrs = attrs;
        }
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Map<String, Object> copy = new LinkedHashMap<>();
        if (attrs != null) {
            copy.putAll(attrs);
        }
        EVENTS.add(new Event(eventId, Collections.unmodifiableMap(copy)));
        Log.i(TAG, eventId + " " + copy);
    }

    public static List<Event> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void clearEvents() {
        EVENTS.clear();
    }
}
