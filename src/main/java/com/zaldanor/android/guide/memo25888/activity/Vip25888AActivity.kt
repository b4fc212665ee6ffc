/*
 * Drives a subscription screen that shows weekly, monthly and yearly prices and starts a purchase
 * or a restore when the matching view is tapped. onCreate inflates the layout first, then
 * highlights a phrase in the content text, fills in prices, wires click listeners and posts a
 * policy-click request for the data policy view. Prices come from currency and price lookups keyed
 * by the SKUs from getSkuByPageType, where index 0 is weekly, 1 is yearly and 2 is monthly.
 * setBoldAndColorText builds styled text in which the first match of a phrase is bold and tinted.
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
import kotlinx.android.synthetic.main.bui_memo25888_activity_vip_a.*

class Vip25888AActivity : BasePurchaseActivity() {


    // Each lookup runs only when the one before it returned non-null. A null weekly currency
    // leaves all three labels unset, and a null monthly price leaves the weekly label set but not
    // the yearly one.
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
                                // The yearly price is placed into a formatted resource string, and
                                // that same price text is then bolded and tinted within it.
                                tv_7_days_free.text = setBoldAndColorText(
                                    getString(R.string.bui_memo25888_text_just_s_year, "$yearCurrency$yearPrice"),
                                    yearPrice, R.color.color_666
                                )
                                // This request is posted only after all six currency and price
                                // lookups have succeeded.
                                BillingUIScrollToDataPolicyRequest(sv_top, tv_data_policy).post()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        // Highlights the first occurrence of the phrase resource inside the content sentence. If
        // the phrase is absent, the sentence is shown unstyled.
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
        // This view buys the yearly SKU at index 1, which is the same one priced in
        // tv_7_days_free.
        ll_trail.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    // Order: weekly, yearly, monthly
    private fun getSkuByPageType(): Array<String> {
        // Callers index this array by position, so changing the order changes which plan each view
        // prices and buys.
        return arrayOf("rock_sub_week", "rock_sub_yearly", "rock_sub_month")
    }

    private fun setBoldAndColorText(rawText: String, content: String, colorId: Int): SpannableStringBuilder {
        // For example, rawText "ab12cd12" with content "12" gives "ab", then a bold tinted "12",
        // then "cd12". The later match keeps no style.
        if (rawText.contains(content)) {
            // The split stops at the first match, so the text before and after it is all kept.
            val split1 = rawText.split(content)[0]
            val split2 = rawText.split(content, limit = 2)[1]
            val spannableStringBuilder = SpannableStringBuilder(split1)
            val spannableString1 = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Resolves the color resource id to a color value for the span.
            val colorSpan = ForegroundColorSpan(resources.getColor(colorId))
            // EXCLUSIVE_EXCLUSIVE stops text appended just before or after the phrase from taking
            // on its bold or color.
            spannableString1.setSpan(boldSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString1.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val spannableString2 = SpannableStringBuilder(split2)
            spannableStringBuilder.append(spannableString1).append(spannableString2)
            return spannableStringBuilder
        }
        // With no match, the raw text is wrapped as is with no spans.
        return SpannableStringBuilder(rawText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call must come before initView and changePrice, because the synthetic view
        // properties they use are looked up in this inflated layout.
        setContentView(R.layout.bui_memo25888_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
    }

    // Returns a constant true to the base class's back-press close handling.
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
