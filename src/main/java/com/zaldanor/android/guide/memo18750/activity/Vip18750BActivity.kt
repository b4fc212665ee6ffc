/*
 * Renders a subscription paywall that differs from its sibling screen only in the layout it
 * inflates. The description's number is emphasised, and three price labels are filled in a fixed
 * order from per-SKU currency and price lookups. Restore, close and three plan rows each post a
 * request or close the screen. One SKU array drives both the label filling and the purchase taps,
 * so the two stay paired only while they use the same indices.
 */
package com.zaldanor.android.guide.memo18750.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo18750.R

class Vip18750BActivity : BasePurchaseActivity() {

    /**
     * Everything after setContentView calls findViewById, so the layout must be inflated before
     * initView, changePrice and initListener run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo18750_activity_vip_b)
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
            finish()
        }

        // The rows map to SKUs as monthly→2, weekly→0 and trial→1. These must stay aligned with
        // the price labels filled from the same indices.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    /**
     * Passes the full description and its number substring to setBoldAndColorText, coloured with
     * color_512b82.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2)
            .setText(
                setBoldAndColorText(
                    getString(R.string.bui_memo18750_text_in_depth_information_for_6000_rock_types),
                    getString(R.string.bui_memo18750_text_6000),
                    R.color.color_512b82
                )
            )

    }

    // Each later price is only shown once the earlier ones were available.
    override fun changePrice() {
        // Lookups run in order weekly, yearly, monthly. A null from any toResult() stops the chain
        // there, so earlier labels are updated and later ones keep their layout text.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.also { currency ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.also { price ->

                findViewById<TextView>(R.id.tv_weekly_price).setText(
                    "$currency$price"
                )

                // The formatted string embeds currency and amount together, and priceYear is then
                // matched inside it. If priceYear does not appear verbatim, the label is set
                // without styling.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.also { currencyYear ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.also { priceYear ->
                        findViewById<TextView>(R.id.tv_7_days_free).setText(
                            setBoldAndColorText(
                                getString(
                                    R.string.bui_memo18750_text_7_days_free_then_s_year,
                                    "$currencyYear$priceYear"
                                ),
                                priceYear,
                                R.color.color_666
                            )
                        )

                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.also { currencyMonth ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.also { priceMonth ->
                                findViewById<TextView>(R.id.tv_monthly_price).setText(
                                    "$currencyMonth$priceMonth"
                                )
                                // The scroll request takes the scroll view and the policy text
                                // view and is posted only after the monthly label has been filled.
                                BillingUIScrollToDataPolicyRequest(
                                    findViewById(R.id.sv_top),
                                    findViewById(R.id.tv_data_policy)
                                ).post()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns left + styled middle + right, where middle is the first match of longText. If there
     * is no match, shortText is returned as a builder with no spans.
     */
    private fun setBoldAndColorText(
        shortText: String,
        longText: String,
        @ColorRes colorId: Int
    ): SpannableStringBuilder {
        if (shortText.contains(longText)) {
            val left = shortText.split(longText)[0]
            // Splitting with limit = 2 puts everything after the first match in right, including
            // any repeats of longText.
            val right = shortText.split(longText, limit = 2)[1]
            val spannableString1 = SpannableStringBuilder(left)
            val spannableString2 = SpannableStringBuilder(longText)
            val bold = StyleSpan(Typeface.BOLD) // 粗体
            val colorSpan = ForegroundColorSpan(resources.getColor(colorId))
            // Both the bold and the colour span cover exactly longText.length characters of the
            // middle builder.
            spannableString2.setSpan(bold, 0, longText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString2.setSpan(
                colorSpan,
                0,
                longText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val spannableString3 = SpannableStringBuilder(right)
            // Appending a SpannableStringBuilder carries its spans into spannableString1, which
            // becomes the returned value.
            return spannableString1.append(spannableString2).append(spannableString3)
        }
        return SpannableStringBuilder(shortText)
    }

    /**
     * Index order is weekly, yearly trial, monthly. Changing it changes both which label shows
     * which price and which SKU each row buys.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }
}
