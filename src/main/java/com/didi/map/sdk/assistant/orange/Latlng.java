package com.didi.map.sdk.assistant.orange;

/**
 * The assistant's latitude/longitude value, in degrees.
 */
public class Latlng {
    public double lat;
    public double lng;
}
