/*
 * Builds a family of Material 3 buttons in four sizes. Each builder looks up a ButtonConfig in
 * buttonConfigMap by ButtonSize and hands sizing, padding and colors to a button container. It
 * then fills the slot with ButtonContent, which picks a progress row, an icon-and-text row or
 * plain text. InnerButton reads the global GlComposeConfig.clickAnimateType to choose between the
 * stock Material Button and ScaleButton, which rebuilds a button from a Box, scalableClick and the
 * surface modifier. The style-based GlButton only dispatches to the filled, outlined or text
 * variant.
 */
package com.zaldanor.android.compose.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaldanor.android.compose.GlComposeConfig
import com.zaldanor.android.compose.R
import com.zaldanor.android.compose.animation.ClickAnimateType
import com.zaldanor.android.compose.extensions.pr
import com.zaldanor.android.compose.modifier.scalableClick

/**
 * 按钮组件，支持传入 Int 类型 drawable 资源id 、 ImageVector 类型参数。
 * 支持可缩放点击动画，可全局设置。
 */
private val buttonConfigMap = mapOf(
    ButtonSize.LARGE to ButtonConfig(
        fontSize = 20,
        minHeight = 58,
        horizontalPadding = 24,
        fontWeight = FontWeight.W500,
        iconTextPadding = 10.dp,
        iconSize = 20.dp,
    ),
    ButtonSize.MEDIUM to ButtonConfig(
        fontSize = 18,
        minHeight = 48,
        horizontalPadding = 18,
        fontWeight = FontWeight.W500,
        iconTextPadding = 8.dp,
        iconSize = 18.dp,
    ),
    ButtonSize.SMALL to ButtonConfig(
        fontSize = 16,
        minHeight = 38,
        horizontalPadding = 14,
        fontWeight = FontWeight.W500,
        iconTextPadding = 6.dp,
        iconSize = 16.dp,
    ),
    ButtonSize.EXTRA_SMALL to ButtonConfig(
        fontSize = 14,
        minHeight = 34,
        horizontalPadding = 12,
        fontWeight = FontWeight.W500,
        iconTextPadding = 4.dp,
        iconSize = 14.dp,
    ),
)

/**
 * Goes straight to Material Button instead of InnerButton, so the global scale click animation
 * never applies here, and it passes no icon to ButtonContent.
 */
@Deprecated(
    "use GlFilledButton instead",
    ReplaceWith("GlFilledButton")
)
@Composable
fun GlButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = Color.White,
    size: ButtonSize = ButtonSize.MEDIUM,
    background: Shape = CircleShape,
    showLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The !! throws if size has no entry; buttonConfigMap holds LARGE, MEDIUM, SMALL and
    // EXTRA_SMALL. For MEDIUM this gives a 48 dp minimum height, 18 dp side padding and 18 sp
    // text.
    val config = buttonConfigMap[size]!!

    // Loading also disables the button, so a second tap cannot fire onClick while the spinner
    // shows. textColor is the enabled content color and also tints the spinner. AnimatedContent is
    // keyed on showLoading, so the swap between spinner and label is animated.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = config.minHeight.dp),
        enabled = !showLoading && enabled,
        shape = background,
        colors = ButtonDefaults.buttonColors(contentColor = textColor),
        contentPadding = PaddingValues(horizontal = config.horizontalPadding.dp),
        content = {
            AnimatedContent(showLoading) { loading ->
                ButtonContent(
                    loading,
                    text,
                    config,
                    null,
                    textColor,
                    config.iconSize,
                    config.iconTextPadding
                )
            }
        }
    )
}


/**
 * Picks the variant by style and forwards only text, modifier, icon, size and enabled. Loading is
 * always off here, and colors and shape take each variant's defaults, so callers needing those
 * must call the variant directly.
 */
@Composable
fun GlButton(
    modifier: Modifier = Modifier,
    style: GlButtonStyle = GlButtonStyle.FILLED,
    size: ButtonSize = ButtonSize.MEDIUM,
    icon: Any? = null,
    enabled: Boolean = true,
    text: String,
    onClick: () -> Unit,
) {
    when (style) {
        GlButtonStyle.FILLED -> {
            GlFilledButton(
                text = text,
                modifier = modifier,
                icon = icon,
                size = size,
                showLoading = false,
                enabled = enabled,
                onClick = onClick)
        }

        GlButtonStyle.OUTLINED -> {
            GlOutlinedButton(
                text = text,
                modifier = modifier,
                icon = icon,
                size = size,
                showLoading = false,
                enabled = enabled,
                onClick = onClick)
        }

        GlButtonStyle.TEXT -> {
            GlTextButton(
                text = text,
                modifier = modifier,
                icon = icon,
                size = size,
                showLoading = false,
                enabled = enabled,
                onClick = onClick)
        }
    }
}

