package com.zaldanor.android.cmsui2.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest

/**
 * An item of a CMS page: CmsView inflates its layout and has it render itself into the view.
 * [source] is the page the item stands on; it goes with the item's log events.
 */
abstract class BaseCmsItemView(val source: String?) {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun render(context: Context, rootView: View, data: ExtraData)

    fun logEvent(event: String, bundle: Bundle? = null) {
        LogEventRequest(event, bundle).post()
    }

    /**
     * The page's click event for an element of this item: "<page>_<type>_click" with the element
     * name.
     */
    fun sendClickLogEvent(type: String, name: String?) {
        logEvent("${source}_${type}_click", logEventBundleOf("name" to name))
    }

    fun sendNewClickLogEvent(type: String, name: String?, params: Bundle? = null) {
        val bundle = logEventBundleOf("from" to source, "type" to type, "name" to name)
        params?.let { bundle.putAll(it) }
        logEvent("cms_item_click", bundle.logEventBundleAdd())
    }

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {}
}
