/*
 * Drives OrderBoomManager through one boom range on the server clock and records each state it
 * reports to its listener. Advancing the main looper moves both the manager's scheduled work and
 * the server time it reads, so idleFor advances the test through the range without real waiting.
 * The range opens at now + 20 and closes at now + 40, and the test expects ORDER_BOOM_COMING after
 * 10 seconds, ORDER_BOOMING after 20 and NONE after 40.
 */
package com.didi.sdk.business.core.assistantwindow.business

import android.os.Looper
import com.didi.sdk.business.api.ServerTimeManager
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf.BoomRange
import com.didi.sdk.business.core.assistantwindow.model.BusinessSubState.Companion.NONE
import com.didi.sdk.business.core.assistantwindow.model.BusinessSubState.Companion.ORDER_BOOMING
import com.didi.sdk.business.core.assistantwindow.model.BusinessSubState.Companion.ORDER_BOOM_COMING
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// Instrumenting ServerTimeManager puts its clock on Robolectric's looper clock.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.didi.sdk.business.api.ServerTimeManager"])
class OrderBoomManagerTest {

    @Test
    fun stateFollowsTheServerClockThroughARange() {
        val states = mutableListOf<Int>()
        val manager = OrderBoomManager(object : OrderBoomManager.OnOrderBoomStatusChangeListener {
            override fun onChanged(state: Int) {
                states += state
            }
        })
        val looper = shadowOf(Looper.getMainLooper())
        // Range bounds are whole seconds of server time, so the current time is truncated to Int
        // to build them.
        val now = ServerTimeManager.getInstance().timeInfo.currentTimeInSeconds().toInt()
        val conf = OrderBoomConf(10, listOf(BoomRange(now + 20, now + 40)))

        manager.refreshConfig(conf)
        looper.idle()
        // Refreshing with an equal config, a new list holding the same range, adds no state: only
        // the first NONE is recorded.
        manager.refreshConfig(conf.copy(ranges = listOf(BoomRange(now + 20, now + 40))))
        looper.idle()
        assertEquals(listOf(NONE), states)

        // The clock now reads now + 10, ten seconds before the range opens.
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(ORDER_BOOM_COMING, states.last())
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(ORDER_BOOMING, states.last())
        // Twenty more seconds reach now + 40, the range end, so the state falls back to NONE.
        looper.idleFor(Duration.ofSeconds(20))
        assertEquals(listOf(NONE, ORDER_BOOM_COMING, ORDER_BOOMING, NONE), states)

        // With no ranges, 100 idle seconds produce exactly one more report, a fifth entry of NONE,
        // and nothing after it.
        manager.refreshConfig(OrderBoomConf(10, emptyList()))
        looper.idleFor(Duration.ofSeconds(100))
        assertEquals(5, states.size)
        assertEquals(NONE, states.last())
    }
}
