/*
 * A constraint block that places an element directly below a reference and slightly past the
 * reference's horizontal center.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CenterOnReference(
    private val value: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        // A bias of 0.55 shifts the element a little toward the end side, where 0.5 would center
        // it.
        constraint.centerHorizontallyTo(value, 0.55f)
        // No margin is given.
        constraint.top.linkTo(value.bottom)
    }
}
