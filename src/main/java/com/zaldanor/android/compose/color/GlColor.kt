package com.zaldanor.android.compose.color

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zaldanor.android.compose.GlComposeConfig
import com.zaldanor.android.compose.model.GlColorScheme

/**
 * The registered palette's colours for the current mode (see GlComposeConfig), as properties and, for
 * some, as functions too.
 */
object GlColor {
    private val scheme: GlColorScheme
        @Composable get() = GlComposeConfig.glColorScheme(isSystemInDarkTheme())

    val p5: Color @Composable get() = scheme.P5
    val g9: Color @Composable get() = scheme.G9
    val g8: Color @Composable get() = scheme.G8
    val g3: Color @Composable get() = scheme.G3
    val gW: Color @Composable get() = scheme.GW
    val g1N: Color @Composable get() = scheme.G1N
    val g3N: Color @Composable get() = scheme.G3N

    @Composable
    fun g9(): Color = g9

    @Composable
    fun g1N(): Color = g1N
}
