/*
 * Builds a constraint block that places a bubble against a reference element, with every margin
 * scaled by unitDp.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * With unitDp 1, the top sits 60dp below the reference's top and the start overlaps its end by
 * 2dp.
 */
@Suppress("FunctionName")
internal fun RockBubble4Constraint(
    realOrFake: ConstrainedLayoutReference,
    unitDp: Float,
): ConstrainScope.() -> Unit = {
    top.linkTo(
        realOrFake.top,
        margin = (unitDp * 60).dp
    )
    start.linkTo(
        realOrFake.end,
        margin = (unitDp * -2).dp
    )
}
