package com.zaldanor.android.compose.ui

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.tooling.preview.Preview

enum class ButtonSize {
    LARGE,
    MEDIUM,
    SMALL,
    EXTRA_SMALL,
}

/** Measures of one ButtonSize: text size (sp), minimum height and side padding (dp), icon. */
data class ButtonConfig(
    val fontSize: Int,
    val minHeight: Int,
    val horizontalPadding: Int,
    val fontWeight: FontWeight,
    val iconTextPadding: Dp,
    val iconSize: Dp,
)

enum class GlButtonStyle {
    FILLED,
    OUTLINED,
    TEXT,
}

/** Previews a composable in the light and the dark theme. */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
annotation class ThemePreviews
