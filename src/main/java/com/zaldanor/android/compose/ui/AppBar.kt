/*
 * Builds the app's top bars in Compose: a standard Material3 bar with a back arrow and an optional
 * trailing action, and a transparent bar that fades in as content scrolls. The transparent
 * overloads all lead to the list-based renderer. Scroll position becomes a ratio from 0 to 1. The
 * drawable overload turns a single trailing icon into a one-element action list. The renderer then
 * uses that ratio to blend the bar background, the icon tint, the icon circle backgrounds and the
 * title alpha.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zaldanor.android.compose.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Create
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldanor.android.compose.R
import com.zaldanor.android.compose.extensions.pr

/**
 * Renders the showMore overload with a start-aligned title and empty callbacks, so the MoreVert
 * action is visible.
 */
@ThemePreviews
@Composable
private fun GlTopAppBarPreivew() {
    MaterialTheme {
        GlTopAppBar(
            title = "TopAppBar",
            showMore = true,
            titleAlign = TextAlign.Start,
            onMoreClick = {

            },
        ) {

        }
    }
}

/**
 * When showMore is false the trailing icon is null, so the other overload draws nothing in the
 * actions slot and onMoreClick is never reachable. onClick is wired to the back arrow only, not to
 * the whole bar.
 */
@Composable
fun GlTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    showMore: Boolean = false,
    titleAlign: TextAlign = TextAlign.Start,
    onMoreClick: () -> Unit = {},
    onClick: () -> Unit,
) {
    // The modifier is passed positionally as the first argument, matching the first parameter of
    // the overload below.
    GlTopAppBar(
        modifier,
        title = title,
        titleAlign = titleAlign,
        trailingIcon = if (showMore) {
            {
                Icon(
                    Icons.Outlined.MoreVert,
                    contentDescription = null,
                )
            }
        } else {
            null
        },
        onTrailingIconClick = onMoreClick,
        onClick = onClick,
    )
}

/**
 * Picks the Material3 component by titleAlign: Center uses CenterAlignedTopAppBar, and every other
 * alignment uses TopAppBar. Both branches share the same back arrow, which calls onClick, and the
 * same optional trailing button.
 */
@Composable
fun GlTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    titleAlign: TextAlign = TextAlign.Start,
    trailingIcon: (@Composable () -> Unit)?,
    onTrailingIconClick: () -> Unit,
    onClick: () -> Unit,
) {
    if (titleAlign == TextAlign.Center) {
        CenterAlignedTopAppBar(
            title = {
                Text(
                    title,
                    fontWeight = FontWeight.Medium,
                    fontSize = 18.sp,
                )
            },
            modifier = modifier,
            navigationIcon = {
                IconButton(
                    onClick = onClick,
                    content = {
                        Icon(
                            Icons.AutoMirrored.Outlined.ArrowBack,
                            contentDescription = null,
                        )
                    },
                )
            },
            actions = {
                if (trailingIcon != null) {
                    // trailingIcon supplies only the button content; clicks are routed to
                    // onTrailingIconClick.
                    IconButton(onClick = { onTrailingIconClick() }) { trailingIcon() }
                }
            },
        )
    } else {
        // The title Text fills the width here so that textAlign such as End has space to move the
        // text; without it the Text is only as wide as its content and the alignment has no
        // visible effect.
        TopAppBar(
            title = {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Medium,
                    fontSize = 18.sp,
                    textAlign = titleAlign,
                )
            },
            modifier = modifier,
            navigationIcon = {
                IconButton(
                    onClick = onClick,
                    content = {
                        Icon(
                            Icons.AutoMirrored.Outlined.ArrowBack,
                            contentDescription = null,
                        )
                    },
                )
            },
            actions = {
                if (trailingIcon != null) {
                    IconButton(onClick = { onTrailingIconClick() }) { trailingIcon() }
                }
            },
        )
    }
}

/**
 * Shows the transparent bar with no title and the default ratio of 0, so it is fully transparent
 * with the More action.
 */
