/*
 * Shows an onboarding page that stacks four statistic animations over a full-width background
 * image and posts one analytics event when the page enters composition and another when it leaves.
 * A coroutine flips four remembered boolean flags in turn, and each flag drives the isPlaying
 * input of one animation. Only the last animation receives the caller's onAnimationFinish.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asPainter

import kotlinx.coroutines.delay

@Composable
fun OnboardingPage2(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // Keyed on Unit, this runs once each time the page enters composition and not on
    // recomposition, so the start event is logged once per appearance.
    LaunchedEffect(Unit) {
        LogEventRequest(
            "onboarding_start_exposure",
            logEventBundleOf("name" to "honorpage", "step" to "1", "from" to "welcomepage")
        ).post()
    }
    DisposableEffect(Unit) {
        // onDispose runs when the page leaves composition, so the end event pairs with the start
        // event and carries the same bundle.
        onDispose {
            LogEventRequest(
                "onboarding_end_exposure",
                logEventBundleOf("name" to "honorpage", "step" to "1", "from" to "welcomepage")
            ).post()
        }
    }
    // remember keeps each flag across recompositions; without it, every recomposition would reset
    // the flags to false.
    val animationState1 = remember { mutableStateOf(false) }
    val animationState2 = remember { mutableStateOf(false) }
    val animationState3 = remember { mutableStateOf(false) }
    val animationState4 = remember { mutableStateOf(false) }

    // Start each honor animation 400 ms after the previous one
    LaunchedEffect(Unit) {
        // The first flag is set without waiting, so the fourth is set 1200 ms after entry (three
        // 400 ms waits). Leaving the page earlier cancels the coroutine.
        animationState1.value = true
        delay(400)
        animationState2.value = true
        delay(400)
        animationState3.value = true
        delay(400)
        animationState4.value = true
    }

    // The column is drawn after the image inside a centered Box, so it sits on top of the image.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(
            painter = R.drawable.bg_world_map.asPainter(),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OliverAnim_172CountriesAndRegions(Modifier, isPlaying = animationState1.value)
            Spacer(modifier = Modifier.height(40.dp))
            OliverAnim_19PlusMillionUserChoice(Modifier, isPlaying = animationState2.value)
            Spacer(modifier = Modifier.height(40.dp))
            OliverAnim_90000PlusFiveStarRatings(Modifier, isPlaying = animationState3.value)
            Spacer(modifier = Modifier.height(40.dp))
            // Only this last item gets the callback, so completion depends on the fourth animation
            // alone.
            OliverAnim_6000PlusRockSpecies(
                Modifier,
                isPlaying = animationState4.value,
                onAnimationFinish = onAnimationFinish
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OnboardingPage2Preview() {
    Surface {
        // The empty lambda makes finishing the animation a no-op in the preview.
        OnboardingPage2(Modifier) {}
    }
}
