package com.zaldanor.android.compose.animation

/**
 * How the kit's buttons answer a tap: the Material ripple, or a press that scales the button down.
 */
enum class ClickAnimateType {
    ripple,
    scale,
}
