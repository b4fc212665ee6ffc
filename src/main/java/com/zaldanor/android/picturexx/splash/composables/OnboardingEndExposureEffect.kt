/*
 * Acts as a DisposableEffect body: nothing runs on entry, and the returned result logs onboarding
 * end exposure on disposal.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

object OnboardingEndExposureEffect : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return OnboardingEndExposureResult()
    }
}
