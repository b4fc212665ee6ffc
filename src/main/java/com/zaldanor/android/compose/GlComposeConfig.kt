package com.zaldanor.android.compose

import android.graphics.drawable.Drawable
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import com.zaldanor.android.compose.animation.ClickAnimateType
import com.zaldanor.android.compose.model.GlColorScheme

/**
 * App-wide settings of the Compose kit: click animation, image placeholders, the image cache, and the
 * colour schemes the app registers at start.
 */
object GlComposeConfig {
    var clickAnimateType: ClickAnimateType = ClickAnimateType.ripple

    var loadingImageHolder: Drawable? = null
    var failureImageHolder: Drawable? = null

    /** Placeholder drawables by aspect ratio (width / height); the nearest ratio wins. */
    var loadingImageHolders: Map<Float, Int>? = null

    var glImageCacheManager: GlImageCacheManager? = null

    var enableDarkMode: Boolean = false

    var lightGlColorScheme: GlColorScheme? = null
        private set
    var darkGlColorScheme: GlColorScheme? = null
        private set
    var lightColorScheme: ColorScheme = lightColorScheme()
        private set
    var darkColorScheme: ColorScheme = darkColorScheme()
        private set

    fun registerCustomColorScheme(
        lightGlColorScheme: GlColorScheme,
        darkGlColorScheme: GlColorScheme,
        lightColorScheme: ColorScheme,
        darkColorScheme: ColorScheme,
    ) {
        this.lightGlColorScheme = lightGlColorScheme
        this.darkGlColorScheme = darkGlColorScheme
        this.lightColorScheme = lightColorScheme
        this.darkColorScheme = darkColorScheme
    }

    /** The kit's palette for the given mode; dark only when dark mode is enabled. */
    fun glColorScheme(darkTheme: Boolean): GlColorScheme =
        checkNotNull(if (darkTheme && enableDarkMode) darkGlColorScheme else lightGlColorScheme) {
            "no color scheme registered"
        }

    fun colorScheme(darkTheme: Boolean): ColorScheme =
        if (darkTheme && enableDarkMode) darkColorScheme else lightColorScheme
}

/** Images the app keeps on disk, looked up by their URL before GlImage loads them. */
interface GlImageCacheManager {
    fun isImageExist(url: String): Boolean

    fun getCacheImage(url: String?): Any?
}
