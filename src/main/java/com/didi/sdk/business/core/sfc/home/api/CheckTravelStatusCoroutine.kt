/*
 * Sends a dCheckTravelStatus request for one travel id to the travel host through the shared
 * NetClient, returning send's result unchanged.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.HostProvider
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest

suspend fun checkTravelStatusCoroutine(travelId: String, callback: NetCallback<CheckTravelStatusResponse>): Any? {
    val request = NetRequest.Builder()
        .setApi("dCheckTravelStatus")
        .setHost(HostProvider.getInstance().getTravelHost())
        .addParam("travel_id", travelId)
        .build()
    return NetClient.getInstance().send(request,callback)
}
