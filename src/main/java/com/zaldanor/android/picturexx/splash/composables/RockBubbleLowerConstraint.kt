/*
 * Supplies a ConstraintLayout constraint block that anchors a bubble to the top and end edges of a
 * reference, with negative margins scaled by unitDp.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RockBubbleLowerConstraint(
    private val realOrFake: ConstrainedLayoutReference,
    private val unitDp: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(rockLowerScope: ConstrainScope) {
        // A negative margin puts the bubble's bottom below the reference's top, making them
        // overlap; unitDp 1.5 gives -111dp.
        rockLowerScope.bottom.linkTo(
            anchor = realOrFake.top,
            margin = -74.dp * unitDp
        )
        // The start edge overlaps the reference's end by 88dp times unitDp.
        rockLowerScope.start.linkTo(
            anchor = realOrFake.end,
            margin = -88.dp * unitDp
        )
    }
}
