/*
 * Turns each permission request, grant and denial into an Omega event whose id names the step,
 * with attributes built from the category and the Permission.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Reports permission requests and their outcomes to analytics, tagged by permission category
 * (3 = phone info, 4 = storage, 5 = calendar).
 */
public final class PermissionReporter {
    private static final PermissionReporter INSTANCE = new PermissionReporter();

    public static PermissionReporter getInstance() {
        return INSTANCE;
    }

    public void onRequest(int category, PermissionServiceProvider.Permission permission) {
        report("permission_request", category, permission);
    }

    public void onGranted(int category, PermissionServiceProvider.Permission permission) {
        report("permission_granted", category, permission);
    }

    public void onDenied(int category, PermissionServiceProvider.Permission permission) {
        report("permission_denied", category, permission);
    }

    /**
     * Builds a new map for each event: the category, the requested permissions joined into one
     * string by Arrays.toString (for example [a, b]), the request code and the scene.
     */
    private void report(String eventId, int category, PermissionServiceProvider.Permission permission) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("category", category);
        // A null permission array is recorded as the text null.
        attrs.put("permissions", Arrays.toString(permission.getString()));
        attrs.put("request_code", permission.getRequestCode());
        attrs.put("scene", permission.getScene());
        Omega.trackEvent(eventId, attrs);
    }
}
