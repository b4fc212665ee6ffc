/*
 * Shows markdown in a Compose layout by hosting a TextView and letting Markwon render into it.
 * Colour, size and text are pushed to the view on each update.
 */
package com.zaldanor.android.compose.ui.markdown

import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration

/**
 * Markdown rendered by Markwon into a TextView. A tapped link goes to [onLinkClick] when given, else to
 * Markwon's default (a view intent).
 */
@Composable
fun MarkdownText(
    text: String,
    color: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    onLinkClick: ((String) -> Unit)? = null,
) {
    val context = LocalContext.current
    // The resolver reads the latest lambda through this state, so a new lambda on recomposition
    // takes effect without rebuilding Markwon.
    val linkClick = rememberUpdatedState(onLinkClick)
    val hasLinkHandler = onLinkClick != null
    // The key is whether a handler exists, not the lambda itself. A fresh lambda on each
    // recomposition therefore keeps the instance. Switching between null and a handler rebuilds
    // it, adding or dropping the custom resolver.
    val markwon = remember(context, hasLinkHandler) {
        val builder = Markwon.builder(context)
        if (hasLinkHandler) {
            builder.usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    // The link goes to the caller as Markwon passes it.
                    builder.linkResolver { _, link -> linkClick.value?.invoke(link) }
                }
            })
        }
        builder.build()
    }
    // The view is created once, and update applies colour, size and text to it. Sizes that are not
    // in sp leave the view's text size as it is.
    AndroidView(
        factory = { TextView(it) },
        modifier = modifier,
        update = { view ->
            view.setTextColor(color.toArgb())
            if (fontSize.isSp) view.textSize = fontSize.value
            markwon.setMarkdown(view, text)
        }
    )
}
