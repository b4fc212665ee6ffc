/*
 * Builds a constraint block that places a bubble against a reference element, with margins scaled
 * by unitDp.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Negative margins flip direction: with unitDp 1, the bottom lands 74dp below the reference's top
 * and the start 88dp left of its end.
 */
@Suppress("FunctionName")
internal fun RockBubble6Constraint(
    realOrFake: ConstrainedLayoutReference,
    unitDp: Float,
): ConstrainScope.() -> Unit = {
    bottom.linkTo(
        realOrFake.top,
        margin = (unitDp * -74).dp
    )
    start.linkTo(
        realOrFake.end,
        margin = (unitDp * (-88)).dp
    )
}
