/*
 * Renders the yet-witnessing-all string as one 38sp Thin white line, matching the other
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

object OnboardingRockYetWitnessingAll {

    /**
     * Requires an AnimatedVisibilityScope receiver. The text style here must be kept in step with
     * the sibling lines if theirs changes.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Text(
            text = asString(R.string.onboarding_page1_rock_yet_witnessing_all),
            color = Color.White,
            fontSize = 38.sp,
            fontWeight = FontWeight.Thin
        )
    }
}
