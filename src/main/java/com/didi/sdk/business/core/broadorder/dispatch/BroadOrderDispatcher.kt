package com.didi.sdk.business.core.broadorder.dispatch

import com.didi.sdk.business.core.broadorder.BroadOrderManager

/**
 * Dispatches an order into the broadcast-order flow: a [PushedOrder] posted on the bus.
 */
object BroadOrderDispatcher {

    data class PushedOrder(val orderId: String)

    @JvmStatic
    fun pushOrder(orderId: String) {
        BroadOrderManager.getInstance().bus.post(PushedOrder(orderId))
    }
}
