/*
 * Shows an onboarding page that posts start and end exposure analytics events, fades and slides in
 * a title, and then animates four image cards below it. The cards start stacked in the center at
 * 40% scale and grow to full size over one second. Reaching full size sets a flag that moves each
 * card to its own corner, with staggered starts. When the last card settles, the page waits one
 * more second and then calls onAnimationFinish. A two-way converter lets BiasAlignment be animated
 * as a 2D vector, so each card's position is interpolated smoothly.
 */
package com.zaldanor.android.picturexx.splash.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun OnboardingPage5(
    modifier: Modifier,
    onAnimationFinish: () -> Unit,
) {
    // Keyed on Unit, so the start event is posted once when the page enters composition, not on
    // each recomposition.
    LaunchedEffect(key1 = Unit) {
        LogEventRequest(
            "onboarding_start_exposure",
            logEventBundleOf(
                "name" to "discoverpage",
                "step" to "4",
                "from" to "digitalpage"
            )
        ).post()
    }

    DisposableEffect(key1 = Unit) {
        // Posts the matching end event, with the same bundle fields, when the page leaves
        // composition.
        onDispose {
            LogEventRequest(
                "onboarding_end_exposure",
                logEventBundleOf(
                    "name" to "discoverpage",
                    "step" to "4",
                    "from" to "digitalpage"
                )
            ).post()
        }
    }

    Box(modifier = modifier) {
        Page5StartAnimation(
            modifier = Modifier
                .padding(top = R.dimen.x150.asDp())
                .fillMaxSize(),
            onAnimationFinish = onAnimationFinish,
        )
    }
}

@Composable
private fun Page5StartAnimation(
    modifier: Modifier,
    onAnimationFinish: () -> Unit,
) {
    // Starts false and is flipped in an effect, so AnimatedVisibility sees a change from false to
    // true and runs its enter transition; starting at true would show the title with no animation.
    var animationStart by remember { mutableStateOf(false) }

    LaunchedEffect(key1 = Unit) {
        animationStart = true
    }

    Column(modifier = modifier) {
        // The fade and the slide both use a 400 ms tween and run at the same time.
        AnimatedVisibility(
            visible = animationStart,
            enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400)),
        ) {
            TopTitleTxt(
                modifier = Modifier.fillMaxWidth(),
                title = R.string.onboarding_page5_title.asStr(),
            )
        }

        // weight(1f) gives the card area all the column height left below the title.
        Box(
            modifier = Modifier
                .padding(top = R.dimen.x40.asDp())
                .fillMaxWidth()
                .weight(1f)
        ) {
            RockDiscoverRockWorldNative(
                modifier = Modifier.fillMaxSize(),
                onAnimationFinish = onAnimationFinish,
            )
        }
    }
}

@Composable
private fun RockDiscoverRockWorldNative(
    modifier: Modifier,
    onAnimationFinish: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Shared by all four cards, so they grow together from 40% to full size.
    val containerScale = remember { Animatable(0.4f) }
    // Stays false until the scale reaches 1, then retargets all four alignment animations at once.
    var transitionAnimStart by remember { mutableStateOf(value = false) }
    // The bias runs from (0,0), the center, to (-1,-1), the top-start corner; this card moves
    // first, with no delay.
    val card1Alignment by animateBiasAlignmentAsState(
        targetValue = if (!transitionAnimStart) BiasAlignment(0f, 0f) else BiasAlignment(-1f, -1f),
        animationSpec = tween(1000),
        label = "card1Alignment"
    )
    // The delays of 300, 600 and 900 ms stagger the cards; the last one ends 900 + 1000 = 1900 ms
    // after the flag flips.
    val card2Alignment by animateBiasAlignmentAsState(
        targetValue = if (!transitionAnimStart) BiasAlignment(0f, 0f) else BiasAlignment(1f, -1f),
        animationSpec = tween(1000, 300),
        label = "card2Alignment"
    )
    val card3Alignment by animateBiasAlignmentAsState(
        targetValue = if (!transitionAnimStart) BiasAlignment(0f, 0f) else BiasAlignment(-1f, 1f),
        animationSpec = tween(1000, 600),
        label = "card3Alignment"
    )
    // Only this card has a listener because it finishes last. The scale takes 1000 ms, this card
    // ends 1900 ms later, and the delay adds 1000 ms, so the callback fires about 3900 ms after
    // the page appears. The remembered scope cancels the delay if the page leaves composition
    // first.
    val card4Alignment by animateBiasAlignmentAsState(
        targetValue = if (!transitionAnimStart) BiasAlignment(0f, 0f) else BiasAlignment(1f, 1f),
        animationSpec = tween(1000, 900),
        label = "card4Alignment",
        finishedListener = {
            coroutineScope.launch {
                delay(1000)
                onAnimationFinish()
            }
        }
    )

    LaunchedEffect(key1 = Unit) {
        // The block runs each frame, and the flag is set on the frame where the tween lands
        // exactly on 1. If the animation is cancelled before that frame, the cards never spread.
        containerScale.animateTo(1f, animationSpec = tween(1000)) {
            if (value == 1.0f) {
                transitionAnimStart = true
            }
        }
    }

    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Caps the height at two card heights plus an x30 gap, so corner-aligned cards sit one
        // above the other without overlap. On shorter screens the available height is used
        // instead, and the cards overlap.
        val boxHeight = LocalDensity.current.run {
            constraints.maxHeight.toDp().coerceAtMost(R.dimen.x452.asDp() * 2 + R.dimen.x30.asDp())
        }
        // The horizontal padding keeps the corner-aligned cards inset from the screen edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .height(boxHeight)
                .padding(horizontal = R.dimen.x32.asDp())
        ) {
            // The boxes are drawn in order from Card4 to Card1, so Card1 is on top. While all four
            // are centered, only Card1 shows.
            Box(
                modifier = Modifier
                    .scale(containerScale.value)
                    .align(card4Alignment)
            ) {
                Card4()
            }
            Box(
                modifier = Modifier
                    .scale(containerScale.value)
                    .align(card3Alignment)
            ) {
                Card3()
            }
            Box(
                modifier = Modifier
                    .scale(containerScale.value)
                    .align(card2Alignment)
            ) {
                Card2()
            }
            Box(
                modifier = Modifier
                    .scale(containerScale.value)
                    .align(card1Alignment)
            ) {
                Card1()
            }
        }
    }
}

