/*
 * Shows IphoneCardSample2 at 70% of the available width (280dp in a 400dp parent), with height
 * wrapping its content.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LambdaOnboardingPage4Lambda4() {
    IphoneCardSample2(
        modifier = Modifier.fillMaxWidth(fraction = 0.7f).wrapContentHeight())
}
