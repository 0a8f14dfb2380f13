/*
 * Pairs a way-point's address type with its POI; toString shows the POI's display name.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

/**
 * A way-point entry: its address type and POI.
 */
public class WayPointDataPair {
    public int addressType;
    public RpcPoi rpcPoi;

    @Override
    public String toString() {
        // A missing POI or base info prints as null instead of throwing.
        String name = rpcPoi == null || rpcPoi.base_info == null ? null : rpcPoi.base_info.displayname;
        return "WayPointDataPair{addressType=" + addressType + ", name=" + name + "}";
    }
}
