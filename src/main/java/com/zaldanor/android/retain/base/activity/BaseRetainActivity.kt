package com.zaldanor.android.retain.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.GuideBillingFreeRequest
import com.zaldanor.android.core.route.guide.GuideBillingInitRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils
import com.zaldanor.android.retain.route.RetainOpenHandler

/**
 * Base of the retention pages shown once when a paywall is closed (RetainOpenHandler opens them):
 * one offer (the sku it was opened with), restore, and close, which closes the paywall under it
 * as well. Billing is shared with that paywall; changePrice() runs again once billing has prices.
 */
abstract class BaseRetainActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun getLogPageName(): String

    open fun doCreateView(savedInstanceState: Bundle?) {
    }

    open fun changePrice() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        GuideBillingInitRequest().post()
        if (savedInstanceState == null) logEvent("retain_page_open")
        doCreateView(savedInstanceState)
    }

    override fun onDestroy() {
        GuideBillingFreeRequest().post()
        super.onDestroy()
    }

    /** The offered sku, as the close flow chose it. */
    fun getCurrentSku(): String = intent.getStringExtra(RetainOpenHandler.ARG_SKU) ?: ""

    fun restoreClick() {
        logEvent("retain_restore_click")
        GuideRestoreRequest().post()
    }

    fun closeClick() {
        logEvent("retain_close_click")
        BillingGuideUtils.finishPages()
        finish()
    }

    fun trackContinue() {
        logEvent("retain_continue_click")
    }

    fun trackBackPressed() {
        logEvent("retain_back_click")
    }

    private fun logEvent(name: String) {
        LogEventRequest(
            name,
            bundleOf(
                "name" to getLogPageName(),
                "from" to intent.getStringExtra(RetainOpenHandler.ARG_PAGE_FROM),
                "type" to intent.getStringExtra(RetainOpenHandler.ARG_PAGE_TYPE),
                "sku" to getCurrentSku()
            )
        ).post()
    }
}
