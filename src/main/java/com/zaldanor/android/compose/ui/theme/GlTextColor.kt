package com.zaldanor.android.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Text colours named by their value: dark grey for main text, light grey for secondary text. */
object GlTextColor {
    @Composable
    fun color333333(): Color = Color(0xFF333333)

    @Composable
    fun color999999(): Color = Color(0xFF999999)
}
