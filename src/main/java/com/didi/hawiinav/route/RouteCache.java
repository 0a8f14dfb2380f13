/*
 * Tracks a start and end value for each indexed entry plus one default entry, and marks an entry
 * expired by setting either value to UNSET. Moving to a new index through updateIndex expires each
 * entry whose key is at or before it and resets the later ones. Updates to a live entry then set
 * the dirty flag and stamp the update time. Expired entries refuse updates and read back as zero.
 */
package com.didi.hawiinav.route;

import com.didi.hawaii.utils.HWSystem;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a value pair per index plus a default pair; pairs at or before the
 * current index are marked as unset.
 */
public final class RouteCache {

    /**
     * Equal to Integer.MIN_VALUE; either value holding it makes an entry expired.
     */
    static final int UNSET = 0x80000000;

    final Map<Integer, CacheEntry> entries = new HashMap<>();

    /**
     * Starts at -1 and is replaced only by updateIndex.
     */
    volatile int currentIndex = -1;

    private final CacheEntry defaultEntry;

    private final RouteCacheConfig config;

    private boolean dirty;
    private long lastUpdateTime;

    RouteCache(RouteCacheConfig config) {
        this.config = config;

        // A positive seconds setting is used as given; otherwise minutes are converted, e.g.
        // startValueMinutes 5 gives 300.
        if (config.startValueSeconds > 0) {
            defaultEntry = new CacheEntry(-1, config.startValueSeconds, config.endValue);
        } else {
            defaultEntry = new CacheEntry(-1, config.startValueMinutes * 60, config.endValue);
        }
    }

    void updateIndex(int newIndex) {
        // Clears the dirty flag. With currentIndex 3, keys 1 and 3 become expired, while key 5 is
        // reset to startValueMinutes * 60 and endValue, ignoring startValueSeconds.
        dirty = false;
        currentIndex = newIndex;

        for (Map.Entry<Integer, CacheEntry> entry : entries.entrySet()) {
            CacheEntry value = entry.getValue();
            if (value == null) {
                continue;
            }

            if (entry.getKey() <= currentIndex) {
                value.set(UNSET, UNSET);
            } else {
                value.set(config.startValueMinutes * 60, config.endValue);
            }
        }
    }

    void clear() {
        entries.clear();
    }

    /**
     * Resets from minutes, not seconds, even when the constructor used startValueSeconds.
     */
    void resetDefault() {
        defaultEntry.set(config.startValueMinutes * 60, config.endValue);
    }

    /**
     * Returns false without marking dirty when no entry exists at index or that entry is expired.
     */
    boolean updateEntry(int index, int newStartValue, int newEndValue) {
        CacheEntry entry = entries.get(index);
        if (entry == null || entry.isExpired()) {
            return false;
        }

        markDirty();
        entry.set(newStartValue, newEndValue);
        return true;
    }

    boolean updateDefaultEntry(int newStartValue, int newEndValue) {
        if (defaultEntry.isExpired()) {
            return false;
        }

        markDirty();
        defaultEntry.set(newStartValue, newEndValue);
        return true;
    }

    /**
     * lastUpdateTime is refreshed on every successful update, while dirty stays true until
     * updateIndex clears it.
     */
    private void markDirty() {
        if (!dirty) {
            dirty = true;
        }

        lastUpdateTime = HWSystem.currentTime();
    }

    public CacheEntry getEntry(int index) {
        return entries.get(index);
    }

    public CacheEntry getDefaultEntry() {
        return defaultEntry;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public boolean isDirty() {
        return dirty;
    }

    public static class CacheEntry {

        private final int key;
        private int startValue;
        private int endValue;

        CacheEntry(int key, int startValue, int endValue) {
            this.key = key;
            this.startValue = startValue;
            this.endValue = endValue;
        }

        public void set(int startValue, int endValue) {
            this.startValue = startValue;
            this.endValue = endValue;
        }

        public boolean isExpired() {
            return startValue == UNSET || endValue == UNSET;
        }

        /**
         * An expired entry reports 0 here rather than the UNSET marker.
         */
        public int getStartValue() {
            return isExpired() ? 0 : startValue;
        }

        public int getEndValue() {
            return isExpired() ? 0 : endValue;
        }

        public int getKey() {
            return key;
        }
    }
}
