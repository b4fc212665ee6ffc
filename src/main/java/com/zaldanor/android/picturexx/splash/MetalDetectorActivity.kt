/*
 * Shows a live magnetic-field reading as a meter, a number and a text colour, and vibrates when
 * the reading is strong. On create, initView registers a listener for the default magnetic-field
 * sensor and a calibration dialog is shown; onDestroy unregisters that same listener and clears
 * the keep-screen-on flag. Each accepted sensor event takes the vector length of the three axis
 * values, turns it into an offset-and-scaled reading in calculateMagneticFluxDensity, and pushes
 * it to the meter, the number label and, above a threshold, the vibrator. Events are throttled, so
 * at most one sample is used per sampling gap.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.picturexx.splash.dialog.MetalDetectorCalibrateDialog
import com.zaldanor.android.picturexx.splash.utils.MagneticSensorHelper
import com.zaldanor.android.picturexx.splash.utils.VibratorHelper
import com.zaldanor.android.picturexx.splash.widget.MetalMeterView
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.google.android.material.appbar.AppBarLayout
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.sqrt

class MetalDetectorActivity : BaseActivity() {

    companion object {

        /**
         * Field magnitude that maps to a reading of zero; anything at or below it is clamped to 0.
         */
        private const val BASE_MAGNETIC_FLUX_DENSITY = 35.0

        /**
         * Multiplier applied after the base is subtracted, so 1 unit above the base becomes 1.8 on
         * the meter.
         */
        private const val FACTOR = 1.8

        /**
         * Reading at or above which the number turns red and the device vibrates. A reading of 100
         * needs a raw magnitude of about 35 + 100 / 1.8 ≈ 90.56.
         */
        private const val VIBRATE_DENSITY = 100

        /**
         * Minimum gap in milliseconds between two processed sensor events; events arriving sooner
         * are dropped.
         */
        private const val SAMPLING_GAP = 200

        @JvmStatic
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, MetalDetectorActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val magneticSensorHelper by lazy { MagneticSensorHelper(this) }

    private val vibratorHelper by lazy { VibratorHelper(this) }

    private val meterView: MetalMeterView by lazy { findViewById(R.id.meter_view) }

    private val tvIndicatorNumber by lazy { findViewById<TextView>(R.id.tv_indicator_number) }

    private val sensorEventListener by lazy { MagneticSensorEventListener() }

    override fun getLogPageName(): String = "metaldetector"

    override fun getLayoutId(): Int = R.layout.activity_metal_detector

    private val naviBar: AppBarLayout by lazy { findViewById(R.id.navi_bar) }

    override fun doCreateView(savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        // The lambda runs when the calibration dialog closes, and only logs that event.
        MetalDetectorCalibrateDialog.show(supportFragmentManager) {
            logEvent("calibratedialog_close")
        }
    }

    private fun initToolbar() {
        val toolbar: Toolbar = naviBar.findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_24)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        toolbar.setTitle(R.string.home_metaldetector_text)
    }

    private fun initView() {
        // The screen is kept on only while a magnetic sensor is reported, so readings stay visible
        // during a scan.
        if (magneticSensorHelper.isMagneticSensorAvailable()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // The listener is registered with the same instance that onDestroy later unregisters; a
        // second instance would leave this one attached.
        magneticSensorHelper.retrieveSensorManager()?.also { sensorManager ->
            sensorManager.registerListener(
                sensorEventListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        magneticSensorHelper.retrieveSensorManager()?.also { sensorManager ->
            sensorManager.unregisterListener(sensorEventListener)
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * With x = 30, y = 40 and z = 0 the magnitude is 50.00, minus the base is 15, and times the
     * factor gives 27.0. A magnitude of 30 gives −5, which is clamped to 0.0.
     */
    private fun calculateMagneticFluxDensity(xDensity: Float, yDensity: Float, zDensity: Float): Double {
        val baseFluxDensity = xDensity * xDensity + yDensity * yDensity + zDensity * zDensity
        return try {
            // The square root is rounded up to two decimals before the base is subtracted.
            // BigDecimal throws on NaN or infinity, for example when the squared sum overflows
            // Float, and the catch then yields 0.0.
            val density = (BigDecimal(sqrt(baseFluxDensity.toDouble()))
                .setScale(2, RoundingMode.UP).toDouble() - BASE_MAGNETIC_FLUX_DENSITY)
                .coerceAtLeast(0.0) * FACTOR
            density
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
            null
        } ?: 0.0
    }

    private inner class MagneticSensorEventListener : SensorEventListener {
        /**
         * Starts at 0, so the first event always passes the throttle check.
         */
        private var lastSamplingTime: Long = 0L

        override fun onSensorChanged(sensorEvent: SensorEvent?) {
            if (sensorEvent == null
                || (System.currentTimeMillis() - lastSamplingTime) < SAMPLING_GAP) {
                return
            }
            // The time is updated before the sensor type is checked, so an event of any other type
            // still uses up the current sampling slot.
            lastSamplingTime = System.currentTimeMillis()

            if (sensorEvent.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                // Missing axis entries count as 0, so a short values array gives a smaller
                // magnitude instead of an exception.
                val magneticFluxDensity = calculateMagneticFluxDensity(
                    sensorEvent.values.getOrNull(0) ?: 0f,
                    sensorEvent.values.getOrNull(1) ?: 0f,
                    sensorEvent.values.getOrNull(2) ?: 0f,
                )
                // The reading is truncated to Int for both the meter and the label, so 27.9 is
                // shown as 27.
                meterView.setProgress(magneticFluxDensity.toInt())
                tvIndicatorNumber.text = magneticFluxDensity.toInt().toString()
                tvIndicatorNumber.setTextColor(
                    ResUtils.getColor(
                        if (magneticFluxDensity >= VIBRATE_DENSITY) R.color.RedEA352B else R.color.DarkGray
                    )
                )
                // The threshold is compared against the untruncated Double, so 99.9 neither
                // vibrates nor turns red.
                if ((magneticFluxDensity >= VIBRATE_DENSITY) && vibratorHelper.hasVibrator()) {
                    vibratorHelper.vibrate()
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            // do nothing.
        }
    }
}
