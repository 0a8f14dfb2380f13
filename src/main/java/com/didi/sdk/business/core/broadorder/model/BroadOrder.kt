package com.didi.sdk.business.core.broadorder.model

import com.didi.sdk.business.core.broadorder.util.BroadCacheApollo

/**
 * A cached broadcast order. It expires once it has been cached longer than the cache expiry
 * time of BroadCacheApollo.
 */
class BroadOrder(val orderId: String, val cachedAtMs: Long = System.currentTimeMillis()) {

    val isExpired: Boolean
        get() = System.currentTimeMillis() - cachedAtMs > BroadCacheApollo.getCacheExpireTimeMs()
}
