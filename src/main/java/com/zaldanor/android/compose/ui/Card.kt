/*
 * Cards that wrap caller content in a Surface holding a top-start Column, in a shadowed variant
 * and a bordered variant. Each function picks one of two Surface branches on whether onClick is
 * null, and only the clickable branch adds animateClick. The preview sets the shared
 * GlComposeConfig click animation type.
 */
package com.zaldanor.android.compose.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zaldanor.android.compose.GlComposeConfig
import com.zaldanor.android.compose.animation.ClickAnimateType
import com.zaldanor.android.compose.modifier.animateClick

@Composable
fun GlCard(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Read from the system setting, not from MaterialTheme, so a custom light theme on a dark-mode
    // device still gets elevation 0.dp and an opaque black spot color.
    val isDarkTheme = isSystemInDarkTheme()
    // When onClick is null no click modifier is added, so a card without a handler does not
    // animate on touch.
    if (onClick != null) {
        Surface(
            modifier = modifier
                .animateClick(onClick = onClick)
                .shadow(
                    elevation = if (isDarkTheme) 0.dp else 20.dp,
                    clip = true,
                    shape = shape,
                    spotColor = Color(if (isDarkTheme) 0xFF000000 else 0x33000000),
                ),
            shape = shape,
            color = backgroundColor,
        ) {
            Column(
                content = content,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )
        }
    } else {
        Surface(
            modifier = modifier
                .shadow(
                    elevation = if (isDarkTheme) 0.dp else 20.dp,
                    clip = true,
                    shape = shape,
                    spotColor = Color(if (isDarkTheme) 0xFF000000 else 0x33000000),
                ),
            shape = shape,
            color = backgroundColor,
        ) {
            Column(
                content = content,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )
        }
    }
}

/**
 * Draws its outline with a border modifier on a Surface; of the colors it passes only
 * containerColor to the Surface.
 */
@Composable
fun GlCardOutline(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    border: BorderStroke = CardDefaults.outlinedCardBorder(),
    colors: CardColors = CardDefaults.outlinedCardColors(),
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (onClick != null) {
        // Here animateClick and the border come first and the caller's modifier is chained after
        // them with then, while the non-clickable branch applies the caller's modifier before the
        // border.
        Surface(
            modifier = Modifier
                .animateClick(onClick = onClick)
                .border(border = border)
                .then(modifier),
            shape = shape,
            color = colors.containerColor,
        ) {
            Column(
                content = content,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )
        }
    } else {
        Surface(
            modifier = modifier.border(border = border),
            shape = shape,
            color = colors.containerColor,
        ) {
            Column(
                content = content,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            )
        }
    }
}

@Preview
@Composable
private fun GlCardPreview() {
    // Assigns the shared config while composing, so the value persists for anything composed
    // afterwards; the preview then draws only an empty full-size Surface.
    GlComposeConfig.clickAnimateType = ClickAnimateType.scale
    Surface(modifier = Modifier.fillMaxSize()) {
    }
}
