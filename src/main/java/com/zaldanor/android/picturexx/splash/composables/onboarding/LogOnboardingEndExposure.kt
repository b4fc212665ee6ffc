/*
 * A disposal result that posts an onboarding_end_exposure analytics event, with fixed name, step
 * and from parameters, when its effect is disposed.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.DisposableEffectResult
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest

class LogOnboardingEndExposure : DisposableEffectResult {
    override fun dispose() {
        // The event is sent on dispose rather than on creation, so it is posted when the effect
        // leaves composition or its keys change.
        LogEventRequest(
            "onboarding_end_exposure", logEventBundleOf(
                "name" to "tutorpage",
                "step" to "2",
                "from" to "honorpage",
            )
        ).post()
    }
}
