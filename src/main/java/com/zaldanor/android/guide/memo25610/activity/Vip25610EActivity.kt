/*
 * Shows a paid plan screen with weekly, yearly-trial and monthly options. onCreate inflates the
 * layout and styles static text in initView. It then fills prices through changePrice, attaches
 * click handlers and posts a policy-click request. Prices and purchases go through request objects
 * keyed by the SKUs from getSkuByPageType, so index 0, 1 and 2 mean weekly, trial-yearly and
 * monthly in every method. A plan tap posts a purchase at once and repaints the row,
 * continue-button and badge backgrounds to mark that plan as chosen.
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
import android.widget.ScrollView
import android.widget.TextView

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25610.R

class Vip25610EActivity : BasePurchaseActivity() {

    /**
     * A new array is built on each call. Callers use only fixed indexes 0 to 2, so reordering
     * these strings swaps which SKU each row shows and buys.
     */
    private fun getSkuByPageType() = arrayOf(
        "rock_sub_week",
        "rock_sub_yearly_7dt",
        "rock_sub_month"
    )

    override fun changePrice() {
        var sku = getSkuByPageType()[0]
        // Each `?: return` ends the whole method. A null currency or price for any SKU leaves that
        // row and every later row with their layout text and skips the scroll request.
        var currencySymbol = BillingUIGetCurrencyCodeRequest(sku).toResult() ?: return
        var priceStr = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        // For currency "$" and price "4.99", the row reads "$4.99". Only the "4.99" part is bold
        // and DarkGray.
        findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
            currencySymbol + priceStr,
            priceStr,
            R.color.DarkGray
        )

        // 2
        sku = getSkuByPageType()[1]
        currencySymbol = BillingUIGetCurrencyCodeRequest(sku).toResult() ?: return
        priceStr = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The currency and price are first substituted into the format string. The first match of
        // the bare price inside the finished sentence is then bolded in color_818181.
        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
            getString(R.string.bui_memo25610_text_then_s_year, currencySymbol + priceStr),
            priceStr,
            R.color.color_818181
        )

        // 3
        sku = getSkuByPageType()[2]
        currencySymbol = BillingUIGetCurrencyCodeRequest(sku).toResult() ?: return
        priceStr = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(
            currencySymbol + priceStr,
            priceStr,
            R.color.DarkGray
        )
        // This is reached only after all six lookups return non-null.
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Tracking runs before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        // Tapping a row posts the purchase immediately, with no separate confirm step. The weekly
        // row then gets the b9aaef stroke, the trial row the grey e3e3e3 stroke, and the continue
        // button and special-offer badge turn grey, while monthly is plain white.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()

            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_top_r_20)
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
        }

        // Only the trial choice turns the continue button and badge to the b9aaef fill. The other
        // two rows drop to plain white with no stroke.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()

            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_b9aaef_top_r_20)
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
        }

        // This mirrors the weekly handler with the roles of the weekly and monthly rows swapped.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()

            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_top_r_20)
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
        }
    }

    /**
     * `color` is a colour resource id, not an ARGB value, because it goes through
     * `resources.getColor`. Styling covers the first match of `content`. If
     * `content` is absent, the text comes back without spans.
     */
    private fun setBoldAndColorText(text: String, content: String, color: Int): SpannableStringBuilder {
        return if (text.contains(content)) {
            // split without a limit cuts at every match, but index 0 is always the text before the
            // first match. The limited split on the next line keeps everything after that first
            // match, including later matches. For "$4.99 4.99" with "4.99", head is "$" and tail
            // is " 4.99".
            val head = text.split(content)[0]
            val tail = text.split(content, limit = 2)[1]
            val spannableStringBuilderHead = SpannableStringBuilder(head)
            val spannableStringBuilderContent = SpannableStringBuilder(content)
            val styleSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // EXCLUSIVE_EXCLUSIVE keeps the spans from growing over text appended later at either
            // edge. Head and tail are built from plain strings, so they carry no style.
            spannableStringBuilderContent.setSpan(styleSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilderContent.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val spannableStringBuilderTail = SpannableStringBuilder(tail)
            // append returns the same builder, so head now holds the whole text with the styled
            // piece in the middle.
            spannableStringBuilderHead.append(spannableStringBuilderContent).append(spannableStringBuilderTail)
            spannableStringBuilderHead
        } else {
            // With no match, the plain text is wrapped unchanged so callers can always assign the
            // result.
            val spannableStringBuilderHead = SpannableStringBuilder(text)
            spannableStringBuilderHead
        }
    }

    /**
     * This uses the same head, content and tail split as setBoldAndColorText. The only span is an
     * absolute text size in pixels read from R.dimen.x16, with no bold or color.
     */
    private fun setTextSmall(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val head = text.split(content)[0]
            val tail = text.split(content, limit = 2)[1]
            val spannableStringBuilderHead = SpannableStringBuilder(head)
            val spannableStringBuilderContent = SpannableStringBuilder(content)
            spannableStringBuilderContent.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.x16)), 0,
                content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val spannableStringBuilderTail = SpannableStringBuilder(tail)
            spannableStringBuilderHead.append(spannableStringBuilderContent).append(spannableStringBuilderTail)
            spannableStringBuilderHead
        } else {
            val spannableStringBuilderHead = SpannableStringBuilder(text)
            spannableStringBuilderHead
        }
    }

    override fun showBackPressedCloseRetain(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25610_activity_vip_e)
        // initView comes first. changePrice and initListener are separate calls, so an early
        // return inside changePrice still leaves every click handler attached.
        initView()
        changePrice()
        initListener()
        // The policy TextView is passed along with this activity. The request is posted only after
        // the layout is set, so the view lookup finds it.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initView() {
        // Only the first occurrence of the text_6000 string inside the longer sentence is bolded
        // in color_512b82.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25610_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25610_text_6000),
            R.color.color_512b82
        )

        // Only the first "2" in the string is shrunk to the x16 size. Any other characters stay at
        // the TextView's own size.
        findViewById<TextView>(R.id.tv_sio2).text = setTextSmall(
            getString(R.string.bui_memo25610_text_sio2),
            "2"
        )
    }
}
