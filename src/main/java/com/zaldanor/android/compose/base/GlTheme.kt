package com.zaldanor.android.compose.base

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.zaldanor.android.compose.GlComposeConfig

/** The app's Material theme for the current mode, as GlComposeConfig holds it. */
@Composable
internal fun GlTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = GlComposeConfig.colorScheme(isSystemInDarkTheme()), content = content)
}
