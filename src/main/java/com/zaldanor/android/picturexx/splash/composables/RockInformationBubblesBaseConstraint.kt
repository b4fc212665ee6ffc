/*
 * A shared singleton constraint that links an element to all four parent edges, then biases its
 * position toward the upper left.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.constraintlayout.compose.ConstrainScope

object RockInformationBubblesBaseConstraint: Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)

            // Opposing links on each axis make the biases take effect; 0.5 would be centered, so
            // 0.376 and 0.26 move it left and up.
            horizontalBias = 0.376f
            verticalBias = 0.26f
        }
    }
}
