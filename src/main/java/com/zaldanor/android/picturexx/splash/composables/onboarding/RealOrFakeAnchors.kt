/*
 * A constraint block that anchors an element's end and bottom to the realOrFake reference's start
 * and top edges.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RealOrFakeAnchors(
    private val realOrFake: ConstrainedLayoutReference,
    private val unitDp: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        // Both margins are -70 times unitDp, so unitDp 2 gives Dp(-140) for each link.
        constraint.end.linkTo(realOrFake.start, margin = Dp(-70f * unitDp))
        constraint.bottom.linkTo(realOrFake.top, margin = Dp(-70f * unitDp))
    }
}
