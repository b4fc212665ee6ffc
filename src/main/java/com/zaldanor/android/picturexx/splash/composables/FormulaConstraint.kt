/*
 * Constrains an element against the formula reference, with its top tied to formula's bottom and
 * its end tied to formula's start, using negative margins scaled by unitDp.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FormulaConstraint(
    private val formula: ConstrainedLayoutReference,
    private val unitDp: Float,
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(
                formula.bottom,
                margin = (10 * -unitDp).dp,
            )

            // The end margin is fourteen times the top margin: at unitDp 1 it is -140.dp, against
            // -10.dp for the top.
            end.linkTo(
                formula.start,
                margin = (140 * -unitDp).dp,
            )
        }
    }

}
