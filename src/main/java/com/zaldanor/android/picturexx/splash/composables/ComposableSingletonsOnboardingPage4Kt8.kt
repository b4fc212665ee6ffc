/*
 * Builds one horizontal sample card as a composable lambda kept in a singleton, so each place that
 * shows it reuses the same instance. A Row lays out a fixed-size image on the left and a text
 * column filling the rest of the width, with a bold name above a smaller description. The alpha
 * modifier at the end of the Row's chain fades the image and both texts together. The lambda's
 * receiver is ColumnScope, so it can only be invoked inside a Column's content. Sizes, image and
 * strings come from resources through getAsDp, asDp, asPainter and asString.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R

/**
 * Holds only the lambda property, which is created once when the object is first accessed.
 */
internal object ComposableSingletonsOnboardingPage4Kt8 {
    // Card content for the second rock sample, drawn at 70% opacity.
    val lambda: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.then(Modifier.fillMaxWidth())
                .then(Modifier.wrapContentHeight())
                .padding(getAsDp(R.dimen.x24))
                .alpha(0.7f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The size modifier sets width and height together, giving the image a square box, and
            // ContentScale.Fit scales the drawable to fit inside it while keeping its aspect
            // ratio.
            Image(
                painter = asPainter(R.drawable.onboarding_page4_img2),
                contentDescription = "onboarding_phone_sample2",
                modifier = Modifier.then(
                    Modifier.size(getAsDp(R.dimen.x112))
                ),
                contentScale = ContentScale.Fit,
                colorFilter = null,
            )
            // weight(1f) gives this column whatever width remains after the image and its start
            // padding, so long text wraps rather than pushing past the row's edge.
            Column(
                modifier = Modifier.then(
                    Modifier.padding(start = asDp(R.dimen.x18))
                        .weight(1f)
                        .wrapContentHeight()
                ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // With softWrap on and maxLines at Int.MAX_VALUE the name wraps onto as many lines
                // as it needs, so Clip only cuts text when the height is bounded from outside; the
                // 16sp line height suits the 14sp font.
                Text(
                    text = asString(R.string.onboarding_rock_sample2_name),
                    modifier = Modifier.then(Modifier.fillMaxWidth().wrapContentHeight()),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = null,
                    fontFamily = null,
                    letterSpacing = TextUnit.Unspecified,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Clip,
                    softWrap = true,
                    maxLines = Int.MAX_VALUE,
                    minLines = 1,
                )
                // The description sits under the name, separated by top padding, in a smaller 12sp
                // font with a 14sp line height and the same unlimited wrapping.
                Text(
                    text = asString(R.string.onboarding_rock_sample2_desc),
                    modifier = Modifier.then(
                        Modifier.padding(top = asDp(R.dimen.x16))
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ),
                    color = Color(color = 4284900966),
                    fontSize = 12.sp,
                    fontWeight = null,
                    fontStyle = null,
                    fontFamily = null,
                    letterSpacing = TextUnit.Unspecified,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Clip,
                    softWrap = true,
                    maxLines = Int.MAX_VALUE,
                    minLines = 1,
                )
            }
        }
    }
}
