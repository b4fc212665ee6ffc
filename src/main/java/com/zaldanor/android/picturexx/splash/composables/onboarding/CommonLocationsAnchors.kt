/*
 * A constraint block that sets an element beside the commonLocations reference, close to its
 * vertical center, with its start tied to that reference's end.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CommonLocationsAnchors(
    private val commonLocations: ConstrainedLayoutReference,
    private val unitDp: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        // A vertical bias of 0.48 places the element slightly above true center.
        constraint.centerVerticallyTo(commonLocations, 0.48f)
        // The margin is unitDp times -2, so unitDp 3 gives Dp(-6).
        constraint.start.linkTo(commonLocations.end, margin = Dp(unitDp * -2f))
    }
}
