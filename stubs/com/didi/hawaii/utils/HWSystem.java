// Stands in for the navigation SDK's clock (com.didi.hawaii.utils.HWSystem), which can't be had.
package com.didi.hawaii.utils;

public final class HWSystem {
    private HWSystem() {
    }

    /** The wall-clock time in milliseconds. */
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
