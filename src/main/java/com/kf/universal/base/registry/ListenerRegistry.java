/*
 * Collects pay listeners in a static copy-on-write list that lives as long as the process; a loop
 * over it sees the list as it was when the loop began.
 */
package com.kf.universal.base.registry;

import com.kf.universal.base.api.callback.PayListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The pay listeners, in the order they were registered. */
public class ListenerRegistry {
    private static final List<PayListener> listeners = new CopyOnWriteArrayList<>();

    public static void register(PayListener listener) {
        listeners.add(listener);
    }

    public static List<PayListener> getListeners() {
        return listeners;
    }
}
