/*
 * Builds a subscription paywall offering three SKUs (weekly, yearly with trial, monthly) and
 * highlights each price inside its label. onCreate inflates the layout, styles fixed texts, fills
 * prices through nested billing lookups, wires click listeners and then registers the data-policy
 * link. Tapping a plan card posts a purchase request for that SKU at once and restyles the cards
 * so the tapped one looks selected. Two private helpers split a string at the first match of a
 * substring and apply a span only to that match.
 */
package com.zaldanor.android.guide.memo25610.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25610.R

class Vip25610CActivity : BasePurchaseActivity() {
    private fun getSkuByPageType(): Array<String> {
        // Index order is relied on everywhere: 0 is the weekly card, 1 the seven-day/yearly card
        // and 2 the monthly card, in both changePrice and initListener.
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    override fun changePrice() {
        // Lookups are nested, so if the weekly currency or price is null, the yearly and monthly
        // labels stay unfilled and the scroll request is never posted.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currency ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { price ->
                findViewById<TextView>(R.id.tv_weekly_price)
                    .text = setBoldAndColorText(currency + price, price, R.color.DarkGray)
                // The yearly label is a formatted string containing currency plus price, but only
                // the price part is styled; e.g. currency "$" and price "29.99" give text holding
                // "$29.99" with "29.99" bold and coloured.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currency ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { price ->
                        findViewById<TextView>(R.id.tv_then_s_year)
                            .text = setBoldAndColorText(getString(R.string.bui_memo25610_text_then_s_year, currency + price), price, R.color.color_818181)
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currency ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { price ->
                                findViewById<TextView>(R.id.tv_monthly_price)
                                    .text = setBoldAndColorText(currency + price, price, R.color.DarkGray)
                                // Posted only once all three SKUs have resolved both currency and
                                // price.
                                BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25610_activity_vip_c)
        initView()
        // Must run after setContentView, since it writes into views found by id, and after
        // initView, which styles different views.
        changePrice()
        initListener()
        // Registered last, after the price text and listeners are in place.
        BillingUISetPolicyClickRequest(this,findViewById(R.id.tv_data_policy)).post()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25610_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25610_text_6000),
            R.color.color_512b82
        )
        // Shrinks only the first "2" found in the formula string; any later "2" keeps normal size.
        findViewById<TextView>(R.id.tv_sio2).text = setTextSmall(getString(R.string.bui_memo25610_text_formula_sio2), "2")
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Selecting weekly greys the continue button and offer banner; they turn purple only when
        // the seven-day card is chosen.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_top_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
        }
        // The unselected look differs by card: weekly and monthly revert to plain white, while the
        // seven-day card keeps a grey stroke when another card is picked.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_b9aaef_top_r_20)
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
        }
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_top_r_20)
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
        }
    }

    /**
     * Makes content bold and colored within text
     */
    private fun setBoldAndColorText(text: String, content: String, @ColorRes color: Int): SpannableStringBuilder {
        // split(content)[0] is everything before the first match and split(content, limit = 2)[1]
        // is everything after it, so only the first match gets styled; e.g. text "a2b2" with
        // content "2" gives start "a", content "2", end "b2".
        return if (text.contains(content)) {
            val start = text.split(content)[0]
            val end = text.split(content, limit = 2)[1]
            val start2 = SpannableStringBuilder(start)
            val content2 = SpannableStringBuilder(content)
            val text3 = SpannableStringBuilder(end)

            val boldSpan = StyleSpan(Typeface.BOLD)
            // Resolves the colour resource id into an ARGB value before building the span.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // Both spans cover the whole content builder, and SPAN_EXCLUSIVE_EXCLUSIVE keeps them
            // from growing over the end text appended after it.
            content2.setSpan(boldSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            content2.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            start2.append(content2).append(text3)
        } else {
            // With no match the text is returned unstyled, so a price missing from its label
            // simply shows plain.
            SpannableStringBuilder(text)
        }
    }


    /**
     * Makes content smaller within text
     */
    private fun setTextSmall(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val start = text.split(content)[0]
            val end = text.split(content, limit = 2)[1]
            val start2 = SpannableStringBuilder(start)
            val content2 = SpannableStringBuilder(content)
            val text3 = SpannableStringBuilder(end)
            // Size comes from R.dimen.x16 as whole pixels, so the span uses an absolute pixel size
            // rather than one relative to the surrounding text.
            val spandSmall = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.x16))
            content2.setSpan(spandSmall, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            start2.append(content2).append(text3)
        } else {
            SpannableStringBuilder(text)
        }
    }
}
