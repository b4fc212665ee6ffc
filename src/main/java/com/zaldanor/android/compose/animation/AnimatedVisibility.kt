/*
 * Show/hide and resize effects built on Compose's AnimatedVisibility and Animatable. The bounce
 * and alpha variants keep their own visibility flag, which starts false. A LaunchedEffect copies
 * the caller's value into it after one frame plus an optional delay, so the content animates in on
 * first composition instead of appearing already shown. The bounce effect enters with a keyframed
 * scale that goes from `from` up to `max` and settles at `to`. It exits by scaling to zero, with
 * optional fades. ResizeAnimatedContent lays its content out at the `from` size and scales only
 * the drawn layer toward `to`. The private preview composables toggle each effect with a button.
 */
package com.zaldanor.android.compose.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.zaldanor.android.compose.ui.GlFilledButton
import com.zaldanor.android.picturexx.ui.components.state.rememberVisibleSate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.awaitFrame

@Composable
private fun TipAnimatedVisibilityPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val sate = rememberVisibleSate(visible = true)
        GlFilledButton(text = "visible") {
            sate.visible = !sate.visible
        }
        // The preview scales from the horizontal centre of the top edge, because its pivot
        // fractions are 0.5 and 0.
        TipAnimatedVisibility(visible = sate.visible, 0.5f, 0f) {

        }
    }
}

/**
 * 以 (pivotFractionX, pivotFractionY) 为缩放中心的弹跳显隐动画
 */
@Composable
fun TipAnimatedVisibility(
    visible: Boolean,
    pivotFractionX: Float,
    pivotFractionY: Float,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Fixed preset with duration 500: scale starts at 0.8, reaches 1.03 at 250 ms and settles at
    // 1.0 at 500 ms. The pivot fractions are relative to the content's width and height.
    BounceAnimationContent(
        from = 0.8f,
        to = 1.0f,
        max = 1.03f,
        duration = 500,
        visible = visible,
        transformOrigin = TransformOrigin(pivotFractionX, pivotFractionY),
        content = content
    )
}

@Composable
private fun ShrinkToSizeAnimatedContentPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        var start by remember {
            mutableStateOf(true)
        }
        GlFilledButton(text = "start") {
            start = !start
        }
        ResizeAnimatedContent(
            start = start,
            from = DpSize(200.dp, 200.dp),
            to = DpSize(100.dp, 100.dp),
            transformOrigin = TransformOrigin(0.5f, 0f)
        ) {

        }
    }
}

@Composable
fun ResizeAnimatedContent(
    modifier: Modifier = Modifier,
    start: Boolean,
    from: DpSize,
    to: DpSize,
    transformOrigin: TransformOrigin,
    content: @Composable BoxScope.() -> Unit
) {

    // Both factors start at 1, so the box first draws at its `from` size. Because they are
    // remembered, a new target continues from the current value instead of jumping.
    val scaleXAnimatable = remember {
        Animatable(initialValue = 1f)
    }

    val scaleYAnimatable = remember {
        Animatable(initialValue = 1f)
    }

    // Layout size is fixed at `from`, and only the graphics layer scales. Neighbours therefore
    // keep their place while the drawing shrinks or grows inside that slot.
    Box(modifier = modifier
        .size(from.width, from.height)
        .graphicsLayer {
            scaleX = scaleXAnimatable.value
            scaleY = scaleYAnimatable.value
            // The `this.` qualifier assigns the layer's property from the parameter of the same
            // name.
            this.transformOrigin = transformOrigin
        }, contentAlignment = Alignment.TopStart) {
        content()
    }

    // The effect restarts whenever `start` changes, cancelling any running animation. Example:
    // from 200x200 to 100x100 gives a target of 0.5 on each axis; `start` false returns both to 1.
    LaunchedEffect(start) {
        awaitFrame()
        // Each axis runs in its own child coroutine, so X and Y animate together. Two plain
        // sequential animateTo calls would finish X before Y begins.
        launch {
            // Dividing one Dp by another yields a plain Float ratio.
            scaleXAnimatable.animateTo(if (start) to.width / from.width else 1f)
        }
        launch {
            scaleYAnimatable.animateTo(if (start) to.height / from.height else 1f)
        }
    }
}


