/*
 * Sets ConstraintLayout rules that place an element just after the commonLocations reference, with
 * the margin scaled by unitDp.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CommonLocationsConstraint(
    private val commonLocations: ConstrainedLayoutReference,
    private val unitDp: Float,
): Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            // A bias of 0.48 centers the element on the reference vertically but moves it slightly
            // toward the reference's top.
            centerVerticallyTo(commonLocations, 0.48f)


            // The margin is negative, for example -3.dp at unitDp 1.5, so the element's start sits
            // before the reference's end edge.
            start.linkTo(
                commonLocations.end,
                margin = (-2 * unitDp).dp,
            )
        }
    }
}
