/*
 * Shows a subscription offer screen with three plans (weekly, yearly with a free trial, monthly),
 * each tied to a fixed SKU by its array index. onCreate inflates the layout, highlights a phrase
 * in the description, fills in the prices, wires the click listeners and then hands the data
 * policy view to a policy-click request. Tapping a plan card posts a purchase request for its SKU
 * and then repaints every card and the continue button, so only the tapped card is outlined. Each
 * price label is built by setBoldAndColorText, which bolds and colors one substring of a longer
 * text.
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

import androidx.annotation.ColorRes

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25427.R

class Vip25427CActivity : BasePurchaseActivity() {
    /**
     * Callers depend on this index order: 0 is weekly, 1 is the yearly trial shown on the
     * 7-day-free card, 2 is monthly. A new array is built on each call.
     */
    private fun getSkuByPageType() = arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val skuId = getSkuByPageType()[0]
            // Each plan listener does the same two steps: post the purchase for its own SKU, then
            // reset all backgrounds so only the tapped card gets the b9aaef outline.
            GuidePurchaseRequest(skuId).post()

            // weekly
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_b9aaef_r_20)

            // 7-day-free
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_e3e3e3_r_20)

            // button
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_r_40)
            // The weekly and monthly listeners give the continue button and the special offer
            // badge the gray e3e3e3 drawables.
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_top_r_20)

            // monthly
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)
        }

        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val skuId = getSkuByPageType()[1]
            GuidePurchaseRequest(skuId).post()

            // 7-day-free
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_b9aaef_r_20)

            // button
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_b9aaef_r_40)
            // Only this trial listener turns the button and the badge purple. When it is not
            // selected, the trial card keeps a gray outline, while the other two cards fall back
            // to plain white.
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_b9aaef_top_r_20)

            // weekly
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)

            // monthly
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)

        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val skuId = getSkuByPageType()[2]
            GuidePurchaseRequest(skuId).post()

            // monthly
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_b9aaef_r_20)

            // 7-day-free
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_e3e3e3_r_20)

            // button
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_top_r_20)

            // weekly
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // Highlights the "6000" part of the sentence in color_512b82. If a localized string does
        // not contain that exact text, the sentence is shown unstyled.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25427_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25427_text_6000),
            R.color.color_512b82
        )
    }

    /**
     * Rebuilds content as the text before the first match, then bold with its spans, then the
     * rest. Example: content "USD4.99" and bold "4.99" give "USD" followed by a bold, colored
     * "4.99", with nothing after it. If bold is not found, content is returned with no spans.
     */
    private fun setBoldAndColorText(content: String, bold: String, @ColorRes color: Int): SpannableStringBuilder {
        return if (content.contains(bold)) {
            // The split stops at the first match, so the text before and after it is all kept,
            // also when `bold` appears more than once.
            val startText = content.split(bold)[0]
            val middleText = bold
            val endText = content.split(bold, limit = 2)[1]

            val spannableCenterBuilder = SpannableStringBuilder(middleText)
            val styleSpan = StyleSpan(Typeface.BOLD)
            // ForegroundColorSpan needs a resolved color value, not a resource id, so the id is
            // looked up here.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // The spans cover only the middle builder. When it is appended they move with that
            // text, so the start and end text stay unstyled.
            spannableCenterBuilder.setSpan(styleSpan, 0, middleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableCenterBuilder.setSpan(colorSpan, 0, middleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            SpannableStringBuilder(startText).append(spannableCenterBuilder).append(SpannableStringBuilder(endText))
        } else {
            SpannableStringBuilder(content)
        }
    }


    override fun showBackPressedCloseRetain(): Boolean = true

    /**
     * Fills the price labels in a fixed order: weekly, then yearly, then monthly. Each step runs
     * only if the currency and price requests before it returned non-null. If any lookup yields
     * null, that label and every later one keep their layout text, and the scroll to the data
     * policy is never posted. The yearly price is inserted into the then_s_year string, and only
     * the price part is styled in 818181.
     */
    override fun changePrice() {
        // weekly
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currencyCode ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { priceText ->
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText("$currencyCode$priceText", priceText, R.color.DarkGray)

                // then $x / yearly
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { yearlyCurrencyCode ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { yearlyPriceText ->
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
                            getString(R.string.bui_memo25427_text_then_s_year, "$yearlyCurrencyCode$yearlyPriceText"),
                            yearlyPriceText,
                            R.color.color_818181
                        )

                        // monthly
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { monthlyCurrencyCode ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { monthlyPriceText ->
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText("$monthlyCurrencyCode$monthlyPriceText", monthlyPriceText, R.color.DarkGray)

                                // scroll to data policy
                                BillingUIScrollToDataPolicyRequest(
                                    findViewById<ScrollView>(R.id.sv_top),
                                    findViewById<TextView>(R.id.tv_data_policy)
                                ).post()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because every step below looks up its views with
        // findViewById.
        setContentView(R.layout.bui_memo25427_activity_vip_c)

        initView()
        changePrice()
        // The listeners are attached after the prices are filled in.
        initListener()
        // data policy click
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }
}
