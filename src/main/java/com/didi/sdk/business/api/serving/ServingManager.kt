package com.didi.sdk.business.api.serving

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The in-service order state: the current order, whether it was handled, and the recorder of
 * order ids.
 */
class ServingManager private constructor() {

    val servingState = ServingState()

    @Volatile
    var isHandled = false

    val servingRecorder = ServingRecorder()

    class ServingState {
        @Volatile
        var order: ServingOrder? = null
    }

    class ServingOrder(val orderId: String) {
        val isValid: Boolean
            get() = orderId.isNotEmpty()
    }

    /** Keeps the order ids recorded, in order. */
    class ServingRecorder {
        val recordedOrderIds: MutableList<String> = CopyOnWriteArrayList()

        fun record(orderId: String) {
            recordedOrderIds.add(orderId)
        }
    }

    companion object {
        private val INSTANCE = ServingManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
