/*
 * Checks how TimeUtil.changeTimeToStr splits a count of seconds into whole minutes and the seconds
 * left over.
 */
package com.didi.sdk.foundation.map.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeUtilTest {
    @Test
    fun wholeMinutesAndTheSecondsLeft() {
        // 3725 is 62 × 60 + 5, so minutes past an hour are not carried into hours.
        assertEquals("62分5秒", TimeUtil.changeTimeToStr(3725))
        assertEquals("2分5秒", TimeUtil.changeTimeToStr(125))
        // A negative count gives zero for both parts.
        assertEquals("0分0秒", TimeUtil.changeTimeToStr(-125))
    }
}
