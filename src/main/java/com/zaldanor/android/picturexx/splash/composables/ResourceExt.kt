/*
 * Wraps Compose's resource look-ups so pages can call them as plain functions or as extensions on
 * an Int resource id. Each one reads through the current composition, so it can be called only
 * from composable code. The @JvmName names give the extension forms their own JVM names, because
 * otherwise they would clash with the same-named top-level functions that take an Int.
 */
@file:JvmName("ResourceExtKt")

package com.zaldanor.android.picturexx.splash.composables

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

// Resource look-ups for the onboarding composables, in every call form the pages use:
// asDp(id = R.dimen.x), R.dimen.x.asDp(), R.dimen.x.asDp, getAsDp(R.dimen.x), R.dimen.x.getAsDp().

@Composable
fun asDp(@DimenRes id: Int): Dp = dimensionResource(id)

@Composable
@JvmName("asDpOf")
fun Int.asDp(): Dp = dimensionResource(this)

/**
 * The getter is composable, so the property form works only inside composable code.
 */
val Int.asDp: Dp
    @Composable
    @JvmName("asDpValueOf")
    get() = dimensionResource(this)

@Composable
fun getAsDp(@DimenRes id: Int): Dp = dimensionResource(id)

@Composable
@JvmName("getAsDpOf")
fun Int.getAsDp(): Dp = dimensionResource(this)

@Composable
fun asString(@StringRes id: Int): String = stringResource(id)

/**
 * formatArgs are spread with * into stringResource, filling the string's placeholders in order.
 */
@Composable
fun asString(@StringRes resId: Int, vararg formatArgs: Any): String = stringResource(resId, *formatArgs)

@Composable
@JvmName("asStringOf")
fun Int.asString(): String = stringResource(this)

@Composable
fun asPainter(@DrawableRes id: Int): Painter = painterResource(id)

@Composable
@JvmName("asPainterOf")
fun Int.asPainter(): Painter = painterResource(this)

@Composable
fun Int.asColor(): Color = colorResource(this)
