package com.zaldanor.android.compose.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/** Overshoots on the way up to the peak of a bounce. */
val bounce1Easing: Easing = CubicBezierEasing(0.33f, 0f, 0.67f, 1.4f)

/** Settles from the peak of a bounce to rest. */
val bounce2Easing: Easing = CubicBezierEasing(0.33f, 0f, 0.25f, 1f)

fun animationLinearEasing(durationMs: Int): FiniteAnimationSpec<Float> =
    tween(durationMillis = durationMs, easing = LinearEasing)

/** A tip shrinking away: short and accelerating. */
fun animationTipScaleHide(): FiniteAnimationSpec<Float> =
    tween(durationMillis = 200, easing = CubicBezierEasing(0.4f, 0f, 1f, 1f))
