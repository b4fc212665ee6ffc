package com.zaldanor.android.detain.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.GuideBillingFreeRequest
import com.zaldanor.android.core.route.guide.GuideBillingInitRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest

/**
 * Base of the purchase-detain pages that AbTestUtil opens when a purchase on a paywall was
 * cancelled: one offer (extra "arg_sku"), restore and close. Billing is shared with the paywall
 * under it; changePrice() runs again once billing has prices.
 */
abstract class BaseDetainActivity : AppCompatActivity() {

    abstract val logPageName: String

    abstract fun getLayoutId(): Int

    open fun doCreateView(savedInstanceState: Bundle?) {
    }

    open fun changePrice() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        GuideBillingInitRequest().post()
        if (savedInstanceState == null) logEvent("detain_page_open")
        doCreateView(savedInstanceState)
    }

    override fun onDestroy() {
        GuideBillingFreeRequest().post()
        super.onDestroy()
    }

    fun restoreClick() {
        logEvent("detain_restore_click")
        GuideRestoreRequest().post()
    }

    fun closeClick() {
        logEvent("detain_close_click")
        finish()
    }

    fun trackContinue() {
        logEvent("detain_continue_click")
    }

    private fun logEvent(name: String) {
        LogEventRequest(
            name,
            bundleOf(
                "name" to logPageName,
                "from" to intent.getStringExtra("arg_page_from"),
                "type" to intent.getStringExtra("arg_page_type"),
                "group" to intent.getStringExtra("arg_group"),
                "sku" to intent.getStringExtra("arg_sku")
            )
        ).post()
    }
}
