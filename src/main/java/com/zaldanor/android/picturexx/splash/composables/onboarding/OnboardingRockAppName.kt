/*
 * Shows the app-name image with a centred tagline under it for the first onboarding page. A
 * full-width column stacks the drawable and then the text from the top, and both take their
 * content and spacing from resources through asPainter, asString and asDp.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asPainter
import com.zaldanor.android.picturexx.splash.composables.asString

object OnboardingRockAppName {

    /**
     * Needs an AnimatedVisibilityScope receiver, so it is called from within animated content.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = asPainter(R.drawable.onboarding_rock_app_name),
                contentDescription = "Rock App Name"
            )

            // Top padding from the x20 dimension keeps the tagline off the image. Dark grey
            // 0xFF333333, 14sp size, 2sp letter spacing and centre alignment set it apart from the
            // 38sp white lines of the sibling composables.
            Text(
                text = asString(R.string.onboarding_page1_make_rock_speak),
                modifier = Modifier.padding(top = asDp(R.dimen.x20)).fillMaxWidth().wrapContentHeight(),
                color = Color(0xFF333333),
                fontSize = 14.sp,
                letterSpacing = 2.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
