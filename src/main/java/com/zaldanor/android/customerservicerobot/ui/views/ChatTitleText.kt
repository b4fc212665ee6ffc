/*
 * Draws a fixed title string, given at construction, as 18sp medium-weight text whenever the
 * instance is invoked inside a composable.
 */
package com.zaldanor.android.customerservicerobot.ui.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class ChatTitleText(
    private val title: String
) {
    @Composable
    operator fun invoke() {
        Text(
            text = title,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
