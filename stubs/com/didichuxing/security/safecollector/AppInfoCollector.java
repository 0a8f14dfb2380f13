// Stands in for the security SDK's app info collector; the values are read from the Context.
package com.didichuxing.security.safecollector;

import android.content.Context;

public final class AppInfoCollector {
    private AppInfoCollector() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
