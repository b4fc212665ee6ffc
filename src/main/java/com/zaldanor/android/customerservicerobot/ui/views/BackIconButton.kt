/*
 * Renders a back-arrow icon button whose click goes to the callback given at construction; calling
 * the instance from a composable draws it.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class BackIconButton(
    private val onBackClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onBackClick) {
            // The auto-mirrored icon flips for right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = "Back"
            )
        }
    }
}
