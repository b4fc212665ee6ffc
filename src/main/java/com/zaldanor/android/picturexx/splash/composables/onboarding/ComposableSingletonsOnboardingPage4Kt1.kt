/*
 * Builds an onboarding text block: a large heading above a smaller description, both read from
 * string resources. The lambda is a property of an object, so it is created once and reused. It
 * needs an AnimatedVisibilityScope receiver but never uses it.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asString

object ComposableSingletonsOnboardingPage4Kt1 {
    /**
     * The column spans the full width but is only as tall as its two texts. Its horizontal padding
     * comes from a dimension resource through asDp, so changing that resource moves both texts.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = R.dimen.x48.asDp()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Filling the width makes a long heading wrap onto new lines rather than grow
            // sideways.
            Text(
                text = R.string.onboarding_digital_rock_collection_mastery.asString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                fontSize = 38.sp
            )
            // The top padding comes from a dimension resource and separates the description from
            // the heading. At 18sp the description stays smaller than the 38sp heading.
            Text(
                text = R.string.onboarding_digital_rock_collection_mastery_description.asString(),
                modifier = Modifier
                    .padding(top = R.dimen.x40.asDp())
                    .fillMaxWidth()
                    .wrapContentHeight(),
                fontSize = 18.sp
            )
        }
    }
}
