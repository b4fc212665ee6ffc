/*
 * Shows a subscription purchase screen with three plans: weekly, a trial plan tied to the
 * ll_7_day_free card, and monthly. onCreate inflates the layout, styles a highlighted phrase,
 * fills the price labels through changePrice, then wires the click listeners, and finally
 * registers the data-policy click handler. changePrice asks the billing layer for a currency code
 * and a price for each SKU in index order and stops at the first null. Each plan click posts a
 * purchase request for its SKU, then repaints every card, the continue button and the
 * special-offer banner to show which plan is selected.
 */
package com.zaldanor.android.guide.memo18593.activity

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
import com.zaldanor.android.guide.memo18593.R

class Vip18593AActivity : BasePurchaseActivity() {
    /**
     * The index order is what links cards to products: 0 is the weekly card, 1 is the
     * ll_7_day_free card and the tv_then_s_year label, and 2 is the monthly card. Reordering this
     * array changes which SKU each listener buys and which label each price lands in.
     */
    private fun getSkuByPageType(): Array<String> {
        val skuArr = arrayOf("rock_sub_week", "rock_sub_yearly_7dt","rock_sub_month")
        return skuArr
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // No selected-plan state is stored, so each listener must set the background of every
        // card, not just its own. The purchase request is posted before the repaint.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_r_20)
        }
        // Only the trial card gives the continue button and the special-offer banner the b9aaef
        // fill. Choosing either other card turns them back to e3e3e3.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_r_20)
        }
        // This listener mirrors the weekly one with the two cards swapped, so a new card must be
        // added to all three listeners.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_r_20)
        }
    }

    /**
     * The phrase is matched by its first occurrence in the full sentence. If the string resources
     * ever differ so that the phrase is absent, the sentence is shown unstyled.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo18593_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo18593_text_6000),
            R.color.color_512b82
        )
    }

    // Bolds and colours specifiedText where it first occurs in title.
    private fun setBoldAndColorText(
        title: String,
        specifiedText: String,
        @ColorRes color: Int
    ): SpannableStringBuilder {
        var str1 = title
        var str2 = specifiedText

        // For example, a title of "$4.99" with specifiedText "4.99" gives text1 "$" and text2 "".
        // The result is "$" followed by a bold, coloured "4.99".
        return if (str1.contains(str2)) {
            val text1 = String(str1.split(str2)[0].toCharArray())
            // With limit = 2, any later occurrences of specifiedText stay inside text2 as plain
            // text, so only the first match is styled.
            val text2 = String(str1.split(str2, limit = 2)[1].toCharArray())
            val specifiedTextBuilder = SpannableStringBuilder(text1)

            val builder = SpannableStringBuilder(str2)

            val boldSpan = StyleSpan(Typeface.BOLD)
            // This resolves the colour resource to a colour int through the activity's resources.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))

            // Both spans cover the whole builder. SPAN_EXCLUSIVE_EXCLUSIVE keeps them from
            // stretching over text2 when it is appended at their end.
            builder.setSpan(boldSpan, 0, specifiedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(colorSpan, 0, specifiedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return specifiedTextBuilder.append(builder).append(SpannableStringBuilder(text2))
        } else {
            SpannableStringBuilder(str1)
        }
    }

    /**
     * The lookups are nested, so a null currency or price for any SKU leaves that label and every
     * later label as the layout provides them. In that case the scroll-to-policy request is also
     * never posted. Each label combines currency and price but styles only the price part.
     */
    override fun changePrice() {
        val sku = getSkuByPageType()[0]
        val currencyCode = BillingUIGetCurrencyCodeRequest(sku).toResult()

        if (currencyCode != null) {
            val priceSku = getSkuByPageType()[0]
            val priceString = BillingUIGetPriceBySkuRequest(priceSku).toResult()
            if (priceString != null) {
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
                    currencyCode + priceString,
                    priceString,
                    R.color.DarkGray
                )
                val sku2 = getSkuByPageType()[1]
                val currencyCode2 = BillingUIGetCurrencyCodeRequest(sku2).toResult()

                if (currencyCode2 != null) {
                    val priceSku2 = getSkuByPageType()[1]
                    val priceString2 = BillingUIGetPriceBySkuRequest(priceSku2).toResult()
                    if (priceString2 != null) {
                        // The price is styled where it first appears inside the formatted
                        // sentence, so styling depends on the resource text not containing the
                        // same digits earlier.
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
                            getString(R.string.bui_memo18593_text_then_s_year, currencyCode2 + priceString2),
                            priceString2,
                            R.color.color_818181
                        )

                        val sku3 = getSkuByPageType()[2]
                        val currencyCode3 = BillingUIGetCurrencyCodeRequest(sku3).toResult()

                        if (currencyCode3 != null) {
                            val priceSku3 = getSkuByPageType()[2]
                            val priceString3 = BillingUIGetPriceBySkuRequest(priceSku3).toResult()
                            if (priceString3 != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(
                                    currencyCode3 + priceString3,
                                    priceString3,
                                    R.color.DarkGray
                                )
                                // This is posted only after all three prices have resolved.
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

    /**
     * setContentView has to run first because initView, changePrice and initListener all look up
     * views in this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo18593_activity_vip_a)
        initView()
        changePrice()
        initListener()
        // set data policy
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
