/*
 * Shows a retention screen for one product id taken from the launching intent, with its yearly
 * price shown with the numeric part bold and coloured. doCreateView binds the restore, close and
 * continue buttons, then calls changePrice. changePrice finds its TextView by id, so it needs the
 * views created by the base setup.
 */
package com.zaldanor.android.retain.memo25236.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.retain.base.activity.BaseRetainActivity
import com.zaldanor.android.retain.memo25236.R

class Retain25236AActivity : BaseRetainActivity() {

    /**
     * Resolved on first access and cached after that. A missing "arg_sku" extra becomes an empty
     * string, and that string is passed unchanged to the billing and purchase requests.
     */
    private val sku: String by lazy {
        intent.getStringExtra("arg_sku") ?: ""
    }

    override fun getLogPageName(): String {
        return "retain_25236a"
    }

    override fun getLayoutId(): Int {
        return R.layout.retain_memo25236_activity_a
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        findViewById<TextView>(R.id.retain_memo25236_tv_restore).setOnClickListener { restoreClick() }
        findViewById<TextView>(R.id.retain_memo25236_iv_close).setOnClickListener { closeClick() }
        findViewById<TextView>(R.id.retain_memo25236_tv_detain_continue).setOnClickListener {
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
        // Copies the lazy value into a local so that all three billing requests below use the same
        // string.
        val sku = sku
        // Only the price result is highlighted, not the currency code, so the code prefix stays
        // plain.
        findViewById<TextView>(R.id.retain_memo25236_tv_then_year_price).text =
            getBoldAndColorText(
                getString(
                    R.string.retain_memo25236_then_year_cancel_anytime,
                    BillingUIGetCurrencyCodeRequest(sku).toResult() + BillingUIGetPriceBySkuRequest(
                        sku
                    ).toResult()
                ),
                BillingUIGetPriceBySkuRequest(sku).toResult().toString(),
                R.color.retain_memo25236_color_333333
            )

    }

    /**
     * Styles only the first occurrence of text inside bgText. For example, bgText "then
     * US$29.99/year" with text "29.99" gives prefix "then US$", a bold coloured "29.99" and suffix
     * "/year". When text is absent, the whole string is returned unstyled.
     */
    private fun getBoldAndColorText(bgText: String, text: String, color: Int): SpannableStringBuilder {
        return if (bgText.contains(text)) {
            var bgPrefix = bgText.split(text)[0]
            // limit = 2 keeps any later repeats of text inside the suffix instead of splitting
            // them away.
            var bgSuffix = bgText.split(text, limit = 2)[1]
            var firstSp = SpannableStringBuilder(bgPrefix)
            var secondSp = SpannableStringBuilder(text)
            var span = StyleSpan(Typeface.BOLD)
            var colorSpan = ForegroundColorSpan(resources.getColor(color))
            secondSp.setSpan(span, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            secondSp.setSpan(colorSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            firstSp.append(secondSp).append(SpannableStringBuilder(bgSuffix))
        } else {
            SpannableStringBuilder(bgText)
        }
    }
}
