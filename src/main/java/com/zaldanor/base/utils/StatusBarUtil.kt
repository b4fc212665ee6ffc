package com.zaldanor.base.utils

import android.content.res.Resources
import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/** The status bar: its height, content drawn behind it, dark or light icons on it. */
object StatusBarUtil {
    /** The status bar's height in pixels (0 when the system names none). */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Lays the window's content out behind a see-through status bar. */
    @JvmStatic
    fun setImmerseLayout(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons for a light background when [light], light icons otherwise. */
    @JvmStatic
    fun setStatusBarLightMode(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
