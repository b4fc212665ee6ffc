/*
 * Holds one composable block, run with an AnimatedVisibilityScope receiver, that stacks a large
 * heading over smaller body text. Both sit in a full-width column sized to its content and inset
 * on each side by the x48 dimension resource.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asString

/**
 * Title and description shown on the third onboarding page.
 */
@Suppress("ComposableNaming")
internal object OnboardingPage3Lambda1 {
    /**
     * Kept as a JvmField on a singleton object, so this lambda is created once and the same
     * instance is returned on every read.
     */
    @JvmField
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = R.dimen.x48.asDp())
        ) {
            // 38sp heading; it fills the column's width so long text wraps inside the padded area.
            Text(
                R.string.onboarding_personal_geology_tutor.asString(), modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(), fontSize = 38.sp
            )
            // 18sp body text. Top padding from the x40 dimension sets the gap below the heading.
            Text(
                R.string.onboarding_personal_geology_tutor_description.asString(),
                modifier = Modifier
                    .padding(top = R.dimen.x40.asDp())
                    .fillMaxWidth()
                    .wrapContentHeight(),
                fontSize = 18.sp
            )
        }
    }
}
