/*
 * Checks the three SFC push listeners. Each has its own target message type. Malformed or id-less
 * payloads never reach the block. A payload with an id is parsed into a model whose missing text
 * fields become empty strings.
 */
package com.didi.sdk.business.core.sfc.home.util.push.listener

import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SfcPushListenersTest {

    @Test
    fun payloadsWithAnIdReachTheBlockAndOthersNever() {
        val got = mutableListOf<Any>()
        val listeners = listOf(
            OrderCancelledDiPushListener { got += it },
            OrderPayMsgDiPushListener { got += it },
            TravelCancelMsgDiPushListener { got += it })
        // Target types in list order: 13 for order cancel, 303 for order paid, 3300 for travel
        // cancel.
        assertEquals(listOf(13, 303, 3300), listeners.map { it.getTargetMsgType() })

        // Every listener gets every bad payload: null, empty, an empty object, empty ids, broken
        // JSON and an array; none reaches the block, and none throws, since the test goes on.
        for (bad in listOf(null, "", "{}", """{"oid":"","travel_id":""}""", "{oid:", "[1]")) {
            listeners.forEach { it.onReceived(bad) }
        }
        assertEquals(emptyList<Any>(), got)

        listeners[0].onReceived("""{"oid":"o1","text":"gone","tts":"say"}""")
        // Missing text and tts come out as "" rather than null.
        listeners[0].onReceived("""{"oid":"o2"}""")
        // Extra fields are dropped: OrderPaidModel keeps only the id.
        listeners[1].onReceived("""{"oid":"o3","text":"x"}""")
        listeners[2].onReceived("""{"travel_id":"t1","text":"off"}""")
        listeners[2].onReceived("""{"travel_id":"t2"}""")
        assertEquals(listOf(
            OrderCancelModel("o1", "gone", "say"), OrderCancelModel("o2", "", ""),
            OrderPaidModel("o3"),
            TravelCancelModel("t1", "off"), TravelCancelModel("t2", "")), got)
    }
}
