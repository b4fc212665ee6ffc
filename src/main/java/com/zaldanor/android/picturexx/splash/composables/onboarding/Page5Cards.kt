/*
 * Supplies the parts of onboarding page 5. Res gives names to drawable ids, RawImages lays a list
 * of such ids out as a grid, and Page5TitleContent draws the page title. Spacing and padding come
 * from dimension resources read through the composables helpers, so these functions must be called
 * from composable code.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp
import com.zaldanor.android.picturexx.splash.composables.asPainter
import com.zaldanor.android.picturexx.splash.composables.asString

/**
 * The drawables of page 5's cards, named as the pages name them.
 */
object Res {
    /**
     * Each val holds a drawable resource id, and those ids are the Ints RawImages takes in its
     * list.
     */
    object drawable {
        val ic_onboarding_page_2_mini_recommend_1 = R.drawable.ic_onboarding_page_2_mini_recommend_1
        val ic_onboarding_page_2_mini_recommend_2 = R.drawable.ic_onboarding_page_2_mini_recommend_2
        val ic_onboarding_page_2_mini_recommend_3 = R.drawable.ic_onboarding_page_2_mini_recommend_3
        val ic_onboarding_page_2_mini_recommend_4 = R.drawable.ic_onboarding_page_2_mini_recommend_4
        val ic_onboarding_page_2_mini_recommend_5 = R.drawable.ic_onboarding_page_2_mini_recommend_5
        val ic_onboarding_page_2_mini_recommend_6 = R.drawable.ic_onboarding_page_2_mini_recommend_6
    }
}

/**
 * The images of one card, two to a row, filling the card.
 */
@Composable
fun RawImages(modifier: Modifier, images: List<Int>) {
    // The rows share the height by weight, so the modifier passed in needs a bounded height.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(asDp(R.dimen.x8))) {
        // chunked(2) makes rows of two. Five images give rows [1,2], [3,4], [5], and each row's
        // weight 1f gives it a third of the height. The lone last image then takes the full row
        // width, and an empty list draws nothing.
        images.chunked(2).forEach { row ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(asDp(R.dimen.x8))
            ) {
                // Equal weights split the row's width between its images. Crop fills each cell and
                // cuts off what overflows, and the null description leaves the images out of
                // accessibility.
                row.forEach { image ->
                    Image(
                        painter = asPainter(image),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }
}

/**
 * Page 5's title.
 */
@Composable
fun Page5TitleContent() {
    // The size is a fixed 38.sp, so it grows with the user's font scale. The side padding comes
    // from the x48 dimension.
    Text(
        text = asString(R.string.onboarding_discover_the_world_of_rocks),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = asDp(R.dimen.x48)),
        fontSize = 38.sp,
    )
}
