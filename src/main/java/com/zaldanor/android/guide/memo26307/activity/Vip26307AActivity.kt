/*
 * Shows a subscription offer screen for three plans (weekly, yearly with trial, monthly) and turns
 * taps into purchase or restore requests. onCreate inflates the layout first, since initView,
 * changePrice and initListener all look up views in it. changePrice asks the billing helpers for
 * each plan's currency code and price and writes the labels. Click listeners post a purchase
 * request for the tapped plan and restyle the cards to show which one is selected.
 * getSkuByPageType is the one shared table: index 0, 1 and 2 tie each price label and each card to
 * its SKU, so its order must match the layout.
 */
package com.zaldanor.android.guide.memo26307.activity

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
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo26307.R

class Vip26307AActivity: BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26307_activity_vip_f)

        initView()
        changePrice()
        initListener()
        // support data policy
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    private fun initView() {
        //text
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo26307_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo26307_text_6000), R.color.color_512b82
        )
    }

    /**
     * Returns the whole text with only the first occurrence of content drawn in bold and in the
     * given color. The part before that occurrence and the rest after it stay plain. If content
     * does not occur, the text comes back with no styling.
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        colorId: Int
    ): SpannableStringBuilder {
        if (text.contains(content)) {
            // split without a limit still puts everything before the first match at index 0.
            val leftContent = text.split(content)[0]
            // With limit = 2, index 1 keeps the whole rest of the text, even if content occurs
            // again. For text "USD4.99" and content "4.99", the left part is "USD" and the right
            // part is "".
            val rightContent = text.split(content, limit = 2)[1]

            val builderLeft = SpannableStringBuilder(leftContent)

            val builderContent = SpannableStringBuilder(content)
            // Both spans cover only content's own length, and EXCLUSIVE_EXCLUSIVE keeps them from
            // growing onto text added next to them.
            builderContent.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builderContent.setSpan(ForegroundColorSpan(resources.getColor(colorId)), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val builderRight = SpannableStringBuilder(rightContent)

            // Appending keeps the spans of builderContent, so the result reads left, styled
            // content, right.
            builderLeft.append(builderContent)
                .append(builderRight)

            return builderLeft
        } else {
            return SpannableStringBuilder(text)
        }
    }

    /**
     * The three plans are filled in order, and each step runs only if the one before it resolved.
     * A null currency code or price stops it there, so later labels keep their layout text and the
     * scroll request is not posted.
     */
    override fun changePrice() {
        val price1 = getSkuByPageType()[0]
        val currencyCode1 = BillingUIGetCurrencyCodeRequest(price1).toResult()
        if (currencyCode1 != null) {
            val price1 = getSkuByPageType()[0]
            val showPrice1 = BillingUIGetPriceBySkuRequest(price1).toResult()
            if (showPrice1 != null) {
                // Shows the currency code and the price run together, with the price part in dark
                // gray. For example, "USD" and "4.99" give "USD4.99".
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
                    "$currencyCode1${showPrice1}",
                    "$showPrice1", R.color.DarkGray
                )

                val price2 = getSkuByPageType()[1]
                val currencyCode2 = BillingUIGetCurrencyCodeRequest(price2).toResult()
                if (currencyCode2 != null) {
                    val price2 = getSkuByPageType()[1]
                    val showPrice2 = BillingUIGetPriceBySkuRequest(price2).toResult()
                    if (showPrice2 != null) {
                        // The formatted string holds the code and price, but only the price is
                        // styled. If the string resource does not contain that price text, the
                        // line is shown unstyled.
                        findViewById<AppCompatTextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
                            getString(R.string.bui_memo26307_text_then_s, currencyCode2 + showPrice2),
                            showPrice2, R.color.color_333333
                        )

                        val price3 = getSkuByPageType()[2]
                        val currencyCode3 = BillingUIGetCurrencyCodeRequest(price3).toResult()
                        if (currencyCode3 != null) {
                            val price3 = getSkuByPageType()[2]
                            val showPrice3 = BillingUIGetPriceBySkuRequest(price3).toResult()
                            if (showPrice3 != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(
                                    "$currencyCode3${showPrice3}",
                                    "$showPrice3", R.color.DarkGray
                                )
                                // Posted only after all three prices are shown, with the scroll
                                // view and the data policy view that it is given.
                                BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top),
                                    findViewById<TextView>(R.id.tv_data_policy)
                                ).post()
                            }
                        }
                    }
                }
            }
        }
    }

    // SKUs for the weekly, yearly trial and monthly plans
    private fun getSkuByPageType(): Array<String> {
        // A new array is built on each call. Index 0 is used by the weekly label and card, index 1
        // by the yearly label and the trial card, and index 2 by the monthly label and card.
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    /**
     * Each plan listener posts its purchase request first and then restyles the views. Every one
     * sets the background of all three cards, so only the tapped card keeps the highlighted
     * stroke.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Tracking runs before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        findViewById<ConstraintLayout>(R.id.ll_weekly).setOnClickListener {
            val skuDetails = getSkuByPageType()[0]
            GuidePurchaseRequest(skuDetails).post()

            // Picking weekly turns the continue button and the special-offer tag gray and greys
            // the 7-day text. The same styles apply when monthly is picked.
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_e3e3e3_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_white_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day).setTextColor(resources.getColor(R.color.color_BDBDBD))

        }

        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val skuDetails = getSkuByPageType()[1]
            GuidePurchaseRequest(skuDetails).post()

            // Only the trial plan gives the continue button and the special-offer tag the purple
            // background and the 7-day text its dark purple color.
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_b9aaef_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_b9aaef_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_white_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_white_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day).setTextColor(resources.getColor(R.color.color_553283))

        }
        findViewById<ConstraintLayout>(R.id.ll_monthly).setOnClickListener {
            val skuDetails = getSkuByPageType()[2]
            GuidePurchaseRequest(skuDetails).post()

            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_e3e3e3_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo26307_shape_solid_white_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day).setTextColor(resources.getColor(R.color.color_BDBDBD))

        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

}
