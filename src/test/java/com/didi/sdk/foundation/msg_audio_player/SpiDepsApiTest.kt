/*
 * Checks two parts of SpiDepsApi: the driver API URL is read from a system property, and TTS play
 * calls return task ids whose listener events are reported when the main looper runs. The property
 * is cleared in finally so later tests in the same JVM do not see it.
 */
package com.didi.sdk.foundation.msg_audio_player

import android.os.Looper
import com.didi.sdk.business.api.TtsTypes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpiDepsApiTest {
    @Test
    fun driverUrlFromSettingsAndTtsQueue() {
        System.setProperty("driver_api_v1_url", "http://127.0.0.1:9/api/v1/driver")
        try {
            assertEquals("http://127.0.0.1:9/api/v1/driver", SpiDepsApi.getApiV1DriverUrl())
        } finally {
            System.clearProperty("driver_api_v1_url")
        }
        val told = mutableListOf<String>()
        val listener = object : TtsTypes.TaskListener {
            override fun onStart(taskId: Int) { told += "start $taskId" }
            override fun onFinish(taskId: Int) { told += "finish $taskId" }
            override fun onCancel(taskId: Int) { told += "cancel $taskId" }
        }
        val voice = byteArrayOf(1, 2)
        // These play calls only queue work; no listener event arrives until the looper is idled
        // below.
        val a = SpiDepsApi.playTtsFromDmc(voice, TtsTypes.PRIORITY_NORMAL, listener, "m1", null)
        val b = SpiDepsApi.playTtsFromTrip(voice, TtsTypes.PRIORITY_HIGH, listener, "m2", "x")
        val c = SpiDepsApi.playTtsFromDmc(voice, TtsTypes.PRIORITY_LOW, listener, "m3", null)
        // b is cancelled before the looper runs, so it never starts, and its cancel is reported
        // first.
        SpiDepsApi.cancelTtsTask(b)
        shadowOf(Looper.getMainLooper()).idle()
        // a plays and finishes completely before c starts.
        assertEquals(listOf("cancel $b", "start $a", "finish $a", "start $c", "finish $c"), told)
        // Each play call gives a distinct task id.
        assertEquals(3, setOf(a, b, c).size)
    }
}
