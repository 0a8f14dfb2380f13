// Stands in for the navigation SDK's object helper (com.didi.hawaii.utils.ObjectUtil), which can't be had.
package com.didi.hawaii.utils;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    /** Null-safe equality: two nulls are equal, one null never is. */
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
