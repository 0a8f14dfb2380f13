/*
 * Keeps the broadcast-order cache expiry from the kfdriver_broadorder_cache toggle, falling back
 * to 3600 seconds when the param is not set; the init block loads it and reloads it whenever the
 * observed toggle changes.
 */
package com.didi.sdk.business.core.broadorder.util

import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.ToggleProvider
import com.didichuxing.apollo.sdk.IToggle

object BroadCacheApollo {
    private const val TAG = "BroadCacheApollo"

    // 订单最大存活时间，单位：秒，用作缓存过期时间的默认值
    private const val MAX_ORDER_LIFE_SECOND = 60 * 60 // 默认1小时
    private var cacheExpireTimeSecond = 0

    init {
        val toggle =
            ToggleProvider.get().observeToggle("kfdriver_broadorder_cache") { toggle ->
                refreshConfig(toggle)
            }
        // Loads the current value at once instead of waiting for a change callback.
        refreshConfig(toggle)
    }

    /**
     * Multiplies as Long, so 3600 seconds gives 3600000 ms without Int overflow.
     */
    @JvmStatic
    fun getCacheExpireTimeMs(): Long = cacheExpireTimeSecond * 1000L

    private fun refreshConfig(toggle: IToggle) {
        cacheExpireTimeSecond = toggle.getParams().getParam(
            "cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        Logger.getInstance().info(
            TAG, "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond")
    }
}