/**
 * Filled variant whose text may be null, which allows an icon-only or spinner-only button.
 * showLoading only swaps the content; whether taps reach onClick is decided by enabled alone.
 */
@Composable
fun GlFilledButton(
    text: String?,
    modifier: Modifier = Modifier,
    icon: Any? = null,
    size: ButtonSize = ButtonSize.MEDIUM,
    showLoading: Boolean = false,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    shape: Shape = ButtonDefaults.shape,
    onClick: () -> Unit,
) {
    val config = buttonConfigMap[size]!!
    // Vertical padding is 0 dp, so the config's minimum height, not padding, sets the height for
    // short content.
    InnerButton(
        modifier = modifier.heightIn(min = config.minHeight.dp),
        border = null,
        onClick = onClick,
        enabled = enabled,
        contentPadding = PaddingValues(
            horizontal = config.horizontalPadding.dp,
            vertical = 0.dp
        ),
        shape = shape,
        colors = colors
    ) {
        // Primary-on color when enabled, onSurface at 12 % alpha otherwise. Inside ButtonContent
        // this value is used only as the loading spinner's color.
        val textColor =
            if (enabled) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface.copy(
                alpha = 0.12f
            )
        ButtonContent(
            showLoading,
            text,
            config,
            icon,
            textColor,
            config.iconSize,
            config.iconTextPadding
        )

    }
}

/**
 * Text variant with Material text-button colors and no border. It passes no contentPadding, so
 * InnerButton falls back to ButtonDefaults.ContentPadding instead of the size's horizontal
 * padding.
 */
@Composable
fun GlTextButton(
    text: String,
    modifier: Modifier = Modifier,
    icon: Any? = null,
    size: ButtonSize = ButtonSize.MEDIUM,
    showLoading: Boolean = false,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    onClick: () -> Unit,
) {
    val config = buttonConfigMap[size]!!
    InnerButton(modifier = modifier.heightIn(min = config.minHeight.dp),
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.textButtonColors(),
        border = null) {
        // Primary when enabled, onSurface at 12 % alpha otherwise; as in the filled variant,
        // ButtonContent uses it only for the spinner.
        val textColor =
            if (enabled) MaterialTheme.colorScheme.primary else
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
        ButtonContent(
            showLoading,
            text,
            config,
            icon,
            textColor,
            config.iconSize,
            config.iconTextPadding
        )

    }
}

/**
 * Outlined variant using outlined-button colors plus a 1 dp border whose color follows enabled the
 * same way the spinner color does.
 */
@Composable
fun GlOutlinedButton(
    text: String,
    modifier: Modifier = Modifier,
    icon: Any? = null,
    size: ButtonSize = ButtonSize.MEDIUM,
    showLoading: Boolean = false,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    onClick: () -> Unit,
) {
    val config = buttonConfigMap[size]!!
    // PaddingValues with only horizontal set leaves vertical padding at zero, matching the filled
    // variant.
    InnerButton(modifier = modifier.heightIn(min = config.minHeight.dp),
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        contentPadding = PaddingValues(horizontal = config.horizontalPadding.dp),
        border = BorderStroke(
            1.dp,
            if (enabled) MaterialTheme.colorScheme.primary else
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
        ),
        colors = ButtonDefaults.outlinedButtonColors()) {
        val textColor =
            if (enabled) MaterialTheme.colorScheme.primary else
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
        ButtonContent(
            showLoading,
            text,
            config,
            icon,
            textColor,
            config.iconSize,
            config.iconTextPadding
        )

    }
}

/**
 * Lays out an optional vector icon, then optional text, in a centered row. spacedBy puts the gap
 * only between children, so when one is missing no stray gap appears. This overload turns wrapping
 * off but sets no overflow or maxLines, unlike the painter overload.
 */
