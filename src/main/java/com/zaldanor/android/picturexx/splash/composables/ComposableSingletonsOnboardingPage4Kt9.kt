/*
 * Defines a second sample card with the same layout as the 70% card: a fixed-size picture beside a
 * column of a bold title and a lighter description. It differs only in its drawable, its content
 * description, the string resources it shows and the opacity applied to the whole Row. Because the
 * modifier chain ends with alpha, the picture and both lines of text fade as one unit. The lambda
 * is typed with a ColumnScope receiver, so a caller must place it within a Column, and it reads
 * all its dimensions, its painter and its strings through resource helpers.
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
 * A stateless holder whose only member is the lambda, built once on the object's first use and
 * then shared.
 */
internal object ComposableSingletonsOnboardingPage4Kt9 {
    // Card content for the first rock sample, drawn at 40% opacity.
    val lambda: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.then(Modifier.fillMaxWidth())
                .then(Modifier.wrapContentHeight())
                .padding(getAsDp(R.dimen.x24))
                .alpha(0.4f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is constrained to a square of the x112 dimension on both axes, and Fit
            // shrinks or grows the drawable to the largest size that fits without distorting it.
            Image(
                painter = asPainter(R.drawable.onboarding_page4_img3),
                contentDescription = "onboarding_phone_sample3",
                modifier = Modifier.then(
                    Modifier.size(getAsDp(R.dimen.x112))
                ),
                contentScale = ContentScale.Fit,
                colorFilter = null,
            )
            // Thanks to weight(1f) the text column claims the row's leftover width beside the
            // image, which lets its texts wrap within that width.
            Column(
                modifier = Modifier.then(
                    Modifier.padding(start = asDp(R.dimen.x18))
                        .weight(1f)
                        .wrapContentHeight()
                ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The title is bold at 14sp with a 16sp line height, and its line count is
                // unbounded, so Clip only takes effect if a parent limits the height.
                Text(
                    text = asString(R.string.onboarding_rock_sample1_name),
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
                // Top padding separates the description from the title; it uses 12sp text with a
                // 14sp line height and, like the title, wraps without a line limit.
                Text(
                    text = asString(R.string.onboarding_rock_sample1_desc),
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
