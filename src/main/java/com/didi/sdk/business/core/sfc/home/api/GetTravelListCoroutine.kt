/*
 * Requests dGetTravelList from the travel host and adds no parameters, so the request carries only
 * the api name and host; the callback and send's result pass straight through.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.HostProvider
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest

suspend fun getTravelListCoroutine(callback: NetCallback<SFCTravelResponse>): Any? {
    val request = NetRequest.Builder()
        .setApi("dGetTravelList")
        .setHost(HostProvider.getInstance().getTravelHost())
        .build()
    return NetClient.getInstance().send(request,callback)
}
