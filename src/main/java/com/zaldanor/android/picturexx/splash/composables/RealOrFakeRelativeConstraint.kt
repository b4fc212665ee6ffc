/*
 * Positions an element below realOrFake's top and just after its end edge, with both margins
 * scaled by unitDp.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RealOrFakeRelativeConstraint(
    private val realOrFake: ConstrainedLayoutReference,
    private val unitDp: Float,
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            // The margin multiplies a Dp by the float, so unitDp 0.5 gives 30.dp below
            // realOrFake's top.
            top.linkTo(
                realOrFake.top,
                60.dp * unitDp,
            )
            
            // The start margin is negative, -2 * unitDp, so the element starts slightly before
            // realOrFake's end edge.
            start.linkTo(
                realOrFake.end,
                margin = (-2 * unitDp).dp,
            )
        }
    }
}