/**
 * All four cards share one layout and differ only in their drawable; x452 is the same card height
 * used in the boxHeight cap.
 */
@Composable
private fun Card1() {
    Card(
        modifier = Modifier
            .width(R.dimen.x332.asDp)
            .height(R.dimen.x452.asDp),
        shape = RoundedCornerShape(24.dp),
        elevation = ZeroCardElevation,
    ) {
        // Crop fills the whole card without distortion; the null description marks the image as
        // decorative.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.onboarding_page5_card1),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun Card2() {
    Card(
        modifier = Modifier
            .width(R.dimen.x332.asDp)
            .height(R.dimen.x452.asDp),
        shape = RoundedCornerShape(24.dp),
        elevation = ZeroCardElevation,
    ) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.onboarding_page5_card2),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun Card3() {
    Card(
        modifier = Modifier
            .width(R.dimen.x332.asDp)
            .height(R.dimen.x452.asDp),
        shape = RoundedCornerShape(24.dp),
        elevation = ZeroCardElevation,
    ) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.onboarding_page5_card3),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun Card4() {
    Card(
        modifier = Modifier
            .width(R.dimen.x332.asDp)
            .height(R.dimen.x452.asDp),
        shape = RoundedCornerShape(24.dp),
        elevation = ZeroCardElevation,
    ) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.onboarding_page5_card4),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Previews only the card animation with a no-op callback, leaving out the title and the analytics
 * effects.
 */
@Composable
@Preview(showBackground = true)
fun RockCardsAnimationPreview() {
    RockDiscoverRockWorldNative(
        modifier = Modifier.fillMaxSize(),
        onAnimationFinish = {},
    )
}

/**
 * A composable getter is required because CardDefaults.cardElevation is composable; every
 * interaction state is set to zero, so the card stays flat.
 */
private val ZeroCardElevation: CardElevation
    @Composable
    get() = CardDefaults.cardElevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        focusedElevation = 0.dp,
        hoveredElevation = 0.dp,
        draggedElevation = 0.dp,
        disabledElevation = 0.dp,
    )

/**
 * Maps horizontalBias to v1 and verticalBias to v2 and back. For example, when the eased fraction
 * is 0.5 on the way from (0,0) to (1,-1), the card is at BiasAlignment(0.5,-0.5).
 */
private val biasAlignmentVectorConverter = TwoWayConverter<BiasAlignment, AnimationVector2D>(
    convertToVector = { biasAlignment -> AnimationVector2D(biasAlignment.horizontalBias, biasAlignment.verticalBias) },
    convertFromVector = { vector: AnimationVector2D ->
        BiasAlignment(vector.v1, vector.v2)
    },
)

/**
 * Wraps animateValueAsState with the bias converter and returns a State that the callers read
 * through by delegation; finishedListener runs when the animation reaches its target.
 */
@Composable
private fun animateBiasAlignmentAsState(
    targetValue: BiasAlignment,
    animationSpec: FiniteAnimationSpec<BiasAlignment>,
    label: String,
    finishedListener: ((BiasAlignment) -> Unit)? = null,
) = animateValueAsState(
    targetValue = targetValue,
    typeConverter = biasAlignmentVectorConverter,
    animationSpec = animationSpec,
    label = label,
    finishedListener = finishedListener,
)
