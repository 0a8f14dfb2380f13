/*
 * Builds one trip/detail request for an order, and optionally a travel, then queues it; the reply
 * reaches the callback typed as NTripDetailResponse.
 */
package com.peltelin.driver.order_serving.tripend.request

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

/**
 * Asks the trip host for an order's (or travel's) trip detail, evaluation included.
 */
class TripDetailRequest {

    fun requestTripDetail(
        oid: String,
        travelId: String?,
        needEvaluate: Boolean,
        isHistory: Boolean,
        callback: NetRequestCallback<NTripDetailResponse>
    ) {
        // Flags are sent as integers, e.g. needEvaluate true and isHistory false send
        // need_evaluate=1 and is_history=0; the host comes from the trip_host setting.
        val request = NetRequest.Builder()
            .setHost(BusinessConfig.getInstance().getSetting("trip_host"))
            .setApi("trip/detail")
            .addParam("oid", oid)
            .addParam("travel_id", travelId)
            .addParam("need_evaluate", if (needEvaluate) 1 else 0)
            .addParam("is_history", if (isHistory) 1 else 0)
            .build()
        NetClient.getInstance().enqueue(request, callback)
    }
}
