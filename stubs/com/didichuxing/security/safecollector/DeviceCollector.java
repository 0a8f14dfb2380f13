// Stands in for the security SDK's device info collector; the values are read from android.os.Build.
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.os.Build;

public final class DeviceCollector {
    private DeviceCollector() {
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** Identifies the kind of device: brand and model, e.g. "google_Pixel 7". */
    public static String getDeviceTag(Context context) {
        return Build.BRAND + "_" + Build.MODEL;
    }
}
