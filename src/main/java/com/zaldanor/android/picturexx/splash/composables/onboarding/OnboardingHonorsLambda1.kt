/*
 * Renders one onboarding honor as a centered block with no state: a large bold headline stacked
 * over a smaller caption, with a fixed gap between them. The object's invoke operator lets it be
 * called like a composable lambda from AnimatedVisibility content, which supplies the scope
 * parameter.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibilityScope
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
import com.zaldanor.android.picturexx.splash.composables.asString
import com.zaldanor.android.picturexx.splash.composables.getAsDp

internal object OnboardingHonorsLambda1 {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The Column fills the width and centers its children. Each Text also fills the width and
        // uses TextAlign.Center, so wrapped lines stay centered as well.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The headline style, 31sp bold black, matches OnboardingHonorsLambda2, so change both
            // together.
            Text(
                text = asString(R.string.onboarding_honor1_172_plus),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color.Black,
                fontSize = 31.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The gap height comes from the x16 dimension resource through getAsDp, not from a
            // literal dp value.
            Spacer(modifier = Modifier.height(getAsDp(R.dimen.x16)))
            // The caption drops to 18sp normal weight in Color(0xff333333), so it reads as
            // secondary to the headline.
            Text(
                text = asString(R.string.onboarding_honor1_172_countries_and_regions),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color(0xff333333),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }
}
