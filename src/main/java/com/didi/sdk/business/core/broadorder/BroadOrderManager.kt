package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.sfc.home.api.checkStriveOrderCoroutine
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The broadcast-order module: its bus (the cached order and the events), whether broadcast
 * orders are enabled, and striving for (grabbing) an order.
 */
class BroadOrderManager private constructor() {

    val bus = BroadOrderBus()

    /** Set by [init]. */
    @Volatile
    var isEnabled = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Called at the app's start: enables the module and recovers orders on coming to the foreground. */
    fun init(config: BroadOrderBusinessConfig) {
        isEnabled = true
        AppStateServiceProvider.addForegroundStateChangeListener(BroadOrderRecovery())
    }

    /** Asks the strive host for the order and posts the [BroadOrderStriveResult] on the bus. */
    fun strive(order: BroadOrder?) {
        val orderId = order?.orderId ?: return
        scope.launch {
            checkStriveOrderCoroutine(orderId, object : NetCallback<BaseNetResponse> {
                override fun onReceiveResponse(url: String?, response: BaseNetResponse?) {
                    bus.post(BroadOrderStriveResult(orderId, true, response))
                }

                override fun onReceiveError(url: String?, response: BaseNetResponse?) {
                    bus.post(BroadOrderStriveResult(orderId, false, response))
                }
            })
        }
    }

    companion object {
        private val INSTANCE = BroadOrderManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
