/*
 * Renders IphoneCardSample3 at 70% of the parent's width with its height set by its content, so a
 * 360dp-wide parent gives a 252dp-wide card.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun lambda5() {
    IphoneCardSample3(modifier = Modifier
        .fillMaxWidth(0.7f)
        .wrapContentHeight())
}
