// Stands in for the map SDK's vendor enum (com.didi.common.map.MapVendor), which can't be had.
package com.didi.common.map;

/** The map vendors an app can draw its map with. */
public enum MapVendor {
    GOOGLE,
    DMAP_ONLY,
    DIDI,
    TENCENT
}
