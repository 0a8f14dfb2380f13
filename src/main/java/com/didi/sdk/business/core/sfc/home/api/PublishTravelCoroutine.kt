/*
 * Builds a dPublishTravel request for the travel host from the current city id, latitude and
 * longitude, then the caller's params, and sends it with the callback through NetClient.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.HostProvider
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest

suspend fun publishTravelCoroutine(params: Map<String, Any?>, callback: NetCallback<SFCPublishTravelResponse>): Any? {
    val request = NetRequest.Builder()
        .setApi("dPublishTravel")
        .setHost(HostProvider.getInstance().getTravelHost())
        .addParam("city_id", LocationProvider.getInstance().getCityId())
        .addParam("lat", LocationProvider.getInstance().getLatitude())
        .addParam("lng", LocationProvider.getInstance().getLongitude())
        .addParams(params)
        .build()
    return NetClient.getInstance().send(request,callback)
}
