/*
 * A placement callback that asks a ConstraintLayout Measurer to place the given measurables within
 * the current PlacementScope.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class RockInformationBubblesPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
): Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared inside Measurer, so it needs
        // both the with block and the scope receiver.
        with(measurer) {
            scope.performLayout(measurables)
        }
    }

}
