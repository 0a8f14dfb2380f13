/*
 * Represents a point of interest by name, code, tag and an optional location, and inherits extra
 * from NavConfig. Both copy paths put the location into a new LatLng, so moving one copy never
 * moves the other. Equality uses only code, tag and location, and nearness uses only location.
 */
package com.didi.hawiinav.route;

import com.didi.hawaii.utils.ObjectUtil;
import com.didi.hawiinav.config.NavConfig;
import com.didi.map.common.utils.DistanceUtil;
import com.didi.map.outer.model.LatLng;

public class PoiInfo extends NavConfig {

    public static final int DEFAULT_TYPE = 0;
    /* 经纬度 */
    public LatLng location;
    public String name = "";
    public String code = "";
    public String tag = "";

    public PoiInfo() {
        super();
    }

    /**
     * poi must not be null. Copies code, tag, location and extra, while name keeps its default
     * empty string. A missing location stays null.
     */
    public PoiInfo(PoiInfo poi) {
        code = poi.code;
        tag = poi.tag;
        if (poi.location != null) {
            location = new LatLng(poi.location);
        }
        extra = poi.extra;
    }

    /**
     * True only when both locations are set and their distance is at most dif, so a distance
     * exactly equal to dif still counts as near.
     */
    public boolean isNear(PoiInfo poi, int dif) {
        if (location == null || poi.location == null) {
            return false;
        }

        return DistanceUtil.distance(location, poi.location) <= dif;
    }

    /**
     * Unlike the copy constructor, this copies name but does not copy extra.
     */
    public PoiInfo copy() {
        PoiInfo poi = new PoiInfo();

        poi.name = name;
        poi.code = code;
        poi.tag = tag;

        if (location != null) {
            poi.location = new LatLng(location);
        }

        return poi;
    }

    @Override
    public boolean equals(Object obj) {
        // name and extra are not compared, so two POIs that differ only by name are equal.
        if (obj instanceof PoiInfo) {
            PoiInfo poi = (PoiInfo) obj;

            if (!ObjectUtil.isEqual(poi.code, code)) {
                return false;
            }

            if (!ObjectUtil.isEqual(poi.tag, tag)) {
                return false;
            }

            if (!ObjectUtil.isEqual(poi.location, location)) {
                return false;
            }

            return true;
        }

        return false;
    }
}
