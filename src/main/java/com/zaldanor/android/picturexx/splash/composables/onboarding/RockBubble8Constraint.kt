/*
 * Builds a constraint block that places a bubble against a reference element, with margins scaled
 * by unitDp.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Negative margins flip direction: with unitDp 1, the top sits 45dp above the reference's bottom
 * and the end 130dp right of its start.
 */
@Suppress("FunctionName")
internal fun RockBubble8Constraint(
    realOrFake: ConstrainedLayoutReference,
    unitDp: Float,
): ConstrainScope.() -> Unit = {
    top.linkTo(
        realOrFake.bottom,
        margin = (unitDp * -45).dp
    )
    end.linkTo(
        realOrFake.start,
        margin = (unitDp * -130).dp
    )
}
