package com.sdk.poibase.model;

/**
 * A POI search result: its base info and the id of the search that found it.
 */
public class RpcPoi {
    public String searchId;
    public RpcPoiBaseInfo base_info;

    /**
     * Valid when the base info is present, has a display name and is not at 0,0.
     */
    public boolean isBaseInfoValid() {
        return base_info != null && base_info.displayname != null && !base_info.displayname.isEmpty()
                && (base_info.lat != 0 || base_info.lng != 0);
    }
}
