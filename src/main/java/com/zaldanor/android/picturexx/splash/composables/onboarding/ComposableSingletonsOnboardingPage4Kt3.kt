/*
 * Renders IphoneCardSample1 at 85% of the parent's width, with its height set by its content,
 * which makes it wider than the 0.7f used for samples 2 to 4.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun lambda3() {
    IphoneCardSample1(modifier = Modifier
        .fillMaxWidth(0.85f)
        .wrapContentHeight())
}
