/*
 * Builds a dBusinessArea request for the travel host, adds the current city id from
 * LocationProvider and then the caller's params, and sends it with the callback through the shared
 * NetClient.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.HostProvider
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest

suspend fun businessAreaCoroutine(params: Map<String, Any?>, callback: NetCallback<SFCBusinessAreaResponse>): Any? {
    val request = NetRequest.Builder()
        .setApi("dBusinessArea")
        .setHost(HostProvider.getInstance().getTravelHost())
        .addParam("city_id", LocationProvider.getInstance().getCityId())
        .addParams(params)
        .build()
    // The callback and whatever send returns are passed through unchanged; nothing is parsed here.
    return NetClient.getInstance().send(request,callback)
}