@ThemePreviews
@Composable
private fun GlTransparentTopAppBarPreivew() {
    GlTransparentTopAppBar(
        showMore = true,
        onClick = {}
    )
}

/**
 * For callers that already compute the ratio themselves. showMore maps to the white More drawable
 * or to null, and onClick becomes the back action.
 */
@Composable
fun GlTransparentTopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    showMore: Boolean = false,
    scrollRatio: Float = 0f,
    onMoreClick: () -> Unit = {},
    onClick: () -> Unit,
) {
    GlTransparentTopAppBar(
        modifier,
        if (showMore) R.drawable.compose_icon_more_white else null,
        title = title,
        scrollRatio = scrollRatio,
        onTrailingIconClick = onMoreClick,
        onBackClick = onClick,
    )
}

/**
 * ScrollState variant of the showMore overload; the ratio is computed from scrolling by the
 * overload below.
 */
@Composable
fun GlTransparentTopAppBar(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    transparentHeight: Float,
    title: String? = null,
    showMore: Boolean = false,
    onMoreClick: () -> Unit = {},
    onClick: () -> Unit,
) {
    GlTransparentTopAppBar(
        modifier,
        scrollState,
        transparentHeight,
        if (showMore) R.drawable.compose_icon_more_white else null,
        title = title,
        onTrailingIconClick = onMoreClick,
        onBackClick = onClick,
    )
}

/**
 * 透明顶部导航栏
 * @param transparentHeight 指多少高度开始过渡
 */
@Composable
fun GlTransparentTopAppBar(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    transparentHeight: Float,
    @DrawableRes trailingIcon: Int?,
    title: String? = null,
    onTrailingIconClick: () -> Unit = {},
    onBackClick: () -> Unit,
) {

    // Held across recompositions and starting at 0, so the bar is transparent until the collector
    // first emits.
    val scrollRatio = remember { mutableFloatStateOf(0f) }
    // Keyed on scrollState and transparentHeight, so the collector restarts whenever either
    // changes and always uses the current values.
    LaunchedEffect(scrollState, transparentHeight) {
        // snapshotFlow re-emits whenever scrollState.value changes, turning the scroll offset into
        // a flow without recomposing this function for every pixel.
        snapshotFlow {
            scrollState.value
        }.collect {
            // With transparentHeight 200, a scroll of 50 gives 0.25, and a scroll of 300 gives
            // 1.5, which is clamped to 1 so the bar stays fully opaque past that height.
            scrollRatio.floatValue = (it.toFloat() / transparentHeight).coerceIn(0f, 1f)
        }
    }

    // Reading floatValue here subscribes this composable to the ratio, so each collected change
    // recomposes it and passes the new value down.
    GlTransparentTopAppBar(
        modifier = modifier,
        trailingIcon = trailingIcon,
        title = title,
        scrollRatio = scrollRatio.floatValue,
        onTrailingIconClick = onTrailingIconClick,
        onBackClick = onBackClick,
    )
}

/**
 * Wraps the single drawable into an action list. The renderer's index is ignored because at most
 * one action exists.
 */
@Composable
fun GlTransparentTopAppBar(
    modifier: Modifier = Modifier,
    @DrawableRes trailingIcon: Int?,
    title: String? = null,
    scrollRatio: Float = 0f,
    onTrailingIconClick: () -> Unit = {},
    onBackClick: () -> Unit,
) {
    GlTransparentTopAppBar(
        modifier,
        title = title,
        scrollRatio = scrollRatio,
        actions = if (trailingIcon != null) {
            // actionModifier comes first so the renderer's 36dp minimum and circle background
            // cover the full icon. size(36) then padding(6) leaves a 24dp drawing area for the
            // glyph.
            listOf(
                @Composable { actionModifier: Modifier, tint: Color ->
                    Icon(
                        painter = trailingIcon.pr,
                        contentDescription = null,
                        modifier = actionModifier
                            .size(36.dp)
                            .padding(6.dp),
                        tint = tint
                    )
                }
            )
        } else {
            // An empty list renders no action boxes; the title or spacer still fills the remaining
            // row width.
            emptyList()
        },
        onActionClick = { onTrailingIconClick() },
        onBackClick = onBackClick
    )
}

