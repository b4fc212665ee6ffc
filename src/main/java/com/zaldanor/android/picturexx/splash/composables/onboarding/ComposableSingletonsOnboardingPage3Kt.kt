/*
 * Holds eleven composable lambdas for the third onboarding page as properties of one object, so
 * each is created once when the object initializes and then shared by every reader. Ten take an
 * AnimatedVisibilityScope receiver and can only be called inside that scope.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object `ComposableSingletons$OnboardingPage3Kt` {

    /**
     * Each value is built by calling its factory function once at initialization, not on every
     * read.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = onboardingPage3Lambda1()

    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = onboardingPage3Lambda4()

    internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = onboardingPage3Lambda5()

    internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = onboardingPage3Lambda6()

    internal val lambda_5: @Composable AnimatedVisibilityScope.() -> Unit = onboardingPage3Lambda7()

    internal val lambda_6: @Composable AnimatedVisibilityScope.() -> Unit = onboardingPage3Lambda8()

    /**
     * The only lambda written inline here; it ignores its receiver and just draws
     * FormationProcessCircle.
     */
    internal val lambda_7: @Composable AnimatedVisibilityScope.() -> Unit = { FormationProcessCircle() }

    internal val lambda_8: @Composable AnimatedVisibilityScope.() -> Unit = onboardingPage3Lambda10()

    internal val lambda_9: @Composable AnimatedVisibilityScope.() -> Unit = onboardingPage3Lambda11()

    internal val lambda_10: @Composable AnimatedVisibilityScope.() -> Unit = onboardingPage3Lambda2()

    /**
     * Unlike the others it has no receiver, so it can be called outside an
     * AnimatedVisibilityScope.
     */
    internal val lambda_11: @Composable () -> Unit = onboardingPage3Lambda3()
}
