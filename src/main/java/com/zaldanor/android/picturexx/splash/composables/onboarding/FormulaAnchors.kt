/*
 * A constraint block that places an element by its top and end, relative to the formula
 * reference's bottom and start edges.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FormulaAnchors(
    private val formula: ConstrainedLayoutReference,
    private val unitDp: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        // The margin is -10 times unitDp.
        constraint.top.linkTo(formula.bottom, margin = Dp(-10f * unitDp))
        // The margin is -140 times unitDp, so unitDp 1 gives Dp(-140), which is fourteen times the
        // top link's margin.
        constraint.end.linkTo(formula.start, margin = Dp(-140f * unitDp))
    }
}
