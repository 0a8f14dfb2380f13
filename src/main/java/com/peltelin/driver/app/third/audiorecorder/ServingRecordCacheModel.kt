/*
 * A serializable cache of the order being recorded and its extended duration. Each update method
 * reports whether a change matters.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

class ServingRecordCacheModel (
        @Volatile var orderInfo: NOrderInfo,
        @Volatile var prolongedDuration: Long
) : Serializable {
    fun updateRecordOrderInfo(info: NOrderInfo) : Boolean {
        // Computed before copying; a different id returns true, yet only flag and status are
        // copied and the id is kept.
        val updateNecessary = orderInfo.orderId != info.orderId
        orderInfo.mRecordInfo?.flag = info.mRecordInfo?.flag
        orderInfo.mStatus = info.mStatus
        return updateNecessary
    }

    fun updateDuration(duration : Long) : Boolean {
        // For example, 30 then 30 returns false.
        val updateNecessary = prolongedDuration != duration
        prolongedDuration = duration
        return updateNecessary
    }
}
