/*
 * Checks, on a shadow SensorManager, that the azimuth sensor is registered only while it has
 * listeners or until stop, and which values reach a listener from given readings in portrait and
 * in landscape.
 */
package com.didi.common.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class AzimuthSensorTest {
    @Test
    fun smoothsShiftsInLandscapeAndRegistersWithListeners() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        // Adds an orientation sensor to the shadow manager so that registration can be checked
        // against it.
        shadowOf(manager).addSensor(orientation)
        val sensor = AzimuthSensor.getInstance(app)
        val got = mutableListOf<Float>()
        val listener = AzimuthListener { azimuth, _, _ -> got += azimuth }
        fun feed(azimuth: Float) = shadowOf(manager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(azimuth, 0f, 0f)).build())

        sensor.addListener(listener)
        assertTrue(shadowOf(manager).hasListener(sensor, orientation))
        feed(0f)
        feed(100f)
        feed(110f)
        // Of the readings 0, 100 and 110, only one value is delivered, 105, the midpoint of the
        // last two.
        assertEquals(listOf(105f), got)

        RuntimeEnvironment.setQualifiers("+land")
        sensor.onOrientationChanged(90)
        feed(95f)
        // Once landscape and a 90-degree rotation are set, a reading of 95 reaches the listener as
        // 10.
        assertEquals(listOf(105f, 10f), got)

        sensor.removeListener(listener)
        assertFalse(shadowOf(manager).hasListener(sensor))
        sensor.addListener(listener)
        assertTrue(shadowOf(manager).hasListener(sensor))
        sensor.stop()
        // stop unregisters even though a listener is still attached.
        assertFalse(shadowOf(manager).hasListener(sensor))
        // After stop, getInstance again yields a sensor that registers anew when it is given a
        // listener.
        val restarted = AzimuthSensor.getInstance(app)
        restarted.addListener(listener)
        assertTrue(shadowOf(manager).hasListener(restarted, orientation))
        restarted.stop()
    }
}
