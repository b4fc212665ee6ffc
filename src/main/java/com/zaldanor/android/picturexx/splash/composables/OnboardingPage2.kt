/*
 * Shows an onboarding page with a world map image behind a column of four animation items, which
 * are switched on one after another. Four remembered flags feed the items' isPlaying inputs, and a
 * single coroutine sets the flags to true 400ms apart. A start exposure event is posted when the
 * page enters composition and an end event when it leaves, both with the same bundle. Only the
 * last item receives onAnimationFinish, so the caller's callback is tied to the end of the
 * sequence.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R

import kotlinx.coroutines.delay

@Composable
fun OnboardingPage2(modifier: Modifier, onAnimationFinish: () -> Unit) {
    // Keyed on Unit, this runs once when the page enters composition, not on recomposition, so
    // there is one start event per visit.
    LaunchedEffect(Unit) {
        LogEventRequest(
            "onboarding_start_exposure", logEventBundleOf(
                "name" to "honorpage",
                "step" to "1",
                "from" to "welcomepage"
            )

        ).post()
    }
    DisposableEffect(Unit) {
        // Runs when the page leaves composition, which pairs this end event with the start event
        // above.
        onDispose {
            LogEventRequest(
                "onboarding_end_exposure", logEventBundleOf(
                    "name" to "honorpage",
                    "step" to "1",
                    "from" to "welcomepage"
                )

            ).post()
        }
    }
    // 控制 Lottie 动画触发标志
    var lottieAnimIsPlayingFlag1 by remember { mutableStateOf(false) }
    // The flags are held in remember so they survive recomposition, and the code here only ever
    // sets them to true.
    var lottieAnimIsPlayingFlag2 by remember { mutableStateOf(false) }
    var lottieAnimIsPlayingFlag3 by remember { mutableStateOf(false) }
    var lottieAnimIsPlayingFlag4 by remember { mutableStateOf(false) }

    // 依次启动各个动画，间隔 400ms
    LaunchedEffect(Unit) {
        // Timing from first composition: flag1 at 0ms, flag2 at 400ms, flag3 at 800ms and flag4 at
        // 1200ms. If the page leaves sooner, the coroutine is cancelled at a delay and the later
        // flags stay false.
        lottieAnimIsPlayingFlag1 = true
        delay(400)
        lottieAnimIsPlayingFlag2 = true
        delay(400)
        lottieAnimIsPlayingFlag3 = true
        delay(400)
        lottieAnimIsPlayingFlag4 = true
    }

    // Box centers both children on top of each other, and the column is declared later, so it
    // draws over the map.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // 添加 WorldMap 背景图
        Image(
            painter = asPainter(R.drawable.bg_world_map),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )

        // Stacks the four items top to bottom with 40dp between each.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            OliverAnim_172CountriesAndRegions(modifier = Modifier, isPlaying = lottieAnimIsPlayingFlag1)
            Spacer(modifier = Modifier.height(40.dp))
            OliverAnim_19PlusMillionUserChoice(modifier = Modifier, isPlaying = lottieAnimIsPlayingFlag2)
            Spacer(modifier = Modifier.height(40.dp))
            OliverAnim_90000PlusFiveStarRatings(modifier = Modifier, isPlaying = lottieAnimIsPlayingFlag3)
            Spacer(modifier = Modifier.height(40.dp))
            // This is the only item given onAnimationFinish, and the three earlier items get no
            // callback.
            OliverAnim_6000PlusRockSpecies(
                modifier = Modifier,
                isPlaying = lottieAnimIsPlayingFlag4,
                onAnimationFinish = onAnimationFinish
            )
        }
    }
}

@Preview
@Composable
fun OnboardingPage2Preview() {
    // Surface provides a Material background for the preview, and the finish callback does
    // nothing.
    Surface {
        OnboardingPage2(
            modifier = Modifier.fillMaxSize(),
            onAnimationFinish = {}
        )
    }
}
