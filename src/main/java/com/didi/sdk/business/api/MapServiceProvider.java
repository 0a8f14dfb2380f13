package com.didi.sdk.business.api;

/**
 * Contracts of the map service.
 */
public interface MapServiceProvider {

    /** A point of interest on the map. */
    interface Poi {
    }
}
