/*
 * Renders the rock-identifier string as one 38sp white line, styled the same as the other
 * single-line onboarding composables.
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

/**
 * Uses the Thin weight, matching the other lines beside it.
 */
object OnboardingRockIdentifier {

    /**
     * The AnimatedVisibilityScope receiver limits calls to places where that scope is the
     * receiver.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The text is looked up by id through asString, so its wording lives in string resources
        // and is changed there rather than here.
        Text(
            text = asString(R.string.onboarding_page1_rock_identifier),
            color = Color.White,
            fontSize = 38.sp,
            fontWeight = FontWeight.Thin,
        )
    }
}
