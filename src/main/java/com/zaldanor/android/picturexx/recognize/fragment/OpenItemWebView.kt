/*
 * Opens a web view dialog for an item only when the parameters carry both a URL and a title.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.cmsui2.model.JsOpenWebViewParam

internal suspend fun BaseCmsFragment.openItemWebView(param: JsOpenWebViewParam) {
    val url = param.url?.trim() ?: return
    val title = param.title?.trim() ?: return

    // Both values were trimmed first, so a title of "  " counts as empty and nothing opens.
    if (url.isEmpty() || title.isEmpty()) return
    openCommonWebViewDialog(url, title, mapOf())
}
