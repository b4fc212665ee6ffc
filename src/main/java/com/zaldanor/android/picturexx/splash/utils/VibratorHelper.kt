/*
 * Gives a single short vibration through a lazily fetched Vibrator and reports whether the device
 * has one.
 */
package com.zaldanor.android.picturexx.splash.utils

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

class VibratorHelper(private val context: Context) {

    companion object {
        /**
         * Length of the one-shot pulse, played at default amplitude.
         */
        private const val VIBRATE_MILLISECONDS = 100L
    }

    private val vibrator: Vibrator? by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    fun vibrate() {
        context.getSystemService(Context.VIBRATOR_SERVICE)

        @Suppress("DEPRECATION")
        vibrator?.vibrate(
                VibrationEffect.createOneShot(
                    VIBRATE_MILLISECONDS,
                    VibrationEffect.DEFAULT_AMPLITUDE,
                )
            )
    }

    fun hasVibrator(): Boolean {
        // A null vibrator compares unequal to true, so a missing service reads as false.
        return vibrator?.hasVibrator() == true
    }
}
