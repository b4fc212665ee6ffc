/*
 * Centers an element horizontally on the value reference with a slight bias, and stacks it
 * directly below that reference.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ValueCenterConstraint(
    private val value: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            // A bias of 0.55 shifts it a little toward value's end, and the top link has no
            // margin.
            centerHorizontallyTo(value, 0.55f)
            top.linkTo(value.bottom)
        }
    }

}