@Composable
private fun BounceAnimationContentPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        var visible by remember {
            mutableStateOf(true)
        }
        GlFilledButton(text = "visible") {
            visible = !visible
        }
        BounceAnimationContent(from = 0.8f,
            to = 1.03f, max = 1.03f, duration = 500, visible = visible, delay = 2000,
            transformOrigin = TransformOrigin(0.5f, 0f)) {

        }
    }
}

/**
 * enableAlpha 为 true 时缩放与透明度同时使用，false 时只有缩放
 */

@Composable
fun BounceAnimationContent(
    modifier: Modifier = Modifier,
    from: Float,
    to: Float,
    max: Float,
    duration: Int,
    visible: Boolean,
    delay: Long = 0,
    enableAlpha: Boolean = true,
    transformOrigin: TransformOrigin = TransformOrigin.Center,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {

    // Starts false so that AnimatedVisibility sees a change to true and plays the enter transition
    // even on first composition.
    var visibleState by remember {
        mutableStateOf(false)
    }
    // A new `visible` value cancels the pending update, so toggling during the delay applies only
    // the last value. The 2000 ms delay in the preview holds each toggle for two seconds.
    LaunchedEffect(visible) {
        awaitFrame()
        delay(delay)
        visibleState = visible
    }
    // `from` is not a key because it is passed to scaleIn as the initial scale, not into the
    // keyframes.
    val keyframesSpec = remember(duration, max, to) {
        keyframes<Float> {
            this@keyframes.durationMillis = duration
            // Integer division puts the peak at the midpoint; for duration 501 it lands at 250 ms.
            max.at(duration / 2).using(bounce1Easing)
            to.at(duration).using(bounce2Easing)
        }
    }
    // The fade-in is given half of `duration`, while the scale keyframes span all of it. `+`
    // combines the two transitions so they run together.
    val enter = if (enableAlpha) {
        fadeIn(
            animationLinearEasing(
                duration / 2
            )
        ) + scaleIn(
            keyframesSpec, from, transformOrigin
        )
    } else {
        scaleIn(
            keyframesSpec, from, transformOrigin
        )
    }
    // The exit scales toward 0 about the same origin, with the fade given the full `duration`.
    val exit = if (enableAlpha) {
        fadeOut(
            animationLinearEasing(
                duration
            )
        ) + scaleOut(
            animationTipScaleHide(), 0f, transformOrigin
        )
    } else {
        scaleOut(
            animationTipScaleHide(), 0f, transformOrigin
        )
    }
    // Driven by the deferred visibleState rather than the parameter, so the delay and first-frame
    // entry apply.
    AnimatedVisibility(
        modifier = modifier,
        visible = visibleState,
        enter = enter,
        exit = exit,
        content = content
    )
}


@Composable
private fun AlphaAnimationContentPreview() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        var visible by remember {
            mutableStateOf(true)
        }
        GlFilledButton(text = "visible") {
            visible = !visible
        }
        AlphaAnimationContent(
            duration = 500,
            visible = visible
        ) {

        }
    }
}

@Composable
fun AlphaAnimationContent(
    modifier: Modifier = Modifier,
    duration: Int,
    visible: Boolean,
    delay: Long = 0,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    var visibleState by remember {
        mutableStateOf(false)
    }
    // Same deferred pattern as BounceAnimationContent. Both the fade-in and the fade-out are given
    // the same `duration`.
    LaunchedEffect(visible) {
        awaitFrame()
        delay(delay)
        visibleState = visible
    }
    AnimatedVisibility(
        modifier = modifier,
        visible = visibleState,
        enter = fadeIn(
            animationLinearEasing(
                duration
            )
        ),
        exit = fadeOut(
            animationLinearEasing(
                duration
            )
        ),
        content = content
    )

}
