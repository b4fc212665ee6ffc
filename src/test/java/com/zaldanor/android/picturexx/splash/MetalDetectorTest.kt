/*
 * Drives the metal detector screen with magnetic field readings injected through Robolectric's
 * sensor manager, then checks the number it shows and the vibration it triggers. Each send waits
 * out the detector's reading interval, delivers one event to the registered listeners and runs the
 * main looper so the posted display update lands. The sensor must be added before the activity is
 * built. The calibration dialog is checked first because it opens with the screen.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowVibrator
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MetalDetectorTest {

    private val sensorManager =
        ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private fun send(x: Float, y: Float, z: Float) {
        // the detector takes one reading per 200 ms of wall time
        Thread.sleep(210)
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val event = SensorEventBuilder.newBuilder(sensor, floatArrayOf(x, y, z)).build()
        shadowOf(sensorManager).sendSensorEventToListeners(event)
        // Runs the main-thread work queued for the next 250 ms of looper time, so the listener's
        // display update is applied before the test reads the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }

    @Test
    fun meterShowsTheFieldAboveTheBaselineAndVibratesPastTheLimit() {
        // Added before the activity starts, so getDefaultSensor finds a magnetic field sensor when
        // the screen registers its listener.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        val activity = Robolectric.buildActivity(MetalDetectorActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the calibration dialog opens with the screen
        val dialog = activity.supportFragmentManager.findFragmentByTag("__metal_detector_calibrate_dialog__") as DialogFragment
        assertTrue(dialog.isAdded)

        // Moves the looper clock one second on before the first reading, so delayed work the
        // screen posted on start has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // |(30, 40, 0)| = 50: (50 - 35) * 1.8 = 27
        send(30f, 40f, 0f)
        val number = activity.findViewById<TextView>(R.id.tv_indicator_number)
        assertEquals("27", number.text.toString())
        val vibrator = shadowOf(activity.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator) as ShadowVibrator
        // Zero milliseconds means no vibration has been asked for after the 27 reading.
        assertEquals(0L, vibrator.milliseconds)

        // a reading at or below the baseline shows 0; one far above it reaches the vibrate limit
        send(20f, 20f, 0f)
        // |(20, 20, 0)| is about 28.3, under the baseline of 35, so the meter shows 0; |(100, 0,
        // 0)| = 100 gives (100 - 35) * 1.8 = 117.
        assertEquals("0", number.text.toString())
        send(100f, 0f, 0f)
        assertEquals("117", number.text.toString())
        // The vibrator reports 100 ms only after the 117 reading, while the 27 reading left it at
        // 0, so the limit lies between those two values.
        assertEquals(100L, vibrator.milliseconds)
    }
}
