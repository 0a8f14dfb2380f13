/*
 * Sends a dCheckStriveOrder request for a single order id to the host from getStriveHost, handing
 * the callback to NetClient and returning send's result as is.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.HostProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest

suspend fun checkStriveOrderCoroutine(oid: String, callback: NetCallback<BaseNetResponse>): Any? {
    val request = NetRequest.Builder()
        .setApi("dCheckStriveOrder")
        .setHost(HostProvider.getInstance().getStriveHost())
        .addParam("oid", oid)
        .build()
    return NetClient.getInstance().send(request,callback)
}
