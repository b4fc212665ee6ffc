/*
 * Fills its whole area with a background image, cropped by ContentScale.Crop so it covers the
 * bounds without distortion, and is typed as content for an AnimatedVisibility.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.zaldanor.android.picturexx.splash.R

internal val OnboardingPage1Lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
  Image(
    painter = asPainter(id = R.drawable.onboarding_page1_star_sky_bg),
    contentDescription = "",
    modifier = Modifier
        .fillMaxSize(),
    contentScale = ContentScale.Crop
  )
}
