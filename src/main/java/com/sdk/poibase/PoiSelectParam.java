package com.sdk.poibase;

/**
 * POI selection page parameters: the confirm entrance page name and its type.
 */
public class PoiSelectParam {
    public String confirmEntrancePage;
    public int entranceDepartureConfirmPageType;
}
