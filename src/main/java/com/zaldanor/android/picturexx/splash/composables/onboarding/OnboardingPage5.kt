/*
 * Shows an onboarding page that posts analytics events when it enters and leaves, then plays an
 * entrance animation: a title fades and slides in, and four image cards, drawn overlapping at 0.4
 * scale in the center, grow to full size and then move one after another to the four corners.
 * OnboardingPage5 places Page5StartAnimation, which stacks the title above
 * RockDiscoverRockWorldNative. That composable first drives a shared scale Animatable; when the
 * scale reaches 1 it flips a flag that retargets four alignment animations built on
 * animateBiasAlignmentAsState. The caller's onAnimationFinish is passed down unchanged and is
 * called only from the last card's finished listener, one second after it settles.
 */
package com.zaldanor.android.picturexx.splash.composables.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.composables.asDp

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun OnboardingPage5(
    modifier: Modifier,
    onAnimationFinish: () -> Unit,
) {
    // Keyed on Unit, so the start-exposure event is posted once when the page enters composition,
    // not on each recomposition; its name, step and from values match the end event posted below.
    LaunchedEffect(Unit) {
        LogEventRequest(
            "onboarding_start_exposure",
            logEventBundleOf(
                "name" to "discoverpage",
                "step" to "4",
                "from" to "digitalpage",
            )
        ).post()
    }
    // DisposableEffect(Unit) has no setup work; it exists only so onDispose posts the end-exposure
    // event when this page leaves composition, however the exit happens.
    DisposableEffect(Unit) {
        onDispose {
            LogEventRequest(
                "onboarding_end_exposure",
                logEventBundleOf(
                    "name" to "discoverpage",
                    "step" to "4",
                    "from" to "digitalpage",
                )
            ).post()
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The top padding pushes the title and cards down from the page's top edge, and
        // fillMaxSize gives the Column the full remaining height to share out with weight.
        Page5StartAnimation(
            modifier = Modifier
                .padding(top = asDp(R.dimen.x150))
                .fillMaxSize(),
            onAnimationFinish = onAnimationFinish,
        )
    }
}

/**
 * Onboarding page 5 的入场动画
 */
@Composable
private fun Page5StartAnimation(
    modifier: Modifier,
    onAnimationFinish: () -> Unit,
) {
    // Starts false so AnimatedVisibility first composes hidden; the effect then sets it true after
    // the first composition, which is what makes the fade and slide run. If it started true, the
    // title would appear without animating.
    val animationStart = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        animationStart.value = true
    }

    Column(
        modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        /**
         * (1) 标题
         */
        AnimatedVisibility(
            visible = animationStart.value,
            enter = fadeIn(animationSpec = tween(durationMillis = 400)) + slideInVertically(
                animationSpec = tween(durationMillis = 400)
            ),
        ) {
            Page5TitleContent()
        }

        /**
         * (2) 卡片动画
         */
        Box(
            Modifier
                .padding(top = asDp(R.dimen.x40))
                .fillMaxWidth()
                .weight(1f)
        ) {
            // The parent Box's weight(1f) gives the cards all the height left under the title and
            // its top gap; onAnimationFinish is forwarded positionally as the second argument.
            RockDiscoverRockWorldNative(modifier = Modifier.fillMaxSize(), onAnimationFinish)
        }
    }
}

/**
 * BiasAlignment 与 AnimationVector2D 之间的转换
 */
private val biasAlignmentVectorConverter = TwoWayConverter<BiasAlignment, AnimationVector2D>(
    convertToVector = {
        AnimationVector2D(it.horizontalBias, it.verticalBias)
    },
    convertFromVector = {
        BiasAlignment(it.v1, it.v2)
    }
)

/**
 * The container first scales from 0.4 to 1, then the 4 cards move one after another
 * from the center towards the four corners.
 * onAnimationFinish is called one second after the last card arrives.
 */
