/*
 * Presents a three-plan subscription screen with buttons for buying a plan, restoring purchases
 * and closing. onCreate sets the layout, highlights part of a headline, fills the prices in
 * changePrice and then attaches listeners. Each listener posts a purchase, posts a restore or
 * finishes the activity. The three product ids come from getSkuByPageType. Position 0 serves the
 * weekly row, position 1 the trial row and position 2 the monthly row, and both price lookups and
 * listeners depend on that order.
 */
package com.zaldanor.android.guide.memo18750.activity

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
import com.zaldanor.android.guide.memo18750.R
import kotlinx.android.synthetic.main.bui_memo18750_activity_vip_f.*

class Vip18750FActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The synthetic view properties used below resolve only after this layout is set.
        setContentView(R.layout.bui_memo18750_activity_vip_f)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
    }

    private fun initListener() {
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        iv_close.setOnClickListener {
            finish()
        }
        // The index picks the product for this row, and it must stay in step with the index
        // changePrice uses for the matching price label.
        ll_monthly.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
        ll_weekly.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }
        ll_trail.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    private fun initView() {
        val content1 = getString(R.string.bui_memo18750_text_in_depth_information_for_6000_rock_types)
        val contentColor1 = getString(R.string.bui_memo18750_text_6000)
        tv_content_2.text = setBoldAndColorText(
            content1, contentColor1, R.color.color_512b82
        )
    }

    override fun changePrice() {
        // Each currency lookup and price lookup is nested inside the previous one. The first null
        // result stops the chain: later labels keep their layout text and the policy scroll
        // request is never posted. Example: a missing monthly price leaves the weekly and yearly
        // labels filled but not the monthly one.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currencyCode ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { price ->
                tv_weekly_price.text = currencyCode + price

                // The yearly text inserts currency plus price into the resource string and then
                // styles only the price portion.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currencyYear ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { priceYear ->
                        tv_7_days_free.text = setBoldAndColorText(
                            getString(R.string.bui_memo18750_text_7_days_free_then_s_year, currencyYear + priceYear),
                            priceYear,
                            R.color.color_666
                        )

                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currencyMonth ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { priceMonth ->
                                tv_monthly_price.text = currencyMonth + priceMonth

                                // This runs only after every price label has been filled.
                                BillingUIScrollToDataPolicyRequest(sv_top, tv_data_policy).post()
                            }
                        }
                    }
                }
            }
        }
    }

    // Splits content at the first match of contentBold and returns prefix, styled match and suffix
    // joined together. When there is no match, the unstyled content is returned instead. Example:
    // "x 9 y 9" with "9" gives "x ", a styled "9" and " y 9".
    private fun setBoldAndColorText(
        content: String,
        contentBold: String,
        contentColor: Int,
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(content)
        if (content.contains(contentBold)) {
            val content1s = content.split(contentBold, limit = 2)

            val spanStart = SpannableStringBuilder(content1s[0])
            val spanBold = SpannableStringBuilder(contentBold)
            val spanEnd = SpannableStringBuilder(content1s[1])

            // Bold style and text color
            val span = StyleSpan(Typeface.BOLD)
            // The resource id passed in is turned into an actual color here.
            val colorSpan = ForegroundColorSpan(resources.getColor(contentColor))
            // Set spans to [0 , contentBold.length] position
            spanBold.setSpan(span, 0, contentBold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanBold.setSpan(
                colorSpan,
                0,
                contentBold.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // When spanBold is appended, its spans move with it, so bold and color cover only the
            // matched part.
            return spanStart.append(spanBold).append(spanEnd)
        }
        return ssb
    }

    private fun getSkuByPageType(): Array<String> {
        // The element order here is relied on by both changePrice and initListener.
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

}
