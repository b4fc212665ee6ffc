/*
 * Draws one onboarding entry: a fixed-size phone image on the left with a bold title above a grey
 * description beside it, all taken from resources. As a ColumnScope extension, it can only be
 * called inside a Column, where it stacks as one full-width row.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R

@Composable
fun ColumnScope.LambdaOnboardingPage4Lambda7() {
    // The x32 padding applies to all four sides, and CenterVertically keeps the image and text
    // block centred against each other when one is taller.
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(R.dimen.x32.asDp),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // x148 fixes both width and height, so the text column gets only the width that remains.
        Image(painter = asPainter(R.drawable.onboarding_page4_img1), contentDescription =
            "onboarding_phone_sample1", modifier = Modifier.size(R.dimen.x148.asDp))
        // weight(1f) gives this column all the row width left after the image and the x40 start
        // gap, so long text wraps instead of running past the edge.
        Column(
            modifier =
                Modifier.padding(start = asDp(R.dimen.x40)).weight(weight = 1.0F).wrapContentHeight(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The title is 18sp bold black on a 22sp line height.
            Text(text = asString(R.string.onboarding_rock_sample1_name), modifier =
                Modifier.fillMaxWidth().wrapContentHeight(), fontSize = 18.sp,
                lineHeight = 22.sp, fontWeight = FontWeight.Bold, color = Color(0xFF000000))
            // The description sits x16 below the title in grey at 16sp.
            Text(text = asString(R.string.onboarding_rock_sample1_desc), modifier =
                Modifier.padding(top = asDp(R.dimen.x16)).fillMaxWidth().wrapContentHeight(),
                fontSize = 16.sp, lineHeight = 20.sp, color =
                Color(0xFF666666))
        }
    }
}
