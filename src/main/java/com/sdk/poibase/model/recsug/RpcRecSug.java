package com.sdk.poibase.model.recsug;

import com.sdk.poibase.model.RpcPoi;

import java.util.List;

/**
 * A recommendation/suggestion result list.
 */
public class RpcRecSug {
    public List<RpcPoi> result;
}