@Composable
private fun RockDiscoverRockWorldNative(
    modifier: Modifier,
    onAnimationFinish: () -> Unit,
) {
    // Scope bound to this composable, used by card 4's finished listener to wait before calling
    // onAnimationFinish; if the composable leaves composition first, the scope is cancelled and
    // the callback is not made.
    val coroutineScope = rememberCoroutineScope()

    // Scale shared by all four cards, from 0.4 to 1; remembered so recompositions keep the running
    // value instead of restarting at 0.4.
    val containerScale = remember { Animatable(0.4f) }
    // Gate between the two phases: while false every card targets the center (0,0), and setting it
    // true retargets all four alignments in the same frame, so only their tween delays stagger the
    // departures.
    val transitionAnimStart = remember { mutableStateOf(false) }

    // With delays of 0, 300, 600 and 900 ms and a 1000 ms duration each, after the flip card 1
    // reaches the top-left at 1000 ms, card 2 the top-right at 1300, card 3 the bottom-left at
    // 1600 and card 4 the bottom-right at 1900.
    val card1Alignment by animateBiasAlignmentAsState(
        targetValue = if (!transitionAnimStart.value) {
            BiasAlignment(0f, 0f)
        } else {
            BiasAlignment(-1f, -1f)
        }, animationSpec = tween(
            delayMillis = 0, durationMillis = 1000
        ), label = "card1Alignment"
    )

    val card2Alignment by animateBiasAlignmentAsState(
        targetValue = if (!transitionAnimStart.value) {
            BiasAlignment(0f, 0f)
        } else {
            BiasAlignment(1f, -1f)
        }, animationSpec = tween(
            delayMillis = 300, durationMillis = 1000
        ), label = "card2Alignment"
    )

    val card3Alignment by animateBiasAlignmentAsState(
        targetValue = if (!transitionAnimStart.value) {
            BiasAlignment(0f, 0f)
        } else {
            BiasAlignment(-1f, 1f)
        }, animationSpec = tween(
            delayMillis = 600, durationMillis = 1000
        ), label = "card3Alignment"
    )

    // Card 4 has the longest delay, so it settles last and carries the finished listener: it
    // settles 1900 ms after the flip, and onAnimationFinish runs about 1000 ms later, roughly 2900
    // ms after the scale reaches 1.
    val card4Alignment by animateBiasAlignmentAsState(
        targetValue = if (!transitionAnimStart.value) {
            BiasAlignment(0f, 0f)
        } else {
            BiasAlignment(1f, 1f)
        }, animationSpec = tween(
            delayMillis = 900, durationMillis = 1000
        ), label = "card4Alignment", finishedListener = {
            coroutineScope.launch {
                // Close this Compose with some delay
                delay(1000)
                onAnimationFinish()
            }
        }
    )

    LaunchedEffect(Unit) {
        // Runs once on entry and takes 1000 ms; the trailing block is called on each animation
        // frame with the current value.
        containerScale.animateTo(
            targetValue = 1f, animationSpec = tween(
                durationMillis = 1000
            )
        ) {
            // The flag is set only on the frame where the scale equals 1f, so the cards start
            // moving after the growth finishes, not during it.
            if (value == 1f) {
                transitionAnimStart.value = true
            }
        }
    }

    BoxWithConstraints(
        modifier = modifier, contentAlignment = Alignment.Center
    ) {
        // constraints.maxHeight is in pixels, so it is converted to Dp with the current density
        // before it is compared with dimension values.
        val boxMaxHeight: Dp = with(LocalDensity.current) { constraints.maxHeight.toDp() }
        // The card area is capped at two card heights plus one gap dimension; a taller box leaves
        // the extra space outside this area, while in a shorter box the cap does not apply and the
        // box's own height is used.
        val cardContainerHeight = boxMaxHeight.coerceAtMost(asDp(R.dimen.x452) * 2 + asDp(R.dimen.x30))
        // Bias alignment is measured inside this box after its horizontal padding, so at bias ±1 a
        // card's edges meet the padded edges; the outer BoxWithConstraints centers this box
        // vertically.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .height(cardContainerHeight)
                .padding(horizontal = asDp(R.dimen.x32)),
        ) {
            // Children are drawn in order 4, 3, 2, 1, so card 1 is on top while all four overlap
            // in the center and, leaving first, uncovers the next. scale is a draw-time transform,
            // so alignment still uses each card's unscaled size.
            Box(
                modifier = Modifier
                    .scale(containerScale.value)
                    .align(card4Alignment),
                content = {
                    Card4()
                }
            )
            Box(
                modifier = Modifier
                    .scale(containerScale.value)
                    .align(card3Alignment),
                content = {
                    Card3()
                }
            )
            Box(
                modifier = Modifier
                    .scale(containerScale.value)
                    .align(card2Alignment),
                content = {
                    Card2()
                }
            )
            Box(
                modifier = Modifier
                    .scale(containerScale.value)
                    .align(card1Alignment),
                content = {
                    Card1()
                }
            )
        }
    }
}

