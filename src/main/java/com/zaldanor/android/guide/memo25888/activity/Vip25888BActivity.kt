/*
 * Renders a paywall whose rows show weekly, monthly and yearly subscription prices, and whose taps
 * post purchase or restore requests. Setup in onCreate runs in order: inflate the layout, style
 * the content phrase, load prices, attach listeners, then hand the data policy view to a
 * policy-click request. Every price and purchase uses a SKU picked by position from
 * getSkuByPageType (0 weekly, 1 yearly, 2 monthly). setBoldAndColorText returns text with the
 * first match of a phrase made bold and colored.
 */
package com.zaldanor.android.guide.memo25888.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25888.R
import kotlinx.android.synthetic.main.bui_memo25888_activity_vip_b.*

class Vip25888BActivity : BasePurchaseActivity() {


    // The lookups are nested, so the first null result stops all later ones. For example, a null
    // weekly price sets no label, while a null yearly currency leaves only the weekly and monthly
    // labels filled.
    override fun changePrice() {
        val weekCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (weekCurrency != null) {
            val weekPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (weekPrice != null) {
                tv_weekly_price.text = "$weekCurrency$weekPrice"
                val monthCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                if (monthCurrency != null) {
                    val monthPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                    if (monthPrice != null) {
                        tv_monthly_price.text = "$monthCurrency$monthPrice"
                        val yearCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                        if (yearCurrency != null) {
                            val yearPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                            if (yearPrice != null) {
                                // The yearly price is inserted into a formatted string, and then
                                // that price substring is styled within the result.
                                tv_7_days_free.text = setBoldAndColorText(
                                    getString(R.string.bui_memo25888_text_just_s_year, "$yearCurrency$yearPrice"),
                                    yearPrice, R.color.color_666
                                )
                                // This request only runs once every price label has been filled.
                                BillingUIScrollToDataPolicyRequest(sv_top, tv_data_policy).post()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        // Bolds and colors the first occurrence of the phrase resource in the content text. If the
        // phrase is not found, the text is set plain.
        tv_content_2.text = setBoldAndColorText(getString(R.string.bui_memo25888_text_in_depth_information_for_6000_rock_types), getString(R.string.bui_memo25888_text_6000), R.color.color_512b82)
    }

    private fun initListener() {
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        iv_close.setOnClickListener {
            trackClose()
            close()
        }
        ll_monthly.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
        ll_weekly.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }
        // Tapping this row purchases the yearly SKU at index 1, matching the price shown in
        // tv_7_days_free.
        ll_trail.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    // Order: weekly, yearly, monthly
    private fun getSkuByPageType(): Array<String> {
        // The positions are fixed, and every caller picks its plan by index.
        return arrayOf("rock_sub_week", "rock_sub_yearly", "rock_sub_month")
    }

    private fun setBoldAndColorText(rawText: String, content: String, colorId: Int): SpannableStringBuilder {
        // For example, rawText "x5y5" with content "5" yields "x", a styled "5", and then "y5".
        // Only the first match is styled.
        if (rawText.contains(content)) {
            // The split stops at the first match, so pieces 0 and 1 hold all the text around it.
            val split1 = rawText.split(content)[0]
            val split2 = rawText.split(content, limit = 2)[1]
            val spannableStringBuilder = SpannableStringBuilder(split1)
            val spannableString1 = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Turns the color resource id into a color value for the span.
            val colorSpan = ForegroundColorSpan(resources.getColor(colorId))
            // EXCLUSIVE_EXCLUSIVE spans do not grow over neighbouring text appended later.
            spannableString1.setSpan(boldSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString1.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val spannableString2 = SpannableStringBuilder(split2)
            spannableStringBuilder.append(spannableString1).append(spannableString2)
            return spannableStringBuilder
        }
        // When the phrase is absent, the raw text is returned without spans.
        return SpannableStringBuilder(rawText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must precede initView and changePrice, because the synthetic view references they
        // read resolve against this layout.
        setContentView(R.layout.bui_memo25888_activity_vip_b)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
    }

    // Always reports true to the base class's back-press close handling.
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
