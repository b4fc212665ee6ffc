/*
 * Draws one dimmed sample row inside a Column, with an image at the start and a bold black name
 * label beside it filling the rest of the width. The function extends ColumnScope, so it can only
 * be called from a Column's content, where it stacks below the Column's other children.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asPainter
import com.zaldanor.android.picturexx.splash.composables.asString

@Composable
fun ColumnScope.lambda10() {
    // alpha(0.3f) applies to the whole row, image and text alike, so both draw at 30% opacity. The
    // row spans its parent's width, and its height follows its tallest child.
    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(R.dimen.x24.asDp)
        .alpha(0.3f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The image gets a fixed square size from a dimension resource, so it keeps its size
        // however long the name is.
        Image(painter = R.drawable.onboarding_page4_img4.asPainter(), contentDescription = "onboarding_phone_sample4", modifier = Modifier.size(R.dimen.x112.asDp))
        // weight(1f) gives this column all the width left after the image and its start padding,
        // so a long name wraps instead of widening the row.
        Column(modifier = Modifier
            .padding(start = R.dimen.x18.asDp())
            .weight(1f)
            .wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // A lineHeight of 16.sp, just above the 14.sp font size, keeps wrapped lines of the
            // name evenly and tightly spaced.
            Text(text = R.string.onboarding_rock_sample4_name.asString(), modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(), color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp)
        }
    }
}