@Composable
private fun TextWithIcon(
    text: String?,
    vector: ImageVector?,
    fontSize: Int,
    fontWeight: FontWeight,
    iconTextPadding: Dp = 8.dp,
    iconSize: Dp,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(iconTextPadding, Alignment.CenterHorizontally)
    ) {
        if (vector != null) {
            Icon(
                imageVector = vector,
                contentDescription = null,
                modifier = Modifier.size(iconSize)
            )
        }
        text?.let {
            ResizableText(
                it, fontSize = fontSize.sp, fontWeight = fontWeight, softWrap = false
            )
        }
    }
}

/**
 * Same row for a Painter icon. Here the text is clipped to one line, so a label wider than the
 * button is cut off rather than wrapped.
 */
@Composable
private fun TextWithIcon(
    text: String?,
    painter: Painter?,
    fontSize: Int,
    fontWeight: FontWeight,
    iconTextPadding: Dp = 8.dp,
    iconSize: Dp,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(iconTextPadding, Alignment.CenterHorizontally)
    ) {
        if (painter != null) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(iconSize)
            )
        }
        text?.let {
            ResizableText(
                it, fontSize = fontSize.sp, fontWeight = fontWeight,
                overflow = TextOverflow.Clip, softWrap = false, maxLines = 1
            )
        }
    }
}

/**
 * Loading row: a spinner sized like the icon with a 2 dp stroke, then the optional text clipped to
 * one line. softWrap stays at its default here.
 */
@Composable
private fun TextWithProgress(
    text: String?,
    fontSize: Int,
    fontWeight: FontWeight,
    progressColor: Color,
    progressSize: Dp,
    progressPadding: Dp = 8.dp
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(progressPadding, Alignment.CenterHorizontally)
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(progressSize),
            color = progressColor,
            strokeWidth = 2.dp
        )
        text?.let {
            ResizableText(
                it, fontSize = fontSize.sp, fontWeight = fontWeight,
                overflow = TextOverflow.Clip, maxLines = 1
            )
        }
    }
}

/**
 * Chooses what a button shows. Loading wins over the icon; otherwise the icon's runtime type picks
 * the overload. Any other icon value, including null or a String, is dropped and only text is
 * drawn. With null text and no usable icon the slot stays empty.
 */
