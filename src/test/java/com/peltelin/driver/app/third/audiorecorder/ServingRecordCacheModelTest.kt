/*
 * Checks ServingRecordCacheModel's update methods, which return true when they change the stored
 * order or duration and false otherwise.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ServingRecordCacheModelTest {
    private fun order(id: String, status: Int, flag: Int) = NOrderInfo().apply {
        mOrderId = id
        mStatus = status
        mRecordInfo = NOrderInfo.RecordInfo().apply { this.flag = flag }
    }

    @Test
    fun copiesRecordFlagAndStatusAndReportsChanges() {
        val model = ServingRecordCacheModel(order("o1", 4, 0), 10L)
        // Status 5 with flag 1 is expected to change nothing and return false.
        assertFalse(model.updateRecordOrderInfo(order("o1", 5, 1)))
        assertTrue(model.updateRecordOrderInfo(order("o2", 6, 2)))
        // The model keeps its own order id o1 but takes status 6 and flag 2 from the o2 order.
        assertEquals("o1", model.orderInfo.orderId)
        assertEquals(6, model.orderInfo.mStatus)
        assertEquals(2, model.orderInfo.mRecordInfo.flag)
        // Passing the stored 10 returns false. 20 replaces it and returns true.
        assertFalse(model.updateDuration(10L))
        assertTrue(model.updateDuration(20L))
        assertEquals(20L, model.prolongedDuration)
    }
}
