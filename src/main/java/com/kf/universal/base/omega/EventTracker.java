/*
 * Sends analytics events through OmegaSDK, adding order attributes when PayParamsHolder holds
 * current pay params.
 */
package com.kf.universal.base.omega;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    public static void track(String eventId) {
        track(eventId, null);
    }

    public static void track(String eventId, Map<String, Object> params) {
        final UniversalPayParams payParams = PayParamsHolder.INSTANCE.getPayParams();
        if (payParams != null) {
            // A caller's map is filled in place, and a missing one replaced by a new map; these
            // five keys overwrite any values the caller already set.
            params = params != null ? params : new HashMap<>();
            params.put(OmegaConstants.Attrs.businessId, payParams.bid);
            params.put(OmegaConstants.Attrs.orderId, payParams.oid);
            params.put(OmegaConstants.Attrs.orderStatus, payParams.orderStatus);
            params.put(OmegaConstants.Attrs.carLevel, payParams.carLevel);
            // Prepay orders always report source 1, whatever source holds.
            params.put(OmegaConstants.Attrs.source, payParams.isPrepay ? 1 : payParams.source);
        }

        // Without pay params the caller's map, possibly null, is passed on untouched.
        OmegaSDK.trackEvent(eventId, params);
    }
}