@Composable
private fun ButtonContent(
    showLoading: Boolean,
    text: String?,
    config: ButtonConfig,
    icon: Any?,
    textColor: Color,
    iconSize: Dp,
    iconTextPadding: Dp,
) {
    // The iconSize and iconTextPadding parameters are read only in this branch. The icon branches
    // read the same values from config, which every caller passes anyway.
    if (showLoading) {
        TextWithProgress(
            text = text,
            fontSize = config.fontSize,
            fontWeight = config.fontWeight,
            progressColor = textColor,
            progressSize = iconSize,
            progressPadding = iconTextPadding
        )
    } else {
        when (icon) {
            is ImageVector -> {
                TextWithIcon(
                    text = text,
                    vector = icon,
                    fontSize = config.fontSize,
                    fontWeight = config.fontWeight,
                    iconTextPadding = config.iconTextPadding,
                    iconSize = config.iconSize,
                )
            }

            is Int -> {
                // Int icons are treated as drawable resource ids, as the previews pass R.drawable
                // values, and go through pr to the painter overload.
                TextWithIcon(
                    text = text,
                    painter = icon.pr,
                    fontSize = config.fontSize,
                    fontWeight = config.fontWeight,
                    iconTextPadding = config.iconTextPadding,
                    iconSize = config.iconSize,
                )
            }

            else -> {
                // No supported icon: plain text on one clipped line without wrapping.
                text?.let {
                    ResizableText(
                        it,
                        fontSize = config.fontSize.sp,
                        fontWeight = config.fontWeight,
                        overflow = TextOverflow.Clip,
                        softWrap = false,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Preview in a 200 dp box so that long labels show clipping. It covers filled, outlined (enabled
 * and disabled), extra-small and text buttons.
 */
@Preview
@Composable
private fun ButtonPreview() {
    Box(modifier = Modifier.width(200.dp), contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Positional arguments fill text, modifier and icon in that order. The modifier adds a
            // scalableClick of its own on top of the button's click handling.
            GlFilledButton(
                "button",
                Modifier.scalableClick {},
                R.drawable.icon_choosefromalbum,
                shape = RectangleShape,
                onClick = {}
            )
            // Long label with an icon: the painter overload clips it to one line at the 200 dp
            // width.
            GlFilledButton(
                "Save to My GardenSave to My GardenSave to My GardenSave to My GardenSave to My Garden Save to My Garden",
                icon = R.drawable.icon_choosefromalbum
            ) {}
            GlOutlinedButton(
                "button",
                icon = R.drawable.icon_choosefromalbum
            ) {}
            GlOutlinedButton(
                "button",
                icon = R.drawable.icon_choosefromalbum,
                enabled = false
            ) {}
            // Smallest size: 34 dp minimum height, 12 dp side padding, 14 sp text, 14 dp icon and
            // a 4 dp gap.
            GlFilledButton("EXTRA_SMALL", size = ButtonSize.EXTRA_SMALL) {

            }
            GlTextButton("button",icon = R.drawable.icon_choosefromalbum) {
                
            }
        }
    }
}

/**
 * Central switch between the two click styles. The scale path receives neither elevation nor
 * interactionSource, so those parameters take effect only with the stock Material Button.
 */
@Composable
private fun InnerButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Global setting, so one value switches every button built through InnerButton, whichever
    // variant called it.
    if (GlComposeConfig.clickAnimateType == ClickAnimateType.scale) {
        ScaleButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = colors,
            border = border,
            contentPadding = contentPadding,
            content = content
        )
    } else {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = colors,
            elevation = elevation,
            border = border,
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = content
        )
    }
}

/**
 * Button built without Material's Button. Colors are resolved by enabled, clicks and the scale
 * animation come from scalableClick, and the container is drawn by the surface modifier. The
 * shadow elevation is 0 dp, which is 0 px, so surface skips its shadow layer.
 */
@Composable
fun ScaleButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    val containerColor = if (enabled) colors.containerColor else colors.disabledContainerColor
    val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor

    // Re-provides the current tonal elevation unchanged, so nested content sees no added
    // elevation. The content color provided here reaches icons drawn inside, which tint from
    // LocalContentColor by default.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalAbsoluteTonalElevation provides LocalAbsoluteTonalElevation.current
    ) {
        // Modifier order matters. Semantics and scalableClick come before
        // minimumInteractiveComponentSize, so the enlarged touch target reacts to taps, while
        // surface comes after and draws and clips at the inner size. propagateMinConstraints
        // passes the caller's minimum height, for example 48 dp, down to the Row.
        Box(
            modifier = modifier.semantics {
                role = Role.Button
            }.scalableClick(enabled = enabled) { onClick() }
                .minimumInteractiveComponentSize()
                .surface(
                    shape = shape,
                    backgroundColor = containerColor,
                    border = border,
                    shadowElevation = with(LocalDensity.current) { 0.dp.toPx() },
                ),
            propagateMinConstraints = true,
            contentAlignment = Alignment.TopStart
        ) {
            // Merges labelLarge into the current text style and provides the content color again
            // for the row's children. contentPadding is applied inside the drawn surface.
            ProvideContentColorTextStyle(
                contentColor = contentColor,
                textStyle = MaterialTheme.typography.labelLarge,
                content = {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(contentPadding),
                        content = content
                    )
                },
            )
        }
    }
}

/**
 * Merges textStyle over the current LocalTextStyle, so fields set in textStyle win and unset ones
 * keep their inherited values. It then provides that style and contentColor to content.
 */
@Composable
fun ProvideContentColorTextStyle(
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit,
) {
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content
    )
}

/**
 * Draws an optional shadow (elevation in pixels), an optional border, the background and clips to [shape].
 */
private fun Modifier.surface(
    shape: Shape,
    backgroundColor: Color,
    border: BorderStroke?,
    shadowElevation: Float,
) = this
    .then(
        if (shadowElevation > 0f) {
            // clip = false keeps the shadow layer from clipping; clipping to shape happens once,
            // at the end of the chain. Because border sits outside background, the border is drawn
            // over the filled shape.
            Modifier.graphicsLayer(
                shadowElevation = shadowElevation,
                shape = shape,
                clip = false
            )
        } else Modifier
    )
    .then(if (border != null) Modifier.border(border, shape) else Modifier)
    .background(color = backgroundColor, shape = shape)
    .clip(shape)


/**
 * Preview comparing a bare ScaleButton, which has default colors and padding, with a filled button
 * that has the same label.
 */
@Preview
@Composable
private fun ScaleButtonPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScaleButton(onClick = {}, content = {
            ResizableText("button")
        })
        GlFilledButton("button", showLoading = false, onClick = {})
    }
}
