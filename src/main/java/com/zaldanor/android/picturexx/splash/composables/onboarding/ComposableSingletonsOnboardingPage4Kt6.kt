/*
 * Renders IphoneCardSample4 at 70% of the parent's width with its height set by its content, so a
 * 320dp-wide parent gives a 224dp-wide card.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun lambda6() {
    IphoneCardSample4(modifier = Modifier
        .fillMaxWidth(0.7f)
        .wrapContentHeight())
}
