/*
 * Turns a list of time ranges from OrderBoomConf into a sub-state of NONE, ORDER_BOOM_COMING or
 * ORDER_BOOMING for the listener. refreshConfig stores a new config and runs checkBoomStatus,
 * which finds the range for the current server time, reports the state and schedules itself for
 * the next boundary. That self-rescheduling keeps the state current without polling, and the
 * stored config is only read or written inside posted tasks.
 */
package com.didi.sdk.business.core.assistantwindow.business

import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.ServerTimeManager
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.model.BusinessSubState
import com.didi.sdk.business.core.assistantwindow.util.OrderBoomLog
import com.didi.sdk.tools.utils.ThreadUtils

class OrderBoomManager(private val listener: OnOrderBoomStatusChangeListener) {

    /**
     * Null means no ranges, which checkBoomStatus reports as NONE.
     */
    private var config: OrderBoomConf? = null

    fun refreshConfig(config: OrderBoomConf?) {
        ThreadUtils.post {
            // An equal config is ignored, so a repeated refresh neither re-notifies the listener
            // nor restarts the timer.
            if (this.config != config) {
                this.config = config
                checkBoomStatus()
            }
        }
    }

    private fun checkBoomStatus() {
        // Clears any pending check first so that at most one boundary timer is queued.
        removeCheckBoomStatusTask()
        val serverTime = ServerTimeManager.getInstance().timeInfo.currentTimeInSeconds()
        val range = getLatestBoomRange(serverTime)
        Logger.getInstance().d(OrderBoomLog.TAG, "range: $range, serverTime: $serverTime, diff: ${config?.diff ?: 0}")
        if (range == null) {
            listener.onChanged(BusinessSubState.NONE)
        } else {
            val rangeStart = range.start ?: 0
            val rangeEnd = range.end ?: 0
            // diff is how many seconds before the range start the coming state begins. Example:
            // ranges [100,200] and [300,400], diff 50, time 220 picks the second range;
            // boomComingStartTime is 250, so NONE is reported and the check reruns in 30 s.
            val boomComingStartTime = rangeStart - (config?.diff ?: 0)
            if (serverTime < boomComingStartTime) {
                listener.onChanged(BusinessSubState.NONE)
                // Delays are differences in seconds, multiplied by 1000 for milliseconds.
                ThreadUtils.post(checkBoomStatusTask, (boomComingStartTime - serverTime) * 1000)
            } else if (serverTime < rangeStart) {
                listener.onChanged(BusinessSubState.ORDER_BOOM_COMING)
                ThreadUtils.post(checkBoomStatusTask, (rangeStart - serverTime) * 1000)
            } else if (serverTime < rangeEnd) {
                listener.onChanged(BusinessSubState.ORDER_BOOMING)
                ThreadUtils.post(checkBoomStatusTask, (rangeEnd - serverTime) * 1000)
            } else {
                // No timer is queued here, so this state holds until the next refreshConfig.
                listener.onChanged(BusinessSubState.NONE)
            }
        }
    }

    /**
     * The same Runnable instance is both posted and removed, which is what lets
     * removeCheckBoomStatusTask cancel it.
     */
    private val checkBoomStatusTask = Runnable { checkBoomStatus() }

    private fun removeCheckBoomStatusTask() {
        ThreadUtils.removeCallbacks(checkBoomStatusTask)
    }

    /**
     * Returns the range whose window, from the previous range's end to its own end, contains the given time.
     */
    private fun getLatestBoomRange(currentTimeInSeconds: Long): OrderBoomConf.BoomRange? {
        val ranges = config?.ranges
        if (ranges.isNullOrEmpty()) {
            return null
        }

        for ((index, range) in ranges.withIndex()) {
            val preRange = ranges.getOrNull(index - 1)
            // The first range's window starts at 0, so any time before its end selects it.
            val start = preRange?.end ?: 0
            val end = range.end ?: 0
            if (start <= currentTimeInSeconds && currentTimeInSeconds < end) {
                return range
            }
        }
        return null
    }

    interface OnOrderBoomStatusChangeListener {
        fun onChanged(@BusinessSubState state: Int)
    }
}
