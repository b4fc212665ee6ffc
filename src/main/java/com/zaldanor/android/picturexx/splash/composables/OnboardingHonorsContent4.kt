/*
 * Draws one onboarding honor slide: a large bold headline above a smaller gray caption, separated
 * by a fixed spacer, with both texts taken from string resources through asString. Content extends
 * AnimatedVisibilityScope, so callers must invoke it inside an AnimatedVisibility content block.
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

internal object OnboardingHonorsContent4 {

    @Composable
    internal fun AnimatedVisibilityScope.Content() {
        // The column and its texts fill the width and wrap their height, so the slide is only as
        // tall as its content. Because every child spans the full width, TextAlign.Center centers
        // the words, not the column's alignment.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Headline: opaque black, 31sp, bold.
            Text(
                text = asString(resId = R.string.onboarding_honor4_6000_plus),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color(0xFF000000),
                fontSize = 31.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // The gap between headline and caption comes from the x16 dimension resource via asDp.
            Spacer(modifier = Modifier.height(R.dimen.x16.asDp))
            // Caption: opaque dark gray at 18sp, normal weight.
            Text(
                text = asString(resId = R.string.onboarding_honor4_crystals_rocks_stones_species),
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
