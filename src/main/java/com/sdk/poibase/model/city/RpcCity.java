package com.sdk.poibase.model.city;

/**
 * A city: id, name, centre and the group (e.g. initial letter) it is listed under.
 */
public class RpcCity {
    public int cityId;
    public String name;
    public float lat;
    public float lng;
    public String group;
}
