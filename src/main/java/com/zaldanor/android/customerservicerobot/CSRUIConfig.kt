package com.zaldanor.android.customerservicerobot

import androidx.compose.ui.graphics.Color

/**
 * Configurable UI assets for CSR module.
 */
object CSRUIConfig {
    /** Drawable resource for the greeting icon. null when not set. */
    var greetingIconRes: Int? = null

    /** Background color. null when not set. */
    var backgroundColor: Color? = null
}
