// Stands in for the map engine's geographic point (com.didi.map.core.point.GeoPoint), which can't be had.
package com.didi.map.core.point;

public class GeoPoint {
}
