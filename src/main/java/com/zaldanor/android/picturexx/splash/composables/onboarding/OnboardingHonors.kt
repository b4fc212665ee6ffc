/*
 * Shows onboarding honor badges: each public composable passes its own white headline text into a
 * shared private template, which plays a Lottie animation from a raw resource in a fixed-height
 * box and lays the text over it. One isPlaying flag drives both the Lottie playback and an
 * AnimatedVisibility that fades and slides the text in, so a caller starts both with a single
 * value. The template reports the animation's end through onAnimationFinish. The preview stacks
 * all five badges with playback on.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zaldanor.android.picturexx.splash.R

/**
 * Shared layout for every badge: a full-width box 120dp high, centred, holding the animation with
 * the caller's content on top. The content lambda runs in BoxScope, so callers can use Box
 * alignment modifiers.
 */
@Composable
private fun HonorTemplate(
    modifier: Modifier,
    isPlaying: Boolean,
    onAnimationFinish: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp),
        contentAlignment = Alignment.Center
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.img_oliver))
        // Playback follows isPlaying: false pauses progress where it is. With the library's
        // default single iteration, progress stops at 1f instead of looping, which is what lets
        // the finished check below become true.
        val progress by animateLottieCompositionAsState(
            composition,
            isPlaying,
        )
        // Notify once the Lottie animation has played to the end
        val finished = progress >= 1f
        // Keying the effect on the boolean, not on progress, runs it only when finished changes.
        // The callback fires once when the end is reached, not on every frame at 1f, and could
        // fire again only if finished went false and then true.
        LaunchedEffect(finished) {
            if (finished) onAnimationFinish()
        }
        // Progress is given as a lambda, so the animation reads the current value each time it
        // draws.
        LottieAnimation(
            composition = composition,
            progress = {
                progress
            },
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // graphicsLayer scaling changes only the drawing, not the measured size. The
                    // animation is drawn at 92% around its centre while still taking the full
                    // width and the 120dp height.
                    scaleX = 0.92f
                    scaleY = 0.92f
                },
        )
        // The overlay is 60% of the width and centred by the outer box. The text is pinned to its
        // top-left corner. For example, on a 360dp-wide box the overlay is 216dp wide and starts
        // 72dp from the left.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

@Composable
fun OliverAnim_19PlusMillionUserChoice(
    modifier: Modifier,
    isPlaying: Boolean,
    onAnimationFinish: () -> Unit = {}
) {
    HonorTemplate(
        modifier,
        isPlaying,
        onAnimationFinish
    ) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400), 0f) + slideInVertically(tween(400)) { it / 2 },
        ) {
            Column {
                Text(
                    text = "19+ Million",
                    style = MaterialTheme.typography.headlineSmall,
                    color = Color.White
                )
                Text(
                    text = "Users Choice",
                    style = MaterialTheme.typography.headlineSmall,
                    color = Color.White
                )
            }
        }
    }
}

@Composable
fun OliverAnim_90000PlusFiveStarRatings(
    modifier: Modifier,
    isPlaying: Boolean,
    onAnimationFinish: () -> Unit = {}
) {
    HonorTemplate(
        modifier,
        isPlaying,
        onAnimationFinish
    ) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400), 0f) + slideInVertically(tween(400)) { it / 2 },
        ) {
            Text(
                text = "90,000+\nFive-Star\nRatings",
                style = MaterialTheme.typography.headlineSmall,
                color = Color.White
            )
        }
    }
}

/**
 * Unlike the first two badges, this one has no default for onAnimationFinish, so callers must pass
 * one.
 */
@Composable
fun OliverAnim_6000PlusRockSpecies(
    modifier: Modifier,
    isPlaying: Boolean,
    onAnimationFinish: () -> Unit
) {
    HonorTemplate(
        modifier,
        isPlaying,
        onAnimationFinish
    ) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400), 0f) + slideInVertically(tween(400)) { it / 2 },
        ) {
            Text(
                text = "6000+ Rock Species",
                style = MaterialTheme.typography.headlineSmall,
                color = Color.White
            )
        }
    }
}

@Composable
fun OliverAnim_211MillionRockIdentified(
    modifier: Modifier,
    isPlaying: Boolean,
    onAnimationFinish: () -> Unit
) {
    HonorTemplate(
        modifier,
        isPlaying,
        onAnimationFinish
    ) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400), 0f) + slideInVertically(tween(400)) { it / 2 },
        ) {
            Column {
                Text(
                    text = "211 Million",
                    style = MaterialTheme.typography.headlineSmall,
                    color = Color.White
                )
                Text(
                    text = "Rock identified",
                    style = MaterialTheme.typography.headlineSmall,
                    color = Color.White
                )
            }
        }
    }
}

/**
 * This badge takes no finish callback and uses the template's default no-op.
 */
@Composable
fun OliverAnim_172CountriesAndRegions(
    modifier: Modifier,
    isPlaying: Boolean
) {
    HonorTemplate(
        modifier,
        isPlaying,
    ) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400), 0f) + slideInVertically(tween(400)) { it / 2 },
        ) {
            Column {
                Text(
                    text = "172 Countries",
                    style = MaterialTheme.typography.headlineSmall,
                    color = Color.White
                )
                Text(
                    text = "& Regions",
                    style = MaterialTheme.typography.headlineSmall,
                    color = Color.White
                )
            }
        }
    }
}

@Preview
@Composable
private fun OliverHonorsPreview() {
    Surface {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            OliverAnim_19PlusMillionUserChoice(Modifier, isPlaying = true)
            OliverAnim_90000PlusFiveStarRatings(Modifier, isPlaying = true)
            // The trailing empty lambdas supply the finish callback these two badges require.
            OliverAnim_6000PlusRockSpecies(Modifier, isPlaying = true) {}
            OliverAnim_211MillionRockIdentified(Modifier, isPlaying = true) {}
            OliverAnim_172CountriesAndRegions(Modifier, isPlaying = true)
        }
    }
}