/**
 * Two actions show how onActionClick receives 0 for Create and 1 for Share.
 */
@ThemePreviews
@Composable
private fun GlTransparentTopAppBar2() {
    GlTransparentTopAppBar(
        scrollRatio = 0f,
        actions = listOf(
            @Composable { actionModifier: Modifier, tint: Color ->
                Icon(
                    Icons.Outlined.Create,
                    contentDescription = null,
                    modifier = actionModifier
                        .size(36.dp)
                        .padding(6.dp),
                    tint = tint
                )
            },
            @Composable { actionModifier: Modifier, tint: Color ->
                Icon(
                    Icons.Outlined.Share,
                    contentDescription = null,
                    modifier = actionModifier
                        .size(36.dp)
                        .padding(6.dp),
                    tint = tint
                )
            },
        ),
        onActionClick = {

        },
        onBackClick = {

        }
    )
}

/**
 * Core renderer: all colour and alpha values are linear blends driven by scrollRatio, where 0
 * means content shows through and 1 means a surface-coloured bar. Each action builder receives the
 * modifier and tint it must apply.
 */
@Composable
fun GlTransparentTopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    scrollRatio: Float = 0f,
    actions: List<@Composable (modifier: Modifier, tint: Color) -> Unit>,
    onActionClick: (index: Int) -> Unit,
    onBackClick: () -> Unit,
) {
    val surfaceColor = MaterialTheme.colorScheme.surface
    // Keyed on scrollRatio and surfaceColor, so a theme change also recomputes it; at ratio 0.5
    // the result is halfway between transparent and surface.
    val backgroundColor = remember(scrollRatio, surfaceColor) { derivedStateOf { lerp(Color.Transparent, surfaceColor, scrollRatio) } }
    // Icons start white so they remain visible over content and end as onSurface once the bar is
    // opaque.
    val tint = lerp(Color.White, MaterialTheme.colorScheme.onSurface, scrollRatio)
    // Uses the same formula as TranslucentBackgroundIcon so the back button and the action circles
    // fade identically.
    val background = lerp(Color(0x6b000000), MaterialTheme.colorScheme.surface, scrollRatio)

    // The caller's modifier is chained after the background and padding, so any padding it adds,
    // such as a status bar inset, sits inside the coloured area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor.value)
            .padding(start = 4.dp, end = 12.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TranslucentBackgroundIcon(
            painter = R.drawable.compose_icon_back_white.pr,
            scrollRatio = scrollRatio,
            onClick = { onBackClick() },
        )

        // The title's alpha equals scrollRatio, so it is invisible at the top and fully shown at
        // 1. Its weight(1f), like the Spacer's, pushes the actions to the end.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .alpha(scrollRatio),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )
        } else {
            Spacer(Modifier.weight(1f))
        }

        // Each action sits in a circle-clipped clickable Box so the ripple stays round. The click
        // reports the action's position in the list.
        actions.forEachIndexed { index, builder ->
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onActionClick(index) },
                contentAlignment = Alignment.Center,
            ) {
                // The builder decides where to apply this modifier; if it ignores it, that action
                // gets neither the minimum size nor the circle background.
                builder(
                    Modifier
                        .heightIn(min = 36.dp)
                        .widthIn(min = 36.dp)
                        .background(background, CircleShape),
                    tint,
                )
            }
        }
    }
}

/**
 * Back button for the transparent bar. background is applied before size and padding, so the
 * circle covers the full 36dp while the glyph draws in the inner 24dp.
 */
@Composable
private fun TranslucentBackgroundIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    scrollRatio: Float,
    onClick: () -> Unit,
) {
    val tint = lerp(Color.White, MaterialTheme.colorScheme.onSurface, scrollRatio)
    val background = lerp(Color(0x6b000000), MaterialTheme.colorScheme.surface, scrollRatio)
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .background(background, CircleShape)
                .size(36.dp)
                .padding(6.dp),
            tint = tint
        )
    }
}
