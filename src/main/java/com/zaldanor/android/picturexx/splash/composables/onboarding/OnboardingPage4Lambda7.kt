/*
 * Draws one onboarding sample row: a picture on the left and, to its right, a bold black title
 * over a grey description, all centred vertically against the picture. It is an extension on
 * ColumnScope, so it can only be called inside a Column's content, where it becomes one child of
 * that Column. Text, image and spacing all come from resources, so wording or sizes are changed
 * there rather than here.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asPainter
import com.zaldanor.android.picturexx.splash.composables.asString

@Composable
fun ColumnScope.OnboardingPage4Lambda7() {
    // Padding comes after fillMaxWidth, so it insets the contents within the full-width row
    // instead of making the row wider.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(all = R.dimen.x32.asDp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = R.drawable.onboarding_page4_img1.asPainter(),
            contentDescription = "onboarding_phone_sample1",
            modifier = Modifier
                .size(R.dimen.x148.asDp)
        )
        // weight(1F) gives this column all the width left after the image and its start padding,
        // so long text wraps here instead of pushing the image off screen.
        Column(
            modifier = Modifier
                .padding(start = R.dimen.x40.asDp())
                .weight(1F)
                .wrapContentHeight()
        ) {
            // FontWeight(700) is bold; the 22sp line height leaves 4sp of leading over the 18sp
            // font.
            Text(
                text = R.string.onboarding_rock_sample1_name.asString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight(700),
                lineHeight = 22.sp
            )
            Text(
                text = R.string.onboarding_rock_sample1_desc.asString(),
                modifier = Modifier
                    .padding(top = R.dimen.x16.asDp())
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color(0xFF666666),
                fontSize = 16.sp,
                lineHeight = 20.sp
            )
        }
    }
}
