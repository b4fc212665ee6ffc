/*
 * Draws a second, dimmer onboarding sample row laid out like OnboardingPage4Lambda7: a picture on
 * the left, with a bold title over a grey description to its right, centred vertically. Smaller
 * fonts (14sp and 12sp against 18sp and 16sp) and reduced opacity make it read as a secondary
 * example. As a ColumnScope extension, it must be called inside a Column's content, where it
 * stacks as one child.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.foundation.Image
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asPainter
import com.zaldanor.android.picturexx.splash.composables.asString

@Composable
fun ColumnScope.OnboardingPage4Lambda8() {
    // alpha(0.7F) comes after padding and covers everything drawn in the row, so the image and
    // both texts show at 70% opacity; the padding draws nothing, so it is unaffected.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(all = R.dimen.x24.asDp)
            .alpha(0.7F),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = R.drawable.onboarding_page4_img2.asPainter(),
            contentDescription = "onboarding_phone_sample2",
            modifier = Modifier
                .size(R.dimen.x112.asDp)
        )
        // weight(1F) lets the text column take the remaining row width, so the description wraps
        // beside the image instead of overflowing.
        Column(
            modifier = Modifier
                .padding(start = R.dimen.x18.asDp())
                .weight(1F)
                .wrapContentHeight()
        ) {
            Text(
                text = R.string.onboarding_rock_sample2_name.asString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                lineHeight = 16.sp
            )
            // Top padding separates the description from the title; 12sp text on a 14sp line
            // height keeps this smaller block compact.
            Text(
                text = R.string.onboarding_rock_sample2_desc.asString(),
                modifier = Modifier
                    .padding(top = R.dimen.x16.asDp())
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color(0xFF666666),
                fontSize = 12.sp,
                lineHeight = 14.sp
            )
        }
    }
}
