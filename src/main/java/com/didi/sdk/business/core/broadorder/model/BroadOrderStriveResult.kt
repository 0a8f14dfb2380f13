package com.didi.sdk.business.core.broadorder.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The result of striving for (grabbing) a broadcast order. The one-argument form, with no
 * response, reports a cancelled or expired order.
 */
data class BroadOrderStriveResult(
    val orderId: String,
    val isSucceed: Boolean = false,
    val response: BaseNetResponse? = null
)
