package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.core.broadorder.model.BroadOrder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The broadcast-order event bus: holds the cached broadcast order and hands each posted event
 * to every subscriber, in the order they subscribed.
 */
class BroadOrderBus {

    @Volatile
    var order: BroadOrder? = null

    private val subscribers = CopyOnWriteArrayList<(Any) -> Unit>()

    fun subscribe(subscriber: (Any) -> Unit) {
        subscribers.add(subscriber)
    }

    fun unsubscribe(subscriber: (Any) -> Unit) {
        subscribers.remove(subscriber)
    }

    fun post(event: Any) {
        subscribers.forEach { it(event) }
    }
}
