/*
 * Builds Markwon instances with the HTML plugin and renders CMS text into TextViews through them.
 */
package com.zaldanor.android.cms.common

import android.content.Context
import android.widget.TextView
import com.zaldanor.android.core.app.AppContext
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin

/** Markdown (with inline html) in the CMS texts, shown through Markwon. */
object CmsMarkdown {
    fun create(context: Context?): Markwon {
        // A null context falls back to the context AppContext holds.
        return Markwon.builder(context ?: AppContext.peekContext())
            .usePlugin(HtmlPlugin.create())
            .build()
    }

    fun setText(markwon: Markwon?, textView: TextView?, text: String?) {
        // A null view is skipped and null text renders as empty; with no Markwon given, a new one
        // is built on each call.
        textView ?: return
        val content = text ?: ""
        (markwon ?: create(textView.context)).setMarkdown(textView, content)
    }
}
