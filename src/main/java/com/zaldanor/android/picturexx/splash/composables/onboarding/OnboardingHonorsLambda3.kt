/*
 * Renders one onboarding honors panel as a horizontally centered column: a bold headline string, a
 * five-star image, then a smaller grey caption. The object is called like a function through its
 * invoke operator, as OnboardingHonorsLambda3(scope). It holds no state, so every recomposition
 * draws the same layout from string, drawable and dimension resources.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asPainter
import com.zaldanor.android.picturexx.splash.composables.asString

object OnboardingHonorsLambda3 {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope): Unit {
        // fillMaxWidth with wrapContentHeight makes the column span the available width but only
        // as tall as its three children; Arrangement.Top stacks them from the top, and
        // CenterHorizontally centers narrower children such as the image.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The headline fills the width, so TextAlign.Center centers it across the whole panel;
            // at 31.sp, bold and pure black, it outweighs the 18.sp caption.
            Text(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                text = asString(R.string.onboarding_honor3_90000_plus),
                color = Color(0xFF000000),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                fontSize = 31.sp
            )
            // A null contentDescription lets accessibility services skip the image; the vertical
            // padding from R.dimen.x10 spaces it from both texts.
            Image(
                painter = asPainter(R.drawable.image_rock_onboarding_honor_five_stars),
                contentDescription = null,
                modifier = Modifier.padding(vertical = asDp(R.dimen.x10))
            )
            // Dark grey 0xFF333333 at normal weight keeps the caption visually secondary to the
            // headline.
            Text(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                text = asString(R.string.onboarding_honor3_5_star_reviews),
                color = Color(0xFF333333),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                fontSize = 18.sp
            )
        }
    }
}
