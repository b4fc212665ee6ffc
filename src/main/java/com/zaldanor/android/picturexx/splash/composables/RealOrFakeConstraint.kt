/*
 * Places an element before and above the realOrFake reference by linking its end to the
 * reference's start and its bottom to the reference's top.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RealOrFakeConstraint(
    private val realOrFake: ConstrainedLayoutReference,
    private val unitDp: Float,
): Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            // Both margins equal -70 * unitDp, for example -35.dp at unitDp 0.5, so the horizontal
            // and vertical shifts stay matched.
            end.linkTo(
                realOrFake.start,
                margin = (-70 * unitDp).dp,
            )

            bottom.linkTo(
                realOrFake.top,
                margin = (-70 * unitDp).dp,
            )
        }
    }
}
