package com.sdk.poibase.model;

/**
 * Base info of a POI: city, names, address, location and ids.
 */
public class RpcPoiBaseInfo {
    public double lat;
    public double lng;
    public int city_id;
    public String city_name;
    public String address;
    public String addressAll;
    public String displayname;
    public String fullname;
    public String srctag;
    public String coordinate_type;
    public String poi_id;
}
