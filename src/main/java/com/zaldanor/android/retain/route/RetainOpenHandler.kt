/*
 * Finds a retention page class by name through reflection and starts it with the sku, origin and
 * type as extras. post() tries the requested name first, then a name built from app config; if
 * neither resolves, it logs and stops.
 */
package com.zaldanor.android.retain.route

import android.app.Activity
import android.content.Intent
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.retain.RetainOpenRequest
import com.zaldanor.android.core.route.retain.UrlRetain
import com.zaldanor.utils.stability.LogUtils

/**
 * Opens the retention page a page name names: the memo number, then one digit whose value gives
 * the variant letter (256872 -> memo25687, Retain25687BActivity); a name that names no page opens
 * the config's default (CONVERT_RETAIN_DEFAULT_MEMO, CONVERT_RETAIN_DEFAULT_MEMO_INDEX).
 */
class RetainOpenHandler : RouteHandler<Boolean> {
    companion object {
        const val ARG_SKU = "arg_sku"
        const val ARG_PAGE_FROM = "arg_page_from"
        const val ARG_PAGE_TYPE = "arg_page_type"
    }

    override fun getUrl(): String = UrlRetain.URL_RETAIN_OPEN

    override fun post(request: RouteRequest<Boolean>) {
        if (request !is RetainOpenRequest) return
        // The fallback name is the two config values joined in order, memo number first and then
        // the variant digit.
        val pageClass = pageClass(request.pageName) ?: pageClass(
            AppContext.getConfig("CONVERT_RETAIN_DEFAULT_MEMO") + AppContext.getConfig("CONVERT_RETAIN_DEFAULT_MEMO_INDEX")
        )
        if (pageClass == null) {
            LogUtils.e("RetainOpenHandler", "no retain page for ${request.pageName}")
            return
        }
        val context = AppContext.peekContext()
        val intent = Intent(context, pageClass).apply {
            putExtra(ARG_SKU, request.sku)
            putExtra(ARG_PAGE_FROM, request.pageFrom)
            putExtra(ARG_PAGE_TYPE, request.pageType)
        }
        if (context is Activity) {
            context.startActivityForResult(intent, request.requestCode)
        } else {
            // A context that is not an activity cannot start one without the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun pageClass(pageName: String): Class<*>? {
        if (pageName.length < 2) return null
        val memo = pageName.substring(0, pageName.length - 1)
        // Adding 16 to the last digit's char code gives the variant letter: '1' is 49, plus 16 is
        // 65, which is 'A'; '2' gives 'B'.
        val letter = pageName.last() + 16
        return try {
            Class.forName("com.zaldanor.android.retain.memo$memo.activity.Retain$memo${letter}Activity")
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
