/*
 * Holds one stored POI as private fields with a plain getter and setter for each, and no logic or
 * checks. A row made with no setters called has null object fields and 0 ints.
 */
package com.sdk.address.address.storage;

/**
 * A stored POI row: owner, city, names, address, location, coordinate type, ids, source, type
 * and extra.
 */
public class StoragePoi {
    /**
     * Boxed, so it reads null until set.
     */
    private Long ownerId;
    /**
     * Primitive, so an unset city reads 0, the same as a city id of 0 that was set on purpose.
     */
    private int cityId;
    private String cityName;
    private String address;
    private String addressAll;
    private String displayName;
    private String fullName;
    /**
     * Boxed like ownerId, so a row without a location reads null for lat and lng, not 0.0.
     */
    private Double lat;
    private Double lng;
    private String coordinateType;
    private String poiId;
    private String searchId;
    private String source;
    /**
     * Primitive like cityId, so an unset type reads 0.
     */
    private int type;
    private String extra;

    /**
     * Getters and setters pass values through unchanged, and the setters accept null for every
     * object field.
     */
    public Long getOwnerId() { return ownerId; }
    public void setOwnerId(Long ownerId) { this.ownerId = ownerId; }
    public int getCityId() { return cityId; }
    public void setCityId(int cityId) { this.cityId = cityId; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAddressAll() { return addressAll; }
    public void setAddressAll(String addressAll) { this.addressAll = addressAll; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public Double getLat() { return lat; }
    public void setLat(Double lat) { this.lat = lat; }
    public Double getLng() { return lng; }
    public void setLng(Double lng) { this.lng = lng; }
    public String getCoordinateType() { return coordinateType; }
    public void setCoordinateType(String coordinateType) { this.coordinateType = coordinateType; }
    public String getPoiId() { return poiId; }
    public void setPoiId(String poiId) { this.poiId = poiId; }
    public String getSearchId() { return searchId; }
    public void setSearchId(String searchId) { this.searchId = searchId; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
}
