// Stands in for the map SDK's distance helper (com.didi.map.common.utils.DistanceUtil), which can't be had.
package com.didi.map.common.utils;

import com.didi.map.outer.model.LatLng;

public final class DistanceUtil {
    private static final double EARTH_RADIUS_METERS = 6371008.8;

    private DistanceUtil() {
    }

    /** Great-circle (haversine) distance between two points, in metres. */
    public static double distance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
