/*
 * Shows one line of first-page copy from a string resource as black 18sp text, typed as content
 * for an AnimatedVisibility; its position and animation come from the caller.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R

internal val OnboardingPage1Lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
  Text(
    text = asString(id = R.string.onboarding_page1_let_us_know_each_other),
    color = Color.Black,
    fontSize = 18.sp
  )
}
