/*
 * Shows the rock-silent string as one large thin white line, one of several onboarding lines that
 * share 38sp size and Thin weight.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asString

object OnboardingRockSilentText {

    /**
     * Declared as an operator extension on AnimatedVisibilityScope, so callers must supply that
     * scope as receiver.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Text(
            text = asString(R.string.onboarding_page1_rock_silent),
            color = Color.White,
            fontSize = 38.sp,
            fontWeight = FontWeight.Thin
        )
    }
}
