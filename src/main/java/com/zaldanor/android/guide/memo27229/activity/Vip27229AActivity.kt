/*
 * Shows an XML-defined subscription screen with three plan cards and writes fetched prices into
 * text views, with the price portion bolded and colored. getSkuByPageType supplies the SKUs in a
 * fixed index order of weekly, yearly, monthly, and both changePrice and the card listeners
 * address plans only by that index. onCreate sets the layout, styles static text, loads prices,
 * wires listeners and finally makes the data policy text clickable. Every step after
 * setContentView depends on the layout's views existing.
 */
package com.zaldanor.android.guide.memo27229.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo27229.R

class Vip27229AActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo27229_activity_vip_a)
        initView()
        // Prices load before listeners are wired. changePrice also posts the scroll-to-policy
        // request, but only when every price resolves.
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(
            this, findViewById(R.id.tv_data_policy)
        ).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // Index 0 is the weekly SKU. The purchase is posted first, then the weekly card gets the
        // b9aaef stroke while the 7-day card, continue button and offer label fall back to their
        // e3e3e3 drawables.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_white_r_20)
        }
        // Index 1 is the yearly SKU. Selecting it is the only case that gives the continue button
        // and special-offer label their b9aaef fills, and it resets the weekly and monthly cards
        // to the plain white drawable.
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_white_r_20)
        }
        // Index 2 is the monthly SKU. Its styling mirrors the weekly handler with the two cards
        // swapped.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo27229_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // Emphasizes the text_6000 string where it first appears inside the longer description.
        findViewById<TextView>(R.id.tv_content_2).apply {
            text = setBoldAndColorText(
                getString(R.string.bui_memo27229_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo27229_text_6000),
                R.color.color_512b82
            )
        }
    }

    override fun changePrice() {
        // Each plan returns early on a null currency or price. A failure for weekly therefore
        // leaves all three prices unset and also skips the scroll request at the end.
        val currency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val priceWeekly = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).apply {
            text = setBoldAndColorText(
                "${currency}${priceWeekly}", priceWeekly, R.color.DarkGray
            )
        }

        // priceMonthly1 holds the price of index 1, the yearly SKU, and is inserted into the
        // then_s_year format string with only the price styled.
        val currency1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val priceMonthly1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        findViewById<TextView>(R.id.tv_then_s_year).apply {
            text = setBoldAndColorText(
                getString(
                    R.string.bui_memo27229_text_then_s_year,
                    "${currency1}${priceMonthly1}"
                ), priceMonthly1, R.color.color_818181
            )
        }

        val currency2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val price2 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).apply {
            text = setBoldAndColorText(
                "${currency2}${price2}", price2, R.color.DarkGray
            )
        }

        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }
    

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Splits text at the first occurrence of content and rebuilds it with that occurrence bold and
     * tinted by colorId. For text "USD4.99" and content "4.99", the parts are "USD", a styled
     * "4.99" and "". If content is absent, the text comes back unstyled.
     */
    private fun setBoldAndColorText(text: String, content: String, colorId: Int): SpannableStringBuilder {
        if (!text.contains(content)) {
            return SpannableStringBuilder(text)
        }
        // Index 0 of an unlimited split is still the text before the first match. The limit of 2
        // keeps everything after the first match, including later repeats, in one piece.
        val spanStr1 = text.split(content)[0]
        val spanStr2 = text.split(content, limit = 2)[1]
        val span1 = SpannableStringBuilder(spanStr1)
        val span2 = SpannableStringBuilder(content)
        val span3 = SpannableStringBuilder(spanStr2)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val foregroundColorSpan = ForegroundColorSpan(this.resources.getColor(colorId))
        span2.setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span2.setSpan(
            foregroundColorSpan,
            0,
            content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span1.append(span2).append(span3)
    }

    /**
     * Builds a new array on each call. Reordering it changes which card buys which SKU and which
     * view shows which price. Vip27117AActivity uses the same SKU strings.
     */
    private fun getSkuByPageType(): Array<String> {
        val skuWeekly = "rock_sub_week"
        val skuYearly = "rock_sub_yearly_7dt"
        val skuMonthly = "rock_sub_month"
        //顺序：周 年 月
        return arrayOf(skuWeekly, skuYearly, skuMonthly)
    }
}
