/*
 * Posts a fixed analytics event when Compose disposes the effect that returned this result.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.runtime.DisposableEffectResult

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest

class OnboardingEndExposureResult : DisposableEffectResult {
    /**
     * Each dispose call builds and posts a new request with constant parameters.
     */
    override fun dispose() {
        LogEventRequest(
            event = "onboarding_end_exposure",
            logEventBundleOf("name" to "tutorpage", "step" to "2", "from" to "honorpage")
        ).post()
    }
}
