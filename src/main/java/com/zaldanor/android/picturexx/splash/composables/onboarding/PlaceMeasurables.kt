/*
 * A placement lambda that passes the layout's measurables, together with the map of their
 * placeables, to Measurer2's performLayout inside the given placement scope.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PlaceMeasurables(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The measurer and both collections are fixed at construction, so every call lays out the
        // same lists.
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
