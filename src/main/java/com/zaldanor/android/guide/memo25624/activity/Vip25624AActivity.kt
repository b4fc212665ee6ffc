/*
 * Shows a paywall that fills three plan cards with localized prices, lets the user buy, restore or
 * close, and restyles the cards to mark the chosen plan. onCreate sets the layout, bolds part of a
 * headline, loads prices through changePrice, then wires click handlers. The handlers and
 * changePrice share one fixed SKU array, so each card's position must match its index there.
 * setBoldAndColorText does all the highlighting by splitting a string around the part to
 * emphasize.
 */
package com.zaldanor.android.guide.memo25624.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.zaldanor.android.guide.memo25624.R

/**
 * The close button and purchase plumbing come from BasePurchaseActivity; this class supplies only
 * the layout, SKUs, prices and selection styling.
 */
class Vip25624AActivity: BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25624_activity_vip_a)
        // initView and changePrice run before initListener, so prices are already set when taps
        // become possible; the policy link request is posted last, once every view exists.
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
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
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            // Tapping a card posts the purchase at once and only then restyles it. The weekly card
            // gets the purple stroke while the continue button and special-offer tag turn grey.
            GuidePurchaseRequest(skuId = getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25624_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25624_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25624_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25624_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25624_shape_solid_white_r_20)
        }
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            // Only the trial card, index 1, turns the continue button and special-offer tag
            // purple. The other two cards return to plain white.
            GuidePurchaseRequest(skuId = getSkuByPageType()[1]).post()
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25624_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25624_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25624_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25624_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25624_shape_solid_white_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            // Same as the weekly branch but for index 2: the monthly card is outlined and the
            // trial styling is greyed out.
            GuidePurchaseRequest(skuId = getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25624_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25624_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25624_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25624_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25624_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // Bolds and colors the first occurrence of the number string inside the headline string.
        findViewById<TextView>(R.id.tv_content_2).text =
            setBoldAndColorText(getString(R.string.bui_memo25624_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo25624_text_6000),
                R.color.color_512b82)
    }

    override fun changePrice() {
        // Each elvis return stops the method. If the yearly currency is null, the weekly price is
        // already shown, but the yearly and monthly texts keep their layout defaults and the
        // scroll request is never posted.
        val code1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val money1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).let {
            // Currency code and amount are joined with no separator, so "USD" and "9.99" show as
            // "USD9.99" with only "9.99" styled.
            it.text = setBoldAndColorText(code1 + money1, money1, R.color.DarkGray)

        }
        val code2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val money2 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        findViewById<TextView>(R.id.tv_then_s_year).let {
            // The joined price fills the placeholder of a formatted resource, and the amount is
            // then found again inside the result for styling.
            it.text = setBoldAndColorText(getString(R.string.bui_memo25624_text_then_s_year,
                code2 + money2),
                money2,
                R.color.color_818181)
        }
        val code3 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val money3 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).let {
            it.text = setBoldAndColorText(code3 + money3, money3, R.color.DarkGray)
        }
        // Posted only after all three prices resolve, so the scroll request sees the final text
        // sizes.
        BillingUIScrollToDataPolicyRequest(
            scrollView = findViewById<ScrollView>(R.id.sv_top),
            policyView = findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }


    private fun setBoldAndColorText(
        content: String,
        boldColorText: String,
        boldColorRes: Int
    ): SpannableStringBuilder {
        // Worked example: content "USD9.99" and bold "9.99" split to ["USD", ""], giving text1
        // "USD" and text2 "". The limit of 2 on text2 keeps everything after the first match,
        // later matches included, unstyled.
        if (content.contains(boldColorText)) {
            val text1 = content.split(boldColorText)[0]
            val text2 = content.split(boldColorText, limit = 2)[1]
            val newText1 = SpannableStringBuilder(text1)
            val newText2 = SpannableStringBuilder(boldColorText)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Turns the color resource id into a color value before the span is built.
            val colorSpan = ForegroundColorSpan(resources.getColor(boldColorRes))
            // 设置加粗
            newText2.setSpan(boldSpan, 0, boldColorText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置颜色
            newText2.setSpan(colorSpan, 0, boldColorText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Only the middle piece carries spans. The surrounding text stays unstyled.
            return newText1.append(newText2)
                .append(SpannableStringBuilder(text2))
        } else {
            // Content without the target comes back unstyled.
            return SpannableStringBuilder(content)
        }
    }


    /**
     * Index order is the contract: 0 weekly, 1 yearly with trial, 2 monthly. Reordering here
     * without changing the click handlers and changePrice would buy one plan while showing
     * another.
     */
    private fun getSkuByPageType() =
        arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")

    /**
     * Overrides the base class hook so it returns true for this page.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }


}