/**
 * A fixed-size card whose height is the same dimension used in the cap above, with 24 dp rounded
 * corners, no shadow in any state, and content that fills it.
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
        RawImages(
            modifier = Modifier.fillMaxSize(), listOf(
                Res.drawable.ic_onboarding_page_2_mini_recommend_1,
                Res.drawable.ic_onboarding_page_2_mini_recommend_2,
                Res.drawable.ic_onboarding_page_2_mini_recommend_3,
                Res.drawable.ic_onboarding_page_2_mini_recommend_4,
                Res.drawable.ic_onboarding_page_2_mini_recommend_5,
                Res.drawable.ic_onboarding_page_2_mini_recommend_6,
            )
        )
    }
}

/**
 * Same size, shape and content as Card1; only its draw order and target corner differ.
 */
@Composable
private fun Card2() {
    Card(
        modifier = Modifier
            .width(R.dimen.x332.asDp)
            .height(R.dimen.x452.asDp),
        shape = RoundedCornerShape(24.dp),
        elevation = ZeroCardElevation,
    ) {
        RawImages(
            modifier = Modifier.fillMaxSize(), listOf(
                Res.drawable.ic_onboarding_page_2_mini_recommend_1,
                Res.drawable.ic_onboarding_page_2_mini_recommend_2,
                Res.drawable.ic_onboarding_page_2_mini_recommend_3,
                Res.drawable.ic_onboarding_page_2_mini_recommend_4,
                Res.drawable.ic_onboarding_page_2_mini_recommend_5,
                Res.drawable.ic_onboarding_page_2_mini_recommend_6,
            )
        )
    }
}

/**
 * Same size, shape and content as Card1; only its draw order and target corner differ.
 */
@Composable
private fun Card3() {
    Card(
        modifier = Modifier
            .width(R.dimen.x332.asDp)
            .height(R.dimen.x452.asDp),
        shape = RoundedCornerShape(24.dp),
        elevation = ZeroCardElevation,
    ) {
        RawImages(
            modifier = Modifier.fillMaxSize(), listOf(
                Res.drawable.ic_onboarding_page_2_mini_recommend_1,
                Res.drawable.ic_onboarding_page_2_mini_recommend_2,
                Res.drawable.ic_onboarding_page_2_mini_recommend_3,
                Res.drawable.ic_onboarding_page_2_mini_recommend_4,
                Res.drawable.ic_onboarding_page_2_mini_recommend_5,
                Res.drawable.ic_onboarding_page_2_mini_recommend_6,
            )
        )
    }
}

/**
 * Same size, shape and content as Card1; only its draw order and target corner differ.
 */
@Composable
private fun Card4() {
    Card(
        modifier = Modifier
            .width(R.dimen.x332.asDp)
            .height(R.dimen.x452.asDp),
        shape = RoundedCornerShape(24.dp),
        elevation = ZeroCardElevation,
    ) {
        RawImages(
            modifier = Modifier.fillMaxSize(), listOf(
                Res.drawable.ic_onboarding_page_2_mini_recommend_1,
                Res.drawable.ic_onboarding_page_2_mini_recommend_2,
                Res.drawable.ic_onboarding_page_2_mini_recommend_3,
                Res.drawable.ic_onboarding_page_2_mini_recommend_4,
                Res.drawable.ic_onboarding_page_2_mini_recommend_5,
                Res.drawable.ic_onboarding_page_2_mini_recommend_6,
            )
        )
    }
}

/**
 * Runs the card animation alone, with a no-op finish callback and without the title or the
 * analytics events.
 */
@Composable
fun RockCardsAnimationPreview() {
    RockDiscoverRockWorldNative(
        modifier = Modifier.fillMaxSize(),
        onAnimationFinish = {}
    )
}

@Composable
private fun animateBiasAlignmentAsState(
    targetValue: BiasAlignment,
    animationSpec: FiniteAnimationSpec<BiasAlignment>,
    label: String,
    finishedListener: ((BiasAlignment) -> Unit)? = null,
): State<BiasAlignment> {
    // biasAlignmentVectorConverter turns a BiasAlignment into a two-value vector of horizontal and
    // vertical bias, so each axis is interpolated separately; for example, halfway from (0,0) to
    // (1,-1) under linear timing gives (0.5,-0.5).
    return animateValueAsState(
        targetValue = targetValue,
        typeConverter = biasAlignmentVectorConverter,
        animationSpec = animationSpec,
        label = label,
        finishedListener = finishedListener,
    )
}

/**
 * 所有状态下都没有阴影的 Card elevation
 */
private val ZeroCardElevation: CardElevation
    /**
     * A getter rather than a stored value because CardDefaults.cardElevation is composable and can
     * only be called during composition; setting all six states to 0 dp keeps the cards flat even
     * when pressed, focused, hovered or dragged.
     */
    @Composable
    get() = CardDefaults.cardElevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        focusedElevation = 0.dp,
        hoveredElevation = 0.dp,
        draggedElevation = 0.dp,
        disabledElevation = 0.dp,
    )
