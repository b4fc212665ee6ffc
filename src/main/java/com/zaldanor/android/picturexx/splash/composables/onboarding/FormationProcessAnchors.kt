/*
 * A constraint block that positions an element using two references: horizontally from
 * formationProcess's end and vertically from chemical's bottom. The element's end and bottom are
 * left unlinked.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FormationProcessAnchors(
    private val formationProcess: ConstrainedLayoutReference,
    private val unitDp: Float,
    private val chemical: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        // Both links use a margin of -10 times unitDp, so unitDp 2 gives Dp(-20) on each link.
        constraint.start.linkTo(formationProcess.end, margin = Dp(-10f * unitDp))
        constraint.top.linkTo(chemical.bottom, margin = Dp(-10f * unitDp))
    }
}
