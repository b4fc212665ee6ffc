/*
 * Renders the second onboarding honor with the same centered headline-over-caption layout as
 * OnboardingHonorsLambda1, differing only in its two string resources. It is invoked with an
 * AnimatedVisibilityScope from animated content and keeps no state, so each recomposition redraws
 * the same two texts.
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

internal object OnboardingHonorsLambda2 {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Because the height wraps the content, the block is only as tall as the two texts plus
        // the gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The headline text is read through asString, and its 31sp bold style mirrors the
            // first honor card.
            Text(
                text = asString(R.string.onboarding_honor2_19_3_million_plus),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color.Black,
                fontSize = 31.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // This uses the same x16 dimension gap as the first card, so spacing stays identical
            // between the two pages.
            Spacer(modifier = Modifier.height(getAsDp(R.dimen.x16)))
            // The caption keeps the 18sp normal-weight style in Color(0xff333333) that the first
            // card also uses.
            Text(
                text = asString(R.string.onboarding_honor2_users_chioce),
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
