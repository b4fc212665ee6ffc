/*
 * Shows a retention screen for the SKU passed in the launching intent, with restore, close and
 * continue buttons. doCreateView attaches the listeners and then calls changePrice. changePrice
 * builds the renewal-price sentence from billing requests and highlights the price in it with
 * getBoldAndColorText.
 */
package com.zaldanor.android.detain.memo18759.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.detain.base.BaseDetainActivity
import com.zaldanor.android.detain.memo18759.R

// 挽留弹框
class Detain18759AActivity: BaseDetainActivity() {

    override val logPageName: String
        get() = "detain_18759a"

    override fun getLayoutId(): Int {
        return R.layout.detain_memo18759_activity_a
    }

    /**
     * Lazy, so the intent is read on first use rather than at construction; a missing extra gives
     * an empty SKU.
     */
    private val sku: String by lazy {
        intent.getStringExtra("arg_sku") ?: ""
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)

        findViewById<TextView>(R.id.detain_memo18759_tv_restore).setOnClickListener {
            restoreClick()
        }

        findViewById<TextView>(R.id.detain_memo18759_iv_close).setOnClickListener {
            closeClick()
        }

        // Posts a purchase request for this SKU, then records the continue event.
        findViewById<TextView>(R.id.detain_memo18759_tv_detain_continue).setOnClickListener {
            GuidePurchaseRequest(sku).post()
            trackContinue()
        }

        changePrice()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun changePrice() {
        // Joins the currency-code result and the price result, e.g. "USD" and "9.99" give
        // "USD9.99"; only the bare price is emphasized below.
        val price = BillingUIGetCurrencyCodeRequest(sku).toResult() + BillingUIGetPriceBySkuRequest(sku).toResult()
        findViewById<TextView>(R.id.detain_memo18759_tv_then_year_price).text = getBoldAndColorText(
            getString(R.string.detain_memo18759_then_year_cancel_anytime, price),
            BillingUIGetPriceBySkuRequest(sku).toResult().toString(),
            R.color.detain_memo18759_color_333333)
    }

    /**
     * Returns the text before the first match, then the styled target, then the rest; "then
     * USD9.99/year" with target "9.99" gives "then USD", bold "9.99", "/year". If the target is
     * absent, the text comes back without styling.
     */
    private fun getBoldAndColorText(fullText: String, targetText: String, color: Int): SpannableStringBuilder {
        if (fullText.contains(targetText)) {
            val preText: String = fullText.split(targetText).get(0)
            // limit = 2 keeps everything after the first match, including any later repeats of the
            // target.
            val endText: String = fullText.split(targetText, limit = 2).get(1)
            val builderPre = SpannableStringBuilder(preText)
            val targetStringBuilder = SpannableStringBuilder(targetText)
            val boldStyleSpan = StyleSpan(Typeface.BOLD)
            // Turns the color resource id into the color value that the span needs.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            targetStringBuilder.setSpan(boldStyleSpan, 0, targetText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            targetStringBuilder.setSpan(colorSpan, 0, targetText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val builderEnd = SpannableStringBuilder(endText)
            return builderPre.append(targetStringBuilder).append(builderEnd)
        } else {
            return SpannableStringBuilder(fullText)
        }
    }

}
