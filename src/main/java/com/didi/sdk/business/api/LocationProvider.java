package com.didi.sdk.business.api;

import android.location.Location;

/**
 * Location values for requests: lat/lng of LocationApi's last location (0 when there is none) and
 * the driver's registered city as the city id.
 */
public final class LocationProvider {
    private static final LocationProvider INSTANCE = new LocationProvider();

    private LocationProvider() {
    }

    public static LocationProvider getInstance() {
        return INSTANCE;
    }

    public String getCityId() {
        return DriverInfo.getInstance().getRegisteredCity();
    }

    public double getLatitude() {
        Location l = LocationApi.getInstance().getLastLocation();
        return l != null ? l.getLatitude() : 0;
    }

    public double getLongitude() {
        Location l = LocationApi.getInstance().getLastLocation();
        return l != null ? l.getLongitude() : 0;
    }
}
