package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.ui.geometry.Offset
import kotlin.random.Random

internal object RockBubbleShiftOffset : () -> Offset {
    // Random shift in the range (-60, 60] on each axis
    override fun invoke() = Offset(
        x = Random.nextFloat() * (-120f) + 60f,
        y = Random.nextFloat() * (-120f) + 60f
    )
}
