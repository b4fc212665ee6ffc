/*
 * Renders one line of first-page copy in the large style shared with OnboardingPage1Lambda4 and 6:
 * white, 38sp and thin weight. Its placement comes from whoever hosts it in an AnimatedVisibility.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R

internal val OnboardingPage1Lambda3: @Composable AnimatedVisibilityScope.() -> Unit = {
  Text(
    text = asString(id = R.string.onboarding_page1_rock_silent),
    color = Color.White,
    fontSize = 38.sp,
    fontWeight = FontWeight.Thin
  )
}
