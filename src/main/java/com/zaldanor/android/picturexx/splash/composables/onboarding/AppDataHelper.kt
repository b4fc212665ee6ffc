package com.zaldanor.android.picturexx.splash.composables.onboarding

import com.zaldanor.android.core.utils.data.PersistData

/**
 * App-wide flags of the onboarding. isOnboardingFinish is stored, so the splash shows the onboarding
 * only until it has once run to its end.
 */
object AppDataHelper {
    private const val KEY_IS_ONBOARDING_FINISH = "key_is_onboarding_finish"

    var isOnboardingFinish: Boolean
        get() = PersistData.get(KEY_IS_ONBOARDING_FINISH, false)
        set(value) = PersistData.set(KEY_IS_ONBOARDING_FINISH, value)
}
