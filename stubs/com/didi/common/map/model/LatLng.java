// Stands in for the map SDK's common lat/lng value (com.didi.common.map.model.LatLng), which can't be had.
package com.didi.common.map.model;

/** A latitude/longitude pair in degrees. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
