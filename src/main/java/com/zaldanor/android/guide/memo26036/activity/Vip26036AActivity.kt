/*
 * Builds a subscription paywall with three plans. It styles the marketing lines and the localized
 * prices by making one substring bold and coloured. onCreate inflates the layout, fills the static
 * text, loads prices through changePrice, wires the click listeners and then posts the data-policy
 * click request. changePrice asks for a currency code and a price for each SKU through posted
 * request objects. Each plan card, when tapped, posts a purchase request for its SKU and swaps the
 * backgrounds so that card looks selected.
 */
package com.zaldanor.android.guide.memo26036.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo26036.R

class Vip26036AActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26036_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()

    }

    /**
     * The order of this array matters: index 0 feeds the weekly card, 1 the yearly card with the
     * "then per year" text, and 2 the monthly card. Reordering it changes which price and which
     * purchase each card gets.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_content_1).text = setBoldAndColorText(
            getString(R.string.bui_memo26036_text_identify),
            getString(R.string.bui_memo26036_text_6000),
            R.color.color_512b82
        )
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo26036_text_developed),
            getString(R.string.bui_memo26036_text_50),
            R.color.color_512b82
        )
        findViewById<TextView>(R.id.tv_content_3).text = setBoldAndColorText(
            getString(R.string.bui_memo26036_text_5_years),
            getString(R.string.bui_memo26036_text_5),
            R.color.color_512b82
        )
    }

    // Makes the first occurrence of content inside text bold and colored.
    private fun setBoldAndColorText(
        text: String,
        content: String,
        colorRes: Int
    ): SpannableStringBuilder {
        if (text.contains(content)) {
            // Only element 0 of the unlimited split is used, which is the text before the first
            // occurrence of content.
            val text1 = text.split(content)[0]
            // With limit 2 the tail keeps every later occurrence of content unchanged. For
            // example, text "5 of 5" with content "5" gives text1 "" and text2 " of 5", so only
            // the leading "5" is styled.
            val text2 = text.split(content, limit = 2)[1]
            val builder = SpannableStringBuilder(text1)
            val builder1 = SpannableStringBuilder(content)
            val styleSpan = StyleSpan(Typeface.BOLD)
            val foregroundColorSpan = ForegroundColorSpan(resources.getColor(colorRes))
            // EXCLUSIVE_EXCLUSIVE keeps both spans to exactly the content characters, so text2
            // appended after them does not inherit the bold or the colour.
            builder1.setSpan(styleSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder1.setSpan(foregroundColorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder.append(builder1).append(SpannableStringBuilder(text2))
        }
        // When content does not occur in text, the text comes back with no styling.
        return SpannableStringBuilder(text)
    }


    /**
     * Each "?: return" ends the whole method. A missing weekly value leaves all prices untouched.
     * A missing yearly value keeps the weekly price but skips the yearly and monthly prices and
     * the scroll request.
     */
    override fun changePrice() {
        val weekSkuCodeResp =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val weekSkuPriceResp =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        // The code and price are joined with no separator. A code "USD" and price "4.99" give
        // "USD4.99", with "4.99" in bold dark gray.
        findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
            "$weekSkuCodeResp$weekSkuPriceResp",
            weekSkuPriceResp,
            R.color.DarkGray
        )

        val year7SkuCodeResp =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val year7SkuPriceResp =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The price is first put into the format string and then searched for in the result. If
        // the surrounding template text contained the same characters earlier, that earlier match
        // would be styled instead.
        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
            getString(R.string.bui_memo26036_text_then_s_year, year7SkuCodeResp + year7SkuPriceResp),
            year7SkuPriceResp,
            R.color.color_818181
        )
        val monthSkuCodeResp =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthSkuPriceResp =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(
            "$monthSkuCodeResp$monthSkuPriceResp",
            monthSkuPriceResp,
            R.color.DarkGray
        )
        // This is reached only when all six lookups returned non-null values.
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top),findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // The purchase is posted before the backgrounds change. Only the weekly and monthly cards
        // are reset to the plain white shape here; the yearly card keeps a grey stroke, and the
        // continue button and offer banner turn grey.
        findViewById<ConstraintLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_r_20)
        }

        // Selecting the yearly card is the only path that gives the continue button and the
        // special-offer banner the coloured shapes. The other two cards go back to plain white.
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_b9aaef_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_r_20)
        }

        // Mirrors the weekly handler with the roles of the weekly and monthly cards swapped.
        findViewById<ConstraintLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_r_20)
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
