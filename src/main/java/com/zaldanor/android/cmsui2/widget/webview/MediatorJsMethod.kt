package com.zaldanor.android.cmsui2.widget.webview

import com.zaldanor.android.cmsui2.widget.webview.entity.MethodInvoke

/**
 * Passes a bridge call to the first merged method set that answers it.
 */
class MediatorJsMethod(val pageName: String) {

    private val methods = mutableListOf<BaseJsMethod>()

    fun mergeJsMethod(method: BaseJsMethod) {
        methods.add(method)
    }

    fun invoke(methodInvoke: MethodInvoke, methodCallback: CmsJsbFixedWebView.MethodCallback?): Boolean =
        methods.any { it.invoke(methodInvoke, methodCallback) }
}
