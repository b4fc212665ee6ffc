/*
 * Renders a second onboarding honors panel with the same column layout and text styles as
 * OnboardingHonorsLambda3, but with its own headline and caption and a fixed Spacer instead of an
 * image. It is invoked as OnboardingHonorsLambda4(scope) through its invoke operator and keeps no
 * state.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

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
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asString

object OnboardingHonorsLambda4 {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope): Unit {
        // The column spans the full width, wraps its height to the content and centers each child
        // horizontally.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The headline matches the other panel's style (31.sp, bold, black, centered), so
            // panels look alike when one replaces another.
            Text(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                text = asString(R.string.onboarding_honor4_6000_plus),
                color = Color(0xFF000000),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                fontSize = 31.sp
            )
            // With no image between the texts, this Spacer alone separates them; its height is
            // R.dimen.x16 read through the asDp extension property.
            Spacer(
                modifier = Modifier.height(
                    R.dimen.x16.asDp
                )
            )
            // The caption uses the same secondary style as the other panel: 18.sp, normal weight,
            // dark grey.
            Text(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                text = asString(R.string.onboarding_honor4_crystals_rocks_stones_species),
                color = Color(0xFF333333),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                fontSize = 18.sp
            )
        }
    }
}
