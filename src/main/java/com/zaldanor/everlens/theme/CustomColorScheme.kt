/*
 * Defines the app's single light palette and hands it to the Compose theming library.
 * glLightColorScheme is a positional table of colors for the library's GlColorScheme. LightColors
 * maps some of its members, plus a few file-private Material 3 role colors, into a Material 3
 * ColorScheme through lightColorScheme. initCustomColorScheme switches dark mode off in
 * GlComposeConfig and registers both objects with it.
 */
package com.zaldanor.everlens.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import com.zaldanor.android.compose.GlComposeConfig
import com.zaldanor.android.compose.model.GlColorScheme

/**
 * The arguments are positional, so each color's slot in GlColorScheme is set by its place in this
 * list. Inserting or removing one entry shifts every later color onto a different member. Values
 * are 0xAARRGGBB, and entries whose top byte is below FF are partly transparent rather than solid.
 */
val glLightColorScheme = GlColorScheme(
    Color(0xFF005324),
    Color(0xFF00723F),
    Color(0xFF00834B),
    Color(0xFF009557),
    Color(0xFF997A5C),
    Color(0xFF29B178),
    Color(0xFF5ABE8F),
    Color(0xFF8DD0AE),
    Color(0xFFBAE3CE),
    Color(0xFFE2F4EB),
    Color(0xFFE65200),
    Color(0xFFEF6D00),
    Color(0xFFF57D00),
    Color(0xFFFB8D00),
    Color(0xFFFF9B00),
    Color(0xFFFFA826),
    Color(0xFFFFB84D),
    Color(0xFFFFCD80),
    Color(0xFFFFE0B2),
    Color(0xFFFAF2D6),
    Color(0xFF004DAD),
    Color(0xFF006BCC),
    Color(0xFF007DDE),
    Color(0xFF008FF1),
    Color(0xFF009CFF),
    Color(0xFF61BBFE),
    Color(0xFF61BBFE),
    Color(0xFF8FCEFF),
    Color(0xFFBBE1FE),
    Color(0xFFE3F3FE),
    Color(0xFF005952),
    Color(0xFF007572),
    Color(0xFF008682),
    Color(0xFF009694),
    Color(0xFF00A4A3),
    Color(0xFF00B3B5),
    Color(0xFF06C0C4),
    Color(0xFF70D3D6),
    Color(0xFFACE4E6),
    Color(0xFFDEF4F6),
    Color(0xFF2A40A2),
    Color(0xFF305FC1),
    Color(0xFF3370D4),
    Color(0xFF3682E7),
    Color(0xFF3790F6),
    Color(0xFF4CA0F8),
    Color(0xFF69B1F9),
    Color(0xFF92C7FC),
    Color(0xFFBCDCFD),
    Color(0xFFE3F1FE),
    Color(0x1A0085FF),
    Color(0xFF006900),
    Color(0xFF008911),
    Color(0xFF009A20),
    Color(0xFF00AD2D),
    Color(0xFF00BC37),
    Color(0xFF34C759),
    Color(0xFF64D278),
    Color(0xFF96DEA0),
    Color(0xFFC0EBC5),
    Color(0xFFDFF3E2),
    Color(0x1F08DF1E),
    Color(0xFFFF6D00),
    Color(0xFFFF8F00),
    Color(0xFFFFA100),
    Color(0xFFFFB500),
    Color(0xFFFFC300),
    Color(0xFFFFCC00),
    Color(0xFFFFD743),
    Color(0xFFFFE17C),
    Color(0xFFFFEDB0),
    Color(0xFFFFF8E0),
    Color(0x36FFD950),
    Color(0xFFB9171D),
    Color(0xFFC82529),
    Color(0xFFD52C30),
    Color(0xFFE73636),
    Color(0xFFF64237),
    Color(0xFFF15151),
    Color(0xFFE67274),
    Color(0xFFF09A9B),
    Color(0xFFFFCDD2),
    Color(0xFFFFEBEE),
    Color(0x2EFF8D8D),
    Color(0xFF1A1A1A),
    Color(0xFF3B3B3B),
    Color(0xFF595959),
    Color(0xFF6C6C6C),
    Color(0xFF949494),
    Color(0xFFB4B4B4),
    Color(0xFFD8D8D8),
    Color(0xFFE8E8E8),
    Color(0xFFF0F0F0),
    Color(0xFFF5F5F5),
    Color(0xFFFFFFFF),
    Color(0xE5000000),
    Color(0xC4000000),
    Color(0xA6000000),
    Color(0x94000000),
    Color(0x6B000000),
    Color(0x4D000000),
    Color(0x26000000),
    Color(0x17000000),
    Color(0x0F000000),
    Color(0x0A000000),
    Color(0xE0FFFFFF),
    Color(0xD9FFFFFF),
    Color(0xB8FFFFFF),
    Color(0xA3FFFFFF),
    Color(0x8FFFFFFF),
    Color(0x78FFFFFF),
    Color(0x4AFFFFFF),
    Color(0x38FFFFFF),
    Color(0x26FFFFFF),
    Color(0x1AFFFFFF),
)

