/*
 * White 38sp line with no fontWeight, so it takes the default weight and stands out from the thin
 * lines in OnboardingPage1Lambda3, 4 and 6.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R

internal val OnboardingPage1Lambda5: @Composable AnimatedVisibilityScope.() -> Unit = {
  Text(
    text = asString(id = R.string.onboarding_page1_rock_identifier),
    color = Color.White,
    fontSize = 38.sp
  )
}
