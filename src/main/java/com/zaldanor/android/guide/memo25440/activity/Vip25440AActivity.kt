/*
 * Shows a subscription paywall with three plan cards, each tied by array index to a fixed product
 * id. onCreate inflates the layout, highlights part of the headline, fills the prices, wires the
 * click listeners and then posts the policy click request. Tapping a card posts a purchase request
 * for its id and swaps backgrounds so the tapped card alone gets the accent stroke. changePrice
 * fetches currency and price per plan in a nested chain, so one missing value leaves that plan and
 * every later one unfilled.
 */
package com.zaldanor.android.guide.memo25440.activity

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
import com.zaldanor.android.guide.memo25440.R

class Vip25440AActivity : BasePurchaseActivity() {

    /**
     * Builds a new array on each call. Index 0 feeds the weekly card, 1 the 7-day-free card and
     * the yearly price, and 2 the monthly card, so reordering it changes which id each card buys
     * and which view each price fills.
     */
    @Suppress("SpellCheckingInspection")
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // The purchase is posted before the restyle. The 7-day card falls back to its grey stroke,
        // the monthly card to plain white, and the continue button and offer badge turn grey.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_e3e3e3_top_r_20)

            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_white_r_20)
        }
        // Only this card turns the continue button and the offer badge to the accent color. Both
        // other cards drop to plain white.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()

            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_white_stroke_b9aaef_r_20)

            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_b9aaef_top_r_20)

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_white_r_20)
        }
        // Mirrors the weekly handler with the weekly and monthly roles swapped.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_white_stroke_e3e3e3_r_20)

            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_e3e3e3_top_r_20)

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(
                R.drawable.bui_memo25440_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // Only the first "6000" in the localized headline is styled. If a translation lacks that
        // exact substring, the headline is shown unstyled.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(getString(R.string.bui_memo25440_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25440_text_6000), R.color.color_512b82)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView must run before initView, changePrice and initListener, because they all
        // look views up by id.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25440_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    /**
     * Each plan is reached only after the one before it has yielded both a currency and a price. A
     * null from either request silently skips the rest of the chain.
     */
    override fun changePrice() {
        // 周付商品
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let {
            val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (weeklyPrice != null) {
                // The currency code is prefixed with no separator, and only the price is styled.
                // For example, "$" and "4.99" show as "$4.99" with "4.99" in bold dark gray.
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldAndColorText(it + weeklyPrice, weeklyPrice, R.color.DarkGray)

                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currency ->
                    val yearlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (yearlyPrice != null) {
                        // The format string receives currency plus price, but only the bare price
                        // is highlighted inside the formatted result.
                        val yearlyPriceTxt = getString(
                            R.string.bui_memo25440_text_then_s_year,
                            currency + yearlyPrice
                        )
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldAndColorText(yearlyPriceTxt, yearlyPrice, R.color.color_818181)

                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { monthlyCurrency ->
                            val monthlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (monthlyPrice != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldAndColorText(monthlyCurrency + monthlyPrice,
                                        monthlyPrice,
                                        R.color.DarkGray)

                                // The scroll request is posted only when all three prices have
                                // been set.
                                BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top),
                                    findViewById(R.id.tv_data_policy)).post()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits around the first occurrence of content and rebuilds the text with that piece bold and
     * colored. For example, text "a6000b6000c" with content "6000" gives "a", a styled "6000",
     * then "b6000c", because the limit-2 split keeps the later occurrences unstyled. Text without
     * content comes back unstyled.
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        resColor: Int,
    ): SpannableStringBuilder {
        return if (text.contains(content)) {
            val string1 = text.split(content)[0]
            val string2 = text.split(content, limit = 2)[1]

            val contentSpannable = SpannableStringBuilder(content)
            val styleSpan = StyleSpan(Typeface.BOLD)

            val foregroundColorSpan = ForegroundColorSpan(resources.getColor(resColor))

            // Exclusive-exclusive bounds keep text appended before or after the styled piece from
            // taking on its bold or color.
            contentSpannable.setSpan(styleSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentSpannable.setSpan(foregroundColorSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            SpannableStringBuilder(string1).append(contentSpannable)
                .append(SpannableStringBuilder(string2))
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * Overrides the base class hook to return true. What that does depends on
     * BasePurchaseActivity.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
