/*
 * Drives the same kind of three-plan subscription screen using the vip_d layout, filling in prices
 * and posting purchase, restore and close requests. onCreate sets the content view before any view
 * lookup, then styles the headline, loads prices, wires clicks and hooks up the data policy link.
 * Positions in the getSkuByPageType array tie each row to its price lookup and purchase.
 */
package com.zaldanor.android.guide.memo18750.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo18750.R

class Vip18750DActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView, changePrice and initListener all call findViewById, so the layout has to be
        // set first.
        setContentView(R.layout.bui_memo18750_activity_vip_d)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }


    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            // Each row buys the SKU at a fixed index: monthly is 2, weekly is 0 and trial is 1.
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }

        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }

        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).let {
            // Bold and color_512b82 are applied to the first match of the number string within the
            // sentence.
            it.text = setBoldAndColorText(getString(R.string.bui_memo18750_text_in_depth_information_for_6000_rock_types),
                    getString(R.string.bui_memo18750_text_6000), R.color.color_512b82)
        }
    }

    override fun changePrice() {
        // If any lookup returns null the method returns at once, leaving later prices unset and
        // skipping the scroll request below.
        val currency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        // Currency code and price are concatenated directly, so "$" with "4.99" shows "$4.99".
        findViewById<TextView>(R.id.tv_weekly_price).text = currency + weeklyPrice

        val currencyTrail = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val weeklyPriceTrail = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        findViewById<TextView>(R.id.tv_7_days_free).let {
            // The whole currency plus price fills the format string, but only the price part is
            // styled.
            it.text = setBoldAndColorText(getString(R.string.bui_memo18750_text_7_days_free_then_s_year, currencyTrail + weeklyPriceTrail), weeklyPriceTrail, R.color.color_666)
        }

        val currencyMonthly = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val weeklyPriceMonthly = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text = currencyMonthly + weeklyPriceMonthly

        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
    }

    // Shows content in bold and the given color inside text; text without content stays plain.
    private fun setBoldAndColorText(text: String, content: String, color: Int): SpannableStringBuilder {
        if (text.contains(content)) {
            val textBefore = text.split(content)[0]
            // Before the first match comes from a plain split, while limit 2 keeps later matches
            // in the tail, e.g. "x6000y6000" gives "x" and "y6000".
            val textAfter = text.split(content, limit = 2)[1]

            val contentText = SpannableStringBuilder(textBefore).append(SpannableStringBuilder(content).apply {
                // The offsets are relative to the content-only builder; appending it shifts the
                // spans into place, and EXCLUSIVE_EXCLUSIVE stops text at either edge from
                // extending them.
                setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(resources.getColor(color)), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }).append(SpannableStringBuilder(textAfter))
            return contentText
        }

        return SpannableStringBuilder(text)
    }

    private fun getSkuByPageType(): Array<String> {
        // Order matters because callers index into it: 0 weekly, 1 trial, 2 monthly.
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

}
