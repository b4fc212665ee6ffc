/*
 * Posts the onboarding end-exposure analytics event as the composable leaves composition; the Unit
 * key keeps the effect from restarting on recomposition.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest

@Composable
internal fun FinishPageExposureEffect(): Unit =
    DisposableEffect(Unit) {
        // Sent on dispose, not on entry, so it fires only when the finish page goes away.
        onDispose {
            // 页面曝光
            LogEventRequest(
                "onboarding_end_exposure",
                logEventBundleOf(
                    "name" to "finishPage",
                    "step" to "5",
                    "from" to "discoverpage"
                )
            ).post()
        }
    }
