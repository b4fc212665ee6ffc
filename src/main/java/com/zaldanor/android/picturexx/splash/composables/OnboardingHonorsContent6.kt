/*
 * Stacks five OliverAnim composables top to bottom, left-aligned, each started with animate =
 * true, and shows them on screen in the order they are declared. Unlike slides 4 and 5, Content
 * needs no AnimatedVisibilityScope receiver.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object OnboardingHonorsContent6 {

    @Composable
    internal fun Content() {
        // A plain Modifier and Alignment.Start leave size and placement to each child.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            OliverAnim_172CountriesAndRegions(
                modifier = Modifier,
                animate = true
            )
            OliverAnim_19PlusMillionUserChoice(
                modifier = Modifier,
                animate = true
            )
            OliverAnim_90000PlusFiveStarRatings(
                modifier = Modifier,
                animate = true
            )
            // The last two entries also take onComplete. Both receive empty lambdas, so nothing
            // here reacts to those callbacks.
            OliverAnim_6000PlusRockSpecies(
                modifier = Modifier,
                animate = true,
                onComplete = {}
            )
            OliverAnim_211MillionRockIdentified(
                modifier = Modifier,
                animate = true,
                onComplete = {}
            )
        }
    }

}
