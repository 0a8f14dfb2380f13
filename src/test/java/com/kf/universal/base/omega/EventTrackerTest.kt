/*
 * Checks that EventTracker.track merges order fields from PayParamsHolder.payParams into each
 * event's attributes. With no pay params, the caller's map is sent as given. Once they are set,
 * business_id, order_id, order_status and carlevel replace the caller's values, while other caller
 * keys such as x stay.
 */
package com.kf.universal.base.omega

import com.didichuxing.omega.sdk.Omega
import com.kf.universal.open.param.UniversalPayParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {
    /**
     * payParams is static, so it is cleared to keep this order out of later tests.
     */
    @After fun reset() { PayParamsHolder.payParams = null }

    @Test fun addsThePayParamsOverTheCallersKeys() {
        Omega.clearEvents()
        val mine = mapOf<String, Any>("order_id" to "mine", "x" to 1)
        // A copy is passed each time, so the mine map used in the expected list stays unchanged
        // even if track writes into its argument.
        EventTracker.track("e1", HashMap(mine))
        PayParamsHolder.payParams = UniversalPayParams().apply { bid = 260; oid = "o1"; orderStatus = 5; carLevel = "600"; source = 3 }
        EventTracker.track("e2", HashMap(mine))
        PayParamsHolder.payParams!!.isPrepay = true
        // With isPrepay set, source 3 is sent as 1. Track without a map sends only the order
        // fields.
        EventTracker.track("e3")
        val order = mapOf("business_id" to 260, "order_id" to "o1", "order_status" to 5, "carlevel" to "600")
        assertEquals(listOf("e1", "e2", "e3"), Omega.getEvents().map { it.eventId })
        // In e2, order_id o1 replaces the caller's mine, while x 1 is kept.
        assertEquals(listOf(mine, order + mapOf("source" to 3, "x" to 1), order + ("source" to 1)), Omega.getEvents().map { it.attrs })
    }
}
