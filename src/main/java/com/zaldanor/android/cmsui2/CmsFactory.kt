package com.zaldanor.android.cmsui2

import android.content.Context
import com.zaldanor.android.cmsui2.entity.CmsItemEntity
import com.zaldanor.android.cmsui2.view.child.WebViewItemView

/**
 * Makes the items of a CMS page.
 */
object CmsFactory {

    const val TYPE_WEB_VIEW = 21

    /**
     * The page's web content: the static CMS page at [url], started with [startupParams]. No
     * item without a url.
     */
    fun createWebView(
        context: Context,
        url: String,
        feedBackEnable: Boolean,
        downloadEnable: Boolean,
        pageName: String,
        startupParams: MutableMap<String, Any>
    ): CmsItemEntity? {
        if (url.isEmpty()) return null
        return CmsItemEntity(
            TYPE_WEB_VIEW,
            pageName,
            WebViewItemView(context, url, feedBackEnable, downloadEnable, pageName, startupParams, emptyList())
        )
    }
}
