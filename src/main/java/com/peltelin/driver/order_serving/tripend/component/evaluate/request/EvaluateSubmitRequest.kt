/*
 * Builds one request to evaluate/satisfaction/submit and queues it on the shared net client; the
 * result comes back only through the callback.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Sends the satisfaction item the driver chose for an order to the trip host.
 */
class EvaluateSubmitRequest {

    fun submit(oid: String?, stateEvaluate: Int, callback: NetRequestCallback<BaseNetResponse>) {
        // The host is read from the trip_host setting on every call, so a change to that setting
        // applies to the next submit.
        val request = NetRequest.Builder()
            .setHost(BusinessConfig.getInstance().getSetting("trip_host"))
            .setApi("evaluate/satisfaction/submit")
            .addParam("oid", oid)
            .addParam("state_evaluate", stateEvaluate)
            .build()
        NetClient.getInstance().enqueue(request, callback)
    }
}
