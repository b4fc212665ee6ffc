/*
 * Shows a three-plan subscription screen (weekly, yearly with a trial, monthly), fills each plan's
 * price from billing requests, and starts a purchase when a plan row is tapped. onCreate inflates
 * the layout, styles the headline, fills the prices, wires the listeners, then posts the
 * data-policy click request. changePrice and the click listeners share the same SKU indexes 0, 1
 * and 2, so reordering the SKU array changes both the price shown in each row and what that row
 * buys.
 */
package com.zaldanor.android.guide.memo25427.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25427.R

class Vip25427DActivity : BasePurchaseActivity() {

    override fun showBackPressedCloseRetain(): Boolean { //true 管控返回，false不管控
        return true
    }

    /**
     * The order is fixed: 0 is weekly, 1 is the yearly trial and 2 is monthly. A new array is
     * built on each call, so callers only read from it.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    /**
     * Each SKU needs both a currency and a price before its row is set. The first null ends the
     * method, so later rows keep their layout text. For example, a null yearly price leaves the
     * weekly row filled, the yearly and monthly rows untouched, and the scroll request unposted.
     */
    override fun changePrice() {
        val weeklyCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (weeklyCurrency == null) {
            return
        }
        val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
        if (weeklyPrice == null) {
            return
        }
        findViewById<TextView>(R.id.tv_weekly_price).apply {
            // Only the price part is styled, while the currency prefix stays plain: "$" + "4.99"
            // gives "$" followed by a bold, dark-gray "4.99".
            text = setBoldAndColorText("${weeklyCurrency}${weeklyPrice}", weeklyPrice, R.color.DarkGray)
        }
        val yearlyCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
        if (yearlyCurrency == null) {
            return
        }
        val yearlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
        if (yearlyPrice == null) {
            return
        }
        findViewById<TextView>(R.id.tv_then_s_year).apply {
            text = setBoldAndColorText(getString(R.string.bui_memo25427_text_then_s_year, "${yearlyCurrency}${yearlyPrice}"), yearlyPrice, R.color.color_818181)
        }
        val monthlyCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
        if (monthlyCurrency == null) {
            return
        }
        val monthlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
        if (monthlyPrice == null) {
            return
        }
        findViewById<TextView>(R.id.tv_monthly_price).apply {
            text = setBoldAndColorText("${monthlyCurrency}${monthlyPrice}", monthlyPrice, R.color.DarkGray)
        }

        // This is reached only when all three prices have resolved.
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    /**
     * Splits the text at the first occurrence of content, gives that occurrence bold and color
     * spans, then joins the pieces back together. For example, the text "Then $29.99/year" with
     * content "29.99" becomes "Then $" plain, "29.99" styled, and "/year" plain. If content is not
     * found, the text is returned with no styling.
     */
    private fun setBoldAndColorText(text: String, content: String, colorId: Int): SpannableStringBuilder {
        if (!text.contains(content)) {
            return SpannableStringBuilder(text)
        }
        val s1 = text.split(content)[0]
        // With limit 2, everything after the first match is kept, including any later copies of
        // content, which stay unstyled.
        val s2 = text.split(content, limit = 2)[1]
        val s1Str = SpannableStringBuilder(s1)
        val s2Str = SpannableStringBuilder(content)
        val colorStyleSpan = StyleSpan(Typeface.BOLD) //加粗
        val colorSpan = ForegroundColorSpan(resources.getColor(colorId)) //颜色
        // The spans cover only content's own builder, so the tail appended afterwards stays
        // unstyled.
        s2Str.setSpan(colorStyleSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        s2Str.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return s1Str.append(s2Str).append(SpannableStringBuilder(s2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25427_activity_vip_d)

        // The layout must be set before these calls, because each of them looks up views by id.
        initView()
        changePrice()
        initListener()

        BillingUISetPolicyClickRequest(this as FragmentActivity, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).apply {
            text = setBoldAndColorText(
                getString(R.string.bui_memo25427_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo25427_text_6000),
                R.color.color_512b82
            )
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Each plan listener posts a purchase for its SKU, then sets the backgrounds of all plan
        // rows, the continue button and the offer banner. The button and banner are purple only
        // for the trial plan and gray otherwise, so a new row must be reset in every listener.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_e3e3e3_r_20)

            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_top_r_20)

            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)
        }
        // Unlike the other two listeners, this one makes the continue button and the offer banner
        // purple, and it sets both other rows to the plain white shape with no stroke.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_b9aaef_r_20)

            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_b9aaef_top_r_20)

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)
        }
        // This mirrors the weekly listener, except that weekly is reset to plain white and the
        // monthly row is highlighted.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_e3e3e3_r_20)

            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_top_r_20)

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)
        }
    }

}
