package com.peltelin.driver.util;

import android.content.Context;

/**
 * The one place the app asks Context for a system service by name.
 */
public final class SystemServiceUtils {
    private SystemServiceUtils() {
    }

    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
