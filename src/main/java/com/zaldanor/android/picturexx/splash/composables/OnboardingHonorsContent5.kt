/*
 * Renders the fifth onboarding honor slide with the same layout as slide 4: a 31sp bold black
 * headline, a spacer, then an 18sp gray caption, each string loaded through asString. As an
 * extension on AnimatedVisibilityScope, Content compiles only where such a scope is the receiver,
 * for example inside AnimatedVisibility.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R

internal object OnboardingHonorsContent5 {

    @Composable
    internal fun AnimatedVisibilityScope.Content() {
        // Width is filled and height wrapped, so a parent sizes the slide by its text. Full-width
        // children make CenterHorizontally moot, leaving TextAlign.Center to center each line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = asString(resId = R.string.onboarding_honor5_211_million_plus),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color(0xFF000000),
                fontSize = 31.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // Spacing is the x16 dimension resource turned into Dp by asDp, matching slide 4.
            Spacer(modifier = Modifier.height(R.dimen.x16.asDp))
            // Caption color 0xFF333333 is a fully opaque dark gray, lighter than the black
            // headline above.
            Text(
                text = asString(resId = R.string.onboarding_honor5_rocks_identified),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color(0xFF333333),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        }
    }

}
