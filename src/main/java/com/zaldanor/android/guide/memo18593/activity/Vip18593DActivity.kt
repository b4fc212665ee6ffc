/*
 * Shows another three-plan subscription paywall on its own layout, keeping the same SKU order,
 * highlight helper and startup order as Vip18593CActivity. Each plan row here only posts a
 * purchase request and repaints no backgrounds. In changePrice, only the yearly trial sentence
 * gets a bold, colored price; the weekly and monthly prices are plain currency-plus-price strings.
 */
package com.zaldanor.android.guide.memo18593.activity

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
import com.zaldanor.android.guide.memo18593.R
import kotlinx.android.synthetic.main.bui_memo18593_activity_vip_d.*

class Vip18593DActivity : BasePurchaseActivity() {

    // changePrice and the listeners both rely on this index order: 0 is weekly, 1 the yearly trial
    // and 2 monthly.
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month",
        )
    }

    private fun initListener() {
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        iv_close.setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Each row posts a purchase for its SKU index, and no row changes any selection styling.
        ll_monthly.setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
        }
        ll_weekly.setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
        }
        // ll_trail maps to index 1, the yearly trial SKU.
        ll_trail.setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
        }
    }

    // If the localized headline lacks the number string, the headline is shown without styling.
    private fun initView() {
        tv_content_2.text = setBoldAndColorText(
            getString(R.string.bui_memo18593_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo18593_text_6000),
            R.color.color_512b82
        )
    }

    // Makes content bold and colored where it appears in text.
    private fun setBoldAndColorText(
        text: String,
        content: String,
        id: Int
    ): SpannableStringBuilder {
        // Only the first match is styled. The split with limit 2 keeps any later copies of content
        // in the unstyled tail s2, so "a1b1" with content "1" gives "a", a styled "1" and then
        // "b1".
        if (text.contains(content)) {
            val s1 = text.split(content)[0]
            val s2 = text.split(content, limit = 2)[1]
            val beginSpan = SpannableStringBuilder(s1)
            val endSpan = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(id))
            endSpan.setSpan(boldSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            endSpan.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            beginSpan.append(endSpan).append(SpannableStringBuilder(s2))
            return beginSpan
        } else {
            return SpannableStringBuilder(text)
        }
    }

    // Each step runs only when every earlier currency and price lookup returned non-null. A null
    // result leaves the remaining rows unset and skips the scroll request.
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currencyWeek ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { priceWeek ->
                tv_weekly_price.text = "$currencyWeek$priceWeek"
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currencyYear ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { priceYear ->
                        tv_7_days_free.text = setBoldAndColorText(
                            getString(R.string.bui_memo18593_text_7_days_free_then_s_year, "$currencyYear$priceYear"),
                            priceYear,
                            R.color.color_666
                        )
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currencyMonth ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { priceMonth ->
                                tv_monthly_price.text = "$currencyMonth$priceMonth"
                                // Posted only after all three prices have been set.
                                BillingUIScrollToDataPolicyRequest(sv_top, tv_data_policy).post()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the init calls, which reach views through this layout's synthetic
        // accessors.
        setContentView(R.layout.bui_memo18593_activity_vip_d)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
    }

    // Returns true unconditionally to the base class hook.
    override fun showBackPressedCloseRetain() = true
}
