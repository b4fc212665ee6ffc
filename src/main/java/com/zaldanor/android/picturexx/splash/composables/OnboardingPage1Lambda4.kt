/*
 * Another white, 38sp, thin line of first-page copy. The resource id is split across lines only
 * for formatting, and text too long for its parent wraps onto further lines.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R

internal val OnboardingPage1Lambda4: @Composable AnimatedVisibilityScope.() -> Unit = {
  Text(
    text = asString(
      id = R.string.onboarding_page1_rock_yet_witnessing_all
    ),
    color = Color.White,
    fontSize = 38.sp,
    fontWeight = FontWeight.Thin
  )
}
