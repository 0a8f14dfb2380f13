/*
 * Watches one order near its destination and broadcasts ACTION_END_CHARGE_BEHAVIOR_TIMEOUT with a
 * behavior code if the driver either stays near the destination past a time limit or moves beyond
 * a distance limit. newInstance decides whether to build a monitor, using the order, a toggle,
 * experiment parameters and the last known location. Once created, the monitor does nothing until
 * start is called. start registers for order broadcasts and schedules a 3-second check that feeds
 * the current distance to two detectors. A matching broadcast calls stop, which cancels the check
 * and unregisters the receiver.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.didi.sdk.business.api.LocationApi
import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.ToggleApi
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.DistanceUtil
import com.didi.sdk.tools.utils.ScheduleUtil
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture

/**
 * 结束计费超时行为监控器
 */
class EndChargeDelayBehaviorMonitor(
    orderIdToMonitor: String,
    destLng: Double,
    destLat: Double,
    distanceDetectThreshold: Int,
    detectDurationInMillis: Int
) : BroadcastReceiver() {

    companion object {
        private const val TAG = "EndChargeDelayBehaviorMonitor"

        const val ACTION_END_CHARGE_BEHAVIOR_TIMEOUT = "action_end_charge_behavior_timeout"
        const val EXTRA_KEY_BEHAVIOR = "behavior"

        private const val DISTANCE_THRESHOLD = 200
        private const val DISTANCE_DETECT_THRESHOLD = 200
        private const val DETECT_DURATION = 180
        private const val DETECT_INTERVAL_IN_MILLIS = 3000L
        const val BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE = 1
        const val BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE = 2
        const val BEHAVIOR_NONE = 3

        /**
         * Thread-backed set of order ids that already have a monitor. Ids are added in newInstance
         * and not removed here, so a later call for the same order returns null.
         */
        private val monitorOrderCache: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

        @JvmStatic
        fun newInstance(order: NOrderInfo, distance: Int): EndChargeDelayBehaviorMonitor? {
            if (!order.isEndChargeMonitorSupported()) {
                return null
            }
            val policy = ToggleApi.getInstance().getToggle("hh_driver_going_endcharge_policy")
            if (!policy.allow()) {
                return null
            }
            // Every experiment parameter falls back to its constant when there is no experiment or
            // no such parameter.
            val abstainThresholdA = policy.getExperiment()?.getParam("distance_a", DISTANCE_THRESHOLD) ?: DISTANCE_THRESHOLD
            if (distance > abstainThresholdA) {
                return null
            }
            val threshold = policy.getExperiment()?.getParam("distance_b", DISTANCE_THRESHOLD) ?: DISTANCE_THRESHOLD
            // stay_x is read as seconds and is multiplied by 1000 below, so the default 180
            // becomes 180000 ms.
            val duration = policy.getExperiment()?.getParam("stay_x", DETECT_DURATION) ?: DETECT_DURATION
            val location = LocationApi.getInstance().getLastLocation()
            // 司机已远离目的地时不开启监控
            if (location != null) {
                val currentToDestinationDistance = DistanceUtil.getDistance(
                    order.mToLat,
                    order.mToLng,
                    location.latitude,
                    location.longitude
                )
                // With no location fix this check is skipped and the monitor is still created. The
                // distance is truncated, so 199.9 m becomes 199, which is below 200.
                if (currentToDestinationDistance.toLong() >= threshold) {
                    return null
                }
            }
            // The log line is written before the duplicate check, so it also appears when the
            // order is already cached and null is returned.
            Logger.getInstance().info(TAG, "开启监控")
            if (monitorOrderCache.contains(order.mOrderId)) {
                return null
            }
            monitorOrderCache.add(order.mOrderId)
            return EndChargeDelayBehaviorMonitor(
                orderIdToMonitor = order.mOrderId,
                destLng = order.mToLng,
                destLat = order.mToLat,
                distanceDetectThreshold = threshold,
                detectDurationInMillis = duration * 1000
            )
        }
    }

    /**
     * Detectors are only added in start, so a monitor that was never started holds none.
     */
    private val _detectors: MutableList<Detector> by lazy { mutableListOf<Detector>() }

    private val orderId: String
    private val destLng: Double
    private val destLat: Double
    private val distanceDetectThreshold: Int
    private val detectDurationInMillis: Int
    private var _futureTask: ScheduledFuture<*>? = null
    private var _started: Boolean = false

    init {
        this.orderId = orderIdToMonitor
        this.destLng = destLng
        this.destLat = destLat
        this.distanceDetectThreshold = distanceDetectThreshold
        this.detectDurationInMillis = detectDurationInMillis
    }

    fun start() {
        if (_started) {
            return
        }
        BroadcastUtil.registerReceiver(
            this,
            "action_end_charge_success",
            "action_order_status_changed",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger",
            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success"
        )
        _started = true
        // Both detectors share distanceDetectThreshold. The stay-around deadline is fixed when
        // this detector is constructed, so the time window counts from start.
        _detectors.add(StayAroundDestDetector(detectDurationInMillis, distanceDetectThreshold))
        _detectors.add(StayAwayFromDestDetector(distanceDetectThreshold))

        // The first check runs after 3000 ms and then every 3000 ms. A tick with no location
        // leaves the detectors untouched.
        _futureTask = ScheduleUtil.scheduleAtFixedRate({
            val location = LocationApi.getInstance().getLastLocation()
            if (location != null) {
                Logger.getInstance().info(TAG, "目的地经纬度——lat：$destLat  lng：$destLng 司机经纬度——lat：${location.latitude}  lng：${location.longitude}")
                val destinationDistance = DistanceUtil.getDistance(
                    destLat,
                    destLng,
                    location.latitude,
                    location.longitude
                )
                for (detector in _detectors) {
                    // A detector that has already finished ignores further readings.
                    detector.detect(destinationDistance.toLong())
                }
            }
        }, DETECT_INTERVAL_IN_MILLIS, DETECT_INTERVAL_IN_MILLIS)
    }

    private fun stop() {
        if (_started) {
            _started = false
            _futureTask?.cancel(true)
            BroadcastUtil.unregisterReceiver(this)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "action_order_status_changed" -> {
                // 先判断是不是当前订单
                val orderId = intent.getStringExtra("parameter_order_change_oid")
                if (this.orderId != orderId) {
                    return
                }
                // A missing status defaults to 12, which is not 4, so monitoring stops. Only
                // status 4 keeps it running.
                val orderStatus = intent.getIntExtra("parameter_order_change_status", 12)
                if (4 != orderStatus) {
                    stop()
                }
            }
            "action_end_charge_success",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger" -> {
                // 先判断是不是当前订单
                val oid = intent.getStringExtra("params_oid")
                // A missing extra gives null, and null never matches the monitored id.
                if (oid != null && oid == this.orderId) {
                    stop()
                }
            }
            "action_order_serving_activity_finished" -> {
                // 服务结束的时候停止检测
                stop()
            }
            "didi.intent.action.loginOut_success" -> {
                stop()
            }
        }
    }

    /**
     * 滞留目的地不结束计费
     */
    private class StayAroundDestDetector(private val detectDurationInMillis: Int,
                                         private val distanceThreshold: Int)
        : Detector() {
        /**
         * The deadline is measured on elapsedRealtime, so wall-clock changes do not move it. For
         * example, 180000 ms starting at 1000 gives a deadline of 181000.
         */
        private val detectEndTimePoint =
            (SystemClock.elapsedRealtime() + detectDurationInMillis)

        override fun performDetect(distance: Long): Boolean {
            // Moving away finishes this detector silently, leaving the away detector to report it.
            if (distance > distanceThreshold) {
                // 已经远离目的地了
                return true
            }
            // For example, with a threshold of 200, a reading of 150 m at 181001 broadcasts code
            // 1, and this detector then stops.
            if (SystemClock.elapsedRealtime() > detectEndTimePoint) {
                notifyBehaviorDetected(BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE)
                return true
            }
            return false
        }
    }

    /**
     * 远离目的地不结束计费
     */
    private class StayAwayFromDestDetector(private val distanceThreshold: Int)
        : Detector() {
        override fun performDetect(distance: Long): Boolean {
            // Only a reading strictly above the threshold counts, so exactly 200 m with a
            // threshold of 200 does not broadcast.
            if (distance > distanceThreshold) {
                notifyBehaviorDetected(BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE)
                return true
            }
            return false
        }
    }

    /**
     * Base class for both detectors. Once performDetect returns true, _finishFlag stops all later
     * calls, so each detector broadcasts at most once.
     */
    private abstract class Detector {
        private var _finishFlag = false
        fun detect(distance: Long) {
            if (!_finishFlag) {
                _finishFlag = performDetect(distance)
            }
        }
        /**
         * Return true when this detector needs no more readings, whether or not it broadcast.
         */
        protected abstract fun performDetect(distance: Long): Boolean

        protected fun notifyBehaviorDetected(behaviorEnum: Int) {
            // The broadcast carries only the behavior code; receivers get no order id from it.
            BroadcastUtil.sendBroadcast(ACTION_END_CHARGE_BEHAVIOR_TIMEOUT) { intent ->
                intent.putExtra(EXTRA_KEY_BEHAVIOR, behaviorEnum)
                intent
            }
        }
    }
}
