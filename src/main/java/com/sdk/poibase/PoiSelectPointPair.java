package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

/**
 * A selected point: its address type and POI.
 */
public class PoiSelectPointPair {
    public int addressType;
    public RpcPoi rpcPoi;
}
