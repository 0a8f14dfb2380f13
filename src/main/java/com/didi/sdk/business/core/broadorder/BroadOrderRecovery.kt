/*
 * Listens for app foreground changes and, one second after the app comes to the foreground, tries
 * to recover an order. A valid, unhandled serving order is pushed back to the dispatcher and
 * recorded again. Otherwise, if broadcast handling is enabled and AppStateHelper does not report
 * the top activity as its foreground activity, the cached bus order is either reported as canceled
 * (when expired) or striven for again.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.AppStateHelper
import com.didi.sdk.business.api.ActivityStack
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.dispatch.BroadOrderDispatcher
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.tools.utils.ThreadUtils

class BroadOrderRecovery : AppStateServiceProvider.ForegroundStateChangeListener {

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }

    /**
     * App前后台切换
     */
    override fun onForegroundStateChanged(state: Int) {
        when (state) {
            // 1: 切到前台
            AppStateServiceProvider.STATE_FOREGROUND -> {
                Logger.getInstance().info(TAG, "onAppStatChanged to ACTIVE")
                // Recovery runs 1000 ms after the callback, so every state read inside the block
                // is the state at that later moment, not at the switch itself.
                ThreadUtils.postDelayed({
                    ServingManager.getInstance().apply {

                        // 正在接单阶段 and 没有被接单 从缓存中加载，重新抢单
                        val servingOrder = servingState.order
                        // Only a non-null, valid, unhandled order takes this path; anything else
                        // falls to the broadcast cache branch, so at most one recovery path runs
                        // per switch.
                        if (servingOrder != null && servingOrder.isValid && isHandled.not()) {
                            BroadOrderDispatcher.pushOrder(servingOrder.orderId)

                            // 重新回填录单缓存
                            servingRecorder.record(servingOrder.orderId)

                        } else {

                            BroadOrderManager.getInstance().apply {
                                // 进入前台时，没有录单，自己前台不是抢单页
                                if (isEnabled &&
                                        AppStateHelper.getInstance().isForegroundActivity(ActivityStack.getInstance().topActivity).not()
                                ) {

                                    val order = bus.order
                                    // An expired cached order is not striven for; a
                                    // BroadOrderStriveResult holding only its order id is posted,
                                    // which the log line describes as a cancel.
                                    if (order != null && order.isExpired) {
                                        Logger.getInstance().info(TAG, "check broadOrder cache when enter foreground, cache is expired, post canceled")
                                        bus.post(
                                                BroadOrderStriveResult(order.orderId)
                                        )
                                    } else {
                                        // Reached when the cache is empty or not expired;
                                        // bus.order is read again here, so a null order is passed
                                        // to strive as is.
                                        strive(bus.order)
                                    }
                                }
                            }

                        }
                    }
                }, 1000L)
            }

            else -> {
                // Any state other than STATE_FOREGROUND only logs; nothing is cleaned up when
                // leaving the foreground.
                Logger.getInstance().info(TAG, "onAppStatChanged to INACTIVE")
            }
        }

    }

}
