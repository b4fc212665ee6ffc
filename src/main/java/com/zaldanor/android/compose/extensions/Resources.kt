package com.zaldanor.android.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** The drawable of this resource id as a painter. */
val Int.pr: Painter
    @Composable get() = painterResource(this)

@JvmName("painterOf")
@Composable
fun Int.getPr(): Painter = painterResource(this)

@JvmName("painterById")
@Composable
fun getPr(id: Int): Painter = painterResource(id)

/** The string of this resource id. */
val Int.sr: String
    @Composable get() = stringResource(this)

@JvmName("stringById")
@Composable
fun getSr(id: Int): String = stringResource(id)
