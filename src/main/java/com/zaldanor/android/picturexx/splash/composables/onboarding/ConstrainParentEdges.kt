/*
 * A singleton constraint block that links all four edges of an element to its parent and then
 * biases it toward the top-start corner.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(constraint.parent.start)
        constraint.top.linkTo(constraint.parent.top)
        constraint.end.linkTo(constraint.parent.end)
        constraint.bottom.linkTo(constraint.parent.bottom)
        // The biases work only because both opposite edge pairs are linked. A value of 0 means
        // start or top, 1 means end or bottom, and here 0.376 and 0.26 are used.
        constraint.horizontalBias = 0.376f
        constraint.verticalBias = 0.26f
    }
}
