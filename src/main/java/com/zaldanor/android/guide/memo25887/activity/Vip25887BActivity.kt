/*
 * Renders a three-plan subscription screen (weekly, yearly with trial, monthly) from the vip_b
 * layout, and sends purchase, restore and close actions as posted requests. Creation runs in a
 * fixed order: set the layout, style the feature line, load prices, attach listeners, then hand
 * the data-policy TextView to a policy click request. Every price and purchase picks its SKU by
 * position in one array, so that position decides which plan a row stands for.
 */
package com.zaldanor.android.guide.memo25887.activity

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
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25887.R

class Vip25887BActivity : BasePurchaseActivity() {

    // 定义价格档位
    private fun getSkuByPageType(): Array<out String> {
        // Positions are 0 weekly, 1 yearly trial and 2 monthly. Both the listeners and changePrice
        // rely on this order, and each call builds a new array.
        return arrayOf(
            "rock_sub_week", "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findViewById in the following steps needs this layout to be set first.
        setContentView(R.layout.bui_memo25887_activity_vip_b)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(
            this, findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            // Restore
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            // ll_monthly maps to position 2, ll_weekly to 0 and ll_trail to 1.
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
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            text = getString(R.string.bui_memo25887_text_in_depth_information_for_6000_rock_types),
            content = getString(R.string.bui_memo25887_text_6000),
            colorId = R.color.color_512b82
        )
    }

    private fun setBoldAndColorText(text: String, content: String, colorId: Int): SpannableStringBuilder {
        // This splits around the first match and rebuilds the text with only that match bold and
        // colored. With "6000 rock types" and "6000", the pieces are "", a styled "6000" and "
        // rock types". When content does not occur, plain unstyled text is returned.
        if (text.contains(content)) {
            // The split stops at the first match, so the text before and after it is all kept.
            val original = text.split(content)[0]
            val changed = text.split(content, limit = 2)[1]
            val spannableBuilder = SpannableStringBuilder(original)

            val spannableChanged = SpannableStringBuilder(content)
            val boldRange = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(colorId))
            spannableChanged.setSpan(
                boldRange, 0,
                content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableChanged.setSpan(
                colorSpan, 0,
                content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableBuilder.append(spannableChanged)
            val spannableOriginal = SpannableStringBuilder(changed)
            spannableBuilder.append(spannableOriginal)

            return spannableBuilder
        }
        return SpannableStringBuilder(text)
    }

    override fun changePrice() {
        val weeklySku = getSkuByPageType()[0]
        // A null result ends the method, so fields further down stay empty and no scroll request
        // is posted.
        val currencyString = BillingUIGetCurrencyCodeRequest(weeklySku).toResult() ?: return
        val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        // The code and the price are concatenated directly, so "EUR" and "2.99" become "EUR2.99".
        findViewById<TextView>(R.id.tv_weekly_price).text = currencyString + weeklyPrice
        // tv_7_days_free // rock_sub_yearly_7dt
        val yearSku = getSkuByPageType()[1]
        val yearCurrencyString = BillingUIGetCurrencyCodeRequest(yearSku).toResult() ?: return
        val yearPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The formatted string holds currency and price, but only the first match of the price
        // alone is styled, with R.color.color_666.
        findViewById<TextView>(R.id.tv_7_days_free).text = setBoldAndColorText(
            getString(
                R.string.bui_memo25887_text_7_days_free_then_s_year,
                yearCurrencyString + yearPrice
            ),
            yearPrice,
            R.color.color_666
        )
        val monthlySku = getSkuByPageType()[2]
        val monthlyCurrencyString = BillingUIGetCurrencyCodeRequest(monthlySku).toResult() ?: return
        val monthlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text = monthlyCurrencyString + monthlyPrice

        // This is posted only when the weekly, yearly and monthly lookups all succeeded.
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
