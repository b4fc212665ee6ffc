package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zaldanor.android.picturexx.splash.R

/**
 * Shared frame for every honor: a 120dp-high row with the same background animation, and the
 * honor's own content laid over its center.
 */
@Composable
private fun HonorTemplate(
    modifier: Modifier,
    isPlaying: Boolean,
    onAnimationFinish: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier.fillMaxWidth().height(120.dp),
        contentAlignment = Alignment.Center
    ) {
        // The composition is null until the raw resource is parsed, so progress stays at 0 and no
        // completion is reported before it loads.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.img_oliver))
        // Progress advances only while isPlaying is true, and pauses where it is when that turns
        // false.
        val progress by animateLottieCompositionAsState(composition, isPlaying = isPlaying)
        // Report completion once the background animation has fully played
        LaunchedEffect(progress >= 1f) { if (progress >= 1f) onAnimationFinish() }
        // graphicsLayer scaling affects drawing only, so the animation still takes the full width
        // in layout but is drawn at 92% around its center.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxWidth()
                .graphicsLayer { scaleX = 0.92f; scaleY = .92f }
        )
        // The overlay is 60% of the row's width, centered by the outer Box, with its content
        // pinned to its own top-left corner.
        Box(
            modifier = Modifier.fillMaxWidth(.6f).wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}

@Composable
fun OliverAnim_211MillionRockIdentified(
    modifier: Modifier, isPlaying: Boolean, onAnimationFinish: () -> Unit
) {
    HonorTemplate(modifier, isPlaying, onAnimationFinish) {
        // The overlay is keyed to the same isPlaying flag, so it appears when the background
        // starts playing.
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { it / 2 }) {
            CompositionLocalProvider {
                BaseLottieAnswerItem(
                    modifier = Modifier,
                    animResource = R.raw.oliver_anim_211million_rock_identified,
                )
            }
        }
    }
}

@Composable
fun OliverAnim_6000PlusRockSpecies(
    modifier: Modifier, isPlaying: Boolean, onAnimationFinish: () -> Unit
) {
    HonorTemplate(modifier, isPlaying, onAnimationFinish) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { it / 2 }) {
            CompositionLocalProvider {
                BaseLottieAnswerItem(
                    modifier = Modifier,
                    animResource = R.raw.oliver_anim_6000plus_rock_species,
                )
            }
        }
    }
}

@Composable
fun OliverAnim_90000PlusFiveStarRatings(
    modifier: Modifier,
    isPlaying: Boolean,
    onAnimationFinish: () -> Unit = {},
) {
    HonorTemplate(modifier, isPlaying, onAnimationFinish) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { it / 2 }) {
            CompositionLocalProvider {
                BaseLottieAnswerItem(
                    modifier = Modifier,
                    animResource = R.raw.oliver_anim_90000plus_five_star_ratings,
                )
            }
        }
    }
}

@Composable
fun OliverAnim_19PlusMillionUserChoice(
    modifier: Modifier,
    isPlaying: Boolean,
    onAnimationFinish: () -> Unit = {},
) {
    HonorTemplate(modifier, isPlaying, onAnimationFinish) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { it / 2 }) {
            CompositionLocalProvider {
                BaseLottieAnswerItem(
                    modifier = Modifier,
                    animResource = R.raw.oliver_anim_1_9_plus_million_user_choice,
                )
            }
        }
    }
}

@Composable
fun OliverAnim_172CountriesAndRegions(
    modifier: Modifier,
    isPlaying: Boolean,
) {
    // This variant passes no callback, so its completion is never reported.
    HonorTemplate(modifier, isPlaying) {
        AnimatedVisibility(
            visible = isPlaying,
            enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { it / 2 }) {
            CompositionLocalProvider {
                BaseLottieAnswerItem(
                    modifier = Modifier,
                    animResource = R.raw.oliver_anim_172countries_and_regions,
                )
            }
        }
    }
}

@Preview
@Composable
private fun OliverHonorsPreview() {
    Surface {
        OliverAnim_19PlusMillionUserChoice(Modifier, true)
    }
}
