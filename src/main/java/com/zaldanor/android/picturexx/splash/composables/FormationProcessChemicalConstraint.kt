/*
 * Places an element after formationProcess and below chemical, and pulls it back toward both
 * references by the same negative margin scaled by unitDp.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FormationProcessChemicalConstraint(
    private val formationProcess: ConstrainedLayoutReference,
    private val unitDp: Float,
    private val chemical: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.run {
            // 10 * -unitDp gives -20.dp at unitDp 2, and the top link below uses the same value,
            // so both shifts stay equal.
            start.linkTo(
                formationProcess.end,
                margin = (10 * -unitDp).dp,
            )

            top.linkTo(
                chemical.bottom,
                margin = (10 * -unitDp).dp,
            )
        }
    }
}
