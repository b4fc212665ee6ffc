/*
 * Supplies a ConstraintLayout constraint block that anchors a bubble to the bottom and start edges
 * of a reference, with negative margins scaled by unitDp.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RockBubbleUpperConstraint(private val realOrFake: ConstrainedLayoutReference, private val unitDp: Float) : (ConstrainScope) -> Unit {
    override fun invoke(rockUpperScope: ConstrainScope) {
        // Negative margin pulls the top above the reference's bottom; unitDp 2 gives -90dp.
        rockUpperScope.top.linkTo(
            anchor = realOrFake.bottom,
            margin = -45.dp * unitDp
        )
        // The end edge overlaps the reference's start by 130dp times unitDp.
        rockUpperScope.end.linkTo(
            anchor = realOrFake.start,
            margin = -130.dp * unitDp
        )
    }
}
