/*
 * Shows a three-plan subscription offer and fills in its prices from billing lookups. onCreate
 * inflates the layout, writes the prices, styles one static label, wires the tap handlers and then
 * posts the policy-link setup. The SKU array supplies product ids by index, and each row's price
 * label and purchase use the same index. Both text helpers split a string around the first match
 * of a fragment and restyle only that fragment. They return the text unchanged when there is no
 * match.
 */
package com.zaldanor.android.guide.memo25611.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25611.R
import kotlinx.android.synthetic.main.bui_memo25611_activity_vip_f.*

class Vip25611FActivity : BasePurchaseActivity() {
    // The entries are fixed: 0 is weekly, 1 is yearly with trial and 2 is monthly. Price lookups
    // and row purchases both index into this array, so the order must stay in step with the
    // layout's rows.
    private fun getSkuByPageType(): Array<String> {
        return Array(3) { index ->
            when (index) {
                0 -> "rock_sub_week"
                1 -> "rock_sub_yearly_7dt"
                2 -> "rock_sub_month"
                else -> ""
            }
        }

    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    // Each plan is filled only after the previous plan's currency and price were both non-null.
    // Any null lookup ends the method, so later labels keep their layout text and the data-policy
    // scroll request is never posted.
    override fun changePrice() {
        val weeklySkuCode = getSkuByPageType()[0]
        val weeklyCurrency = BillingUIGetCurrencyCodeRequest(weeklySkuCode).toResult()
        if (weeklyCurrency != null) {
            val weeklySkuPrice =
                BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (weeklySkuPrice != null) {
                // This is plain concatenation, so "EUR" and "3.99" become "EUR3.99".
                tv_weekly_price.text = StringBuilder().append(weeklyCurrency)
                    .append(weeklySkuPrice).toString()
                val yearlySkuCode = getSkuByPageType()[1]
                val yearlyCurrency =
                    BillingUIGetCurrencyCodeRequest(yearlySkuCode).toResult()
                if (yearlyCurrency != null) {
                    val yearlySkuPrice =
                        BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (yearlySkuPrice != null) {
                        // Only the bare yearly price, not the currency before it, is bolded and
                        // coloured with color_c1fff. Its first occurrence in the formatted string
                        // is the one styled.
                        tv_7_days_free.text = setBoldAndColorText(
                            getString(
                                R.string.bui_memo25611_text_7_days_free_then_s_year,
                                yearlyCurrency + yearlySkuPrice
                            ), yearlySkuPrice, R.color.color_c1fff
                        )

                        val monthSkuCode = getSkuByPageType()[2]
                        val monthCurrency =
                            BillingUIGetCurrencyCodeRequest(monthSkuCode).toResult()
                        if (monthCurrency != null) {
                            val monthSkuPrice =
                                BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (monthSkuPrice != null) {
                                tv_monthly_price.text = StringBuilder().append(monthCurrency)
                                    .append(monthSkuPrice).toString()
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
        setContentView(R.layout.bui_memo25611_activity_vip_f)
        // changePrice and initView write different views, so calling changePrice first does not
        // overwrite the styled label. Both need setContentView to have run.
        changePrice()
        initView()
        initListener()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
    }

    private fun initListener() {
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        iv_close.setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }
        ll_monthly.setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
        }
        ll_weekly.setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
        }
        // The trial row buys index 1, the yearly trial SKU whose price fills tv_7_days_free.
        ll_trail.setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
        }

    }

    /**
     * 函数作用：普通文本转合并文本
     */
    private fun setBoldAndColorText(
        allText: String,
        contentText: String,
        colorRs: Int
    ): SpannableStringBuilder {
        // sp1 holds the text before the first match, and sp2, split with limit = 2, holds
        // everything after it. For example, "x5y5" with "5" yields "x", then a styled "5", then
        // "y5". No match returns the plain text.
        return if (allText.contains(contentText)) {
            val sp1 = allText.split(contentText)[0]
            val sp2 = allText.split(contentText, limit = 2)[1]
            val styleSpan0 = SpannableStringBuilder(sp1)
            // Spans are set on a builder that holds only the fragment, so the range 0..length
            // covers it exactly. append carries the spans into the joined result.
            val styleSpan1 = SpannableStringBuilder(contentText)
            //加粗
            val boldSpan = StyleSpan(Typeface.BOLD)
            //文字颜色
            val colorSpan = ForegroundColorSpan(resources.getColor(colorRs))
            //加粗
            styleSpan1.setSpan(boldSpan, 0, contentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //颜色
            styleSpan1.setSpan(colorSpan, 0, contentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val styleSpan2 = SpannableStringBuilder(sp2)

            styleSpan0.append(styleSpan1).append(styleSpan2)
        } else {
            SpannableStringBuilder(allText)
        }
    }

    private fun initView() {
        tv_content_2.text = setTextFont(
            getString(R.string.bui_memo25611_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25611_text_6000)
        )
    }

    private fun setTextFont(
        allText: String,
        contentText: String
    ): SpannableStringBuilder {
        // Unlike setBoldAndColorText, this applies no bold style. The matched fragment gets the
        // sans-serif-medium family and the fixed color_E4E4E4 colour, with the same first-match
        // split.
        return if (allText.contains(contentText)) {
            val sp1 = allText.split(contentText)[0]
            val sp2 = allText.split(contentText, limit = 2)[1]
            val styleSpan0 = SpannableStringBuilder(sp1)
            val styleSpan1 = SpannableStringBuilder(contentText)

            val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_E4E4E4))
            //需要设置的字体
            val fontStyleSpan = TypefaceSpan("sans-serif-medium")
            //字体
            styleSpan1.setSpan(
                fontStyleSpan,
                0,
                contentText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //颜色
            styleSpan1.setSpan(colorSpan, 0, contentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val styleSpan2 = SpannableStringBuilder(sp2)
            styleSpan0.append(styleSpan1).append(styleSpan2)
        } else {
            SpannableStringBuilder(allText)

        }
    }
}
