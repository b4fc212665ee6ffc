/*
 * Looks up the system SensorManager lazily, giving null if the service is missing or is not a
 * SensorManager, and reports whether a magnetic field sensor exists.
 */
package com.zaldanor.android.picturexx.splash.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

class MagneticSensorHelper(private val context: Context) {

    private val sensorManager: SensorManager? by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }

    fun retrieveSensorManager(): SensorManager? {
        return sensorManager
    }

    fun isMagneticSensorAvailable(): Boolean {
        return sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null
    }
}