/**
 * These are Material 3 container, inverse and scrim colors that this file takes from no
 * GlColorScheme member. They are file-private and read only by the LightColors builder below.
 */
private val md_theme_light_secondaryContainer = Color(0xFFFFDEBC)
private val md_theme_light_onSecondaryContainer = Color(0xFF2C1600)
private val md_theme_light_tertiaryContainer = Color(0xFFD1E4FF)
private val md_theme_light_onTertiaryContainer = Color(0xFF001D35)
private val md_theme_light_errorContainer = Color(0xFFFFDAD6)
private val md_theme_light_onErrorContainer = Color(0xFF410002)
private val md_theme_light_inverseOnSurface = Color(0xFFF0F1EC)
private val md_theme_light_inverseSurface = Color(0xFF2E312E)
private val md_theme_light_scrim = Color(0xFF000000)
/**
 * run makes glLightColorScheme the receiver, so the short names below resolve to its members. Any
 * ColorScheme role not named here keeps lightColorScheme's default, so adding a role overrides a
 * Material baseline value. Several roles share one member, for example primary, inversePrimary and
 * surfaceTint. Changing that member moves all of them together.
 */
val LightColors: ColorScheme = glLightColorScheme.run {
    lightColorScheme(
        primary = P5, onPrimary = GW, primaryContainer = GW, onPrimaryContainer = G6,
        inversePrimary = P5, secondary = S5, onSecondary = GW,
        secondaryContainer = md_theme_light_secondaryContainer,
        onSecondaryContainer = md_theme_light_onSecondaryContainer, tertiary = T5,
        onTertiary = GW, tertiaryContainer = md_theme_light_tertiaryContainer,
        onTertiaryContainer = md_theme_light_onTertiaryContainer, background = G0, onBackground = G9,
        surface = G0, onSurface = G9, surfaceVariant = GW, onSurfaceVariant = G6,
        surfaceTint = P5, inverseSurface = md_theme_light_inverseSurface,
        inverseOnSurface = md_theme_light_inverseOnSurface, error = F4, onError = GW,
        errorContainer = md_theme_light_errorContainer,
        onErrorContainer = md_theme_light_onErrorContainer, outline = G2N, outlineVariant = G2N,
        scrim = md_theme_light_scrim,
        surfaceContainerHigh = GW,
        surfaceContainerHighest = G2,
        )
}

/**
 * Dark mode is switched off before the schemes are registered. The same light objects go into both
 * the GlColorScheme pair and the ColorScheme pair, so every slot of the registration holds the
 * light colors.
 */
fun initCustomColorScheme() {
    GlComposeConfig.enableDarkMode = false
    GlComposeConfig.registerCustomColorScheme(glLightColorScheme, glLightColorScheme, LightColors, LightColors)
}
