/*
 * Exercises EndChargeDelayBehaviorMonitor end to end. newInstance refuses a monitor when the
 * toggle is off, when the order's mEndChargeMonitor is 0, when the passed distance exceeds
 * distance_a, when the device's GPS position is beyond distance_b from the destination, or when a
 * monitor for the same order already exists. A started monitor broadcasts behavior 1 once the stay
 * time passes and behavior 2 once the device moves far away, each only once. It unregisters on
 * order status 5 and on the end, cancel, page-finish and logout actions. Positions come from the
 * shadow LocationManager, and broadcasts are delivered by idling the main looper.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.didi.sdk.business.api.ApolloClient
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EndChargeDelayBehaviorMonitorTest {
    private val app by lazy { RuntimeEnvironment.getApplication() }

    @After
    fun tearDown() {
        System.clearProperty("toggles_file")
    }

    private fun toggle(allow: Boolean) {
        val file = File.createTempFile("toggles", ".json")
        // distance_a 500 caps the distance passed to newInstance. distance_b 300 caps the GPS
        // distance to the destination. stay_x 60 is passed below by advancing the clock 61
        // seconds.
        file.writeText("""{"hh_driver_going_endcharge_policy":{"allow":$allow,"params":{"distance_a":500,"distance_b":300,"stay_x":60}}}""")
        System.setProperty("toggles_file", file.absolutePath)
        // Reloads the toggles so the new allow value applies to the next newInstance.
        ApolloClient.instance.refresh()
    }

    private fun locate(lat: Double) {
        // Enables GPS and sets its last known fix. The monitor reads this fix as the device's
        // position, with the longitude equal to the order's destination.
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = 120.0
            time = System.nanoTime()
        })
    }

    /**
     * Every order's destination is 30.0 latitude and 120.0 longitude, so only the latitude given
     * to locate sets the distance.
     */
    private fun order(id: String, supported: Int = 1) = NOrderInfo().apply {
        mOrderId = id
        mToLat = 30.0
        mToLng = 120.0
        mEndChargeMonitor = supported
    }

    /**
     * Polls with real sleeps, idling the main looper each round so that posted broadcasts are
     * delivered. It gives up after 10 seconds, and the assertion that follows then reports any
     * shortfall.
     */
    private fun awaitSize(list: List<Int>, size: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (list.size < size && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun gatesThenBroadcastsEachBehaviorOnceAndStopsOnStatusChange() {
        locate(30.0005) // about 56 m from the destination
        toggle(false)
        // With the toggle off, even a supported nearby order gets no monitor.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("m1"), 100))
        toggle(true)
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("m1", supported = 0), 100))
        // 501 is just over distance_a 500.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("m1"), 501))
        locate(30.003) // about 334 m, beyond distance_b
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("m1"), 100))
        locate(30.0005)
        // Every gate passes: the toggle is on, the order is supported, 100 is within 500, and the
        // device is about 56 m away, within 300.
        val monitor = EndChargeDelayBehaviorMonitor.newInstance(order("m1"), 100)
        assertNotNull(monitor)
        // A second monitor for the same order id is refused while the first one exists.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("m1"), 100))

        val behaviors = mutableListOf<Int>()
        // Records each timeout broadcast's behavior extra in order. A value of 0 would mean the
        // extra was missing.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                behaviors.add(intent.getIntExtra(EndChargeDelayBehaviorMonitor.EXTRA_KEY_BEHAVIOR, 0))
            }
        }, IntentFilter(EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT), Context.RECEIVER_NOT_EXPORTED)
        monitor!!.start()
        // Passing stay_x while still near the destination yields behavior 1.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61))
        awaitSize(behaviors, 1)
        assertEquals(listOf(1), behaviors)
        // 0.01 degrees of latitude is about 1.1 km, far beyond both distances, which yields
        // behavior 2.
        locate(30.01)
        awaitSize(behaviors, 2)
        Thread.sleep(3500) // one more tick: no repeat
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), behaviors)

        // Checks whether a receiver is still registered with the application. Comparing against
        // the monitor itself works because the monitor registers itself as the receiver.
        fun registered(m: Any? = monitor) = shadowOf(app).registeredReceivers.any { it.broadcastReceiver === m }
        // setPackage keeps the broadcast inside the app, and idling delivers it before the next
        // assertion.
        fun send(intent: Intent) { app.sendBroadcast(intent.setPackage(app.packageName)); shadowOf(Looper.getMainLooper()).idle() }
        // Status 4 for this order keeps the monitor registered. Status 5 unregisters it.
        send(Intent("action_order_status_changed").putExtra("parameter_order_change_oid", "m1").putExtra("parameter_order_change_status", 4))
        assertEquals(true, registered())
        send(Intent("action_order_status_changed").putExtra("parameter_order_change_oid", "m1").putExtra("parameter_order_change_status", 5))
        assertEquals(false, registered())

        // End charge and the two cancels stop only for their own order id; page finish and logout always.
        locate(30.0005)
        // Each action gets its own order id s0 to s4, so the one-monitor-per-order rule never
        // refuses the new monitor.
        listOf("action_end_charge_success", "action_order_canceled_by_driver", "action_order_cancel_by_passenger",
            "action_order_serving_activity_finished", "didi.intent.action.loginOut_success").forEachIndexed { i, action ->
            val m = EndChargeDelayBehaviorMonitor.newInstance(order("s$i"), 100)!!.apply { start() }
            // The end-charge and cancel actions first get another order's id, which must leave the
            // monitor registered.
            if (i < 3) send(Intent(action).putExtra("params_oid", "other"))
            assertEquals(true, registered(m))
            send(Intent(action).putExtra("params_oid", "s$i"))
            assertEquals(false, registered(m))
        }
    }
}
