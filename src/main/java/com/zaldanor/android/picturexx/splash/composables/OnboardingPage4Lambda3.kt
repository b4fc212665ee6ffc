/*
 * Shows IphoneCardSample1 at 85% of the available width (340dp in a 400dp parent), with height
 * wrapping its content.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LambdaOnboardingPage4Lambda3() {
    IphoneCardSample1(
        modifier = Modifier.fillMaxWidth(fraction = 0.85f).wrapContentHeight())
}
