package com.zaldanor.android.cmsui2.widget.webview

import com.zaldanor.android.cmsui2.widget.webview.entity.MethodInvoke

/**
 * The bridge methods one part of the app answers: a call of a method in [availableApi] goes to the
 * callback.
 */
open class BaseJsMethod(val pageName: String, private val callback: OnMethodCallback) {

    fun interface OnMethodCallback {
        fun onMethod(methodInvoke: MethodInvoke, methodCallback: CmsJsbFixedWebView.MethodCallback)
    }

    open fun availableApi(): MutableSet<String> = mutableSetOf()

    /** Answers the call when the method is one of its own; says whether it was. */
    fun invoke(methodInvoke: MethodInvoke, methodCallback: CmsJsbFixedWebView.MethodCallback?): Boolean {
        if (methodInvoke.method !in availableApi() || methodCallback == null) return false
        callback.onMethod(methodInvoke, methodCallback)
        return true
    }
}
