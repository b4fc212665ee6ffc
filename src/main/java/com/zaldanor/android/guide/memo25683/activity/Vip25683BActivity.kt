/*
 * Shows a subscription screen with three plan cards (weekly, yearly with trial, monthly), each
 * tied by its position to a SKU from getSkuByPageType. onCreate inflates the layout, highlights a
 * number in the body text, fills in prices through changePrice, wires the click listeners and
 * hands the data-policy link to a billing request. Tapping a card posts a purchase request for
 * that card's SKU and restyles the cards so only the tapped one has the purple stroke. Prices are
 * read synchronously through toResult and are shown only when a value comes back.
 */
package com.zaldanor.android.guide.memo25683.activity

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

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25683.R

/**
 * Purchase screen built on BasePurchaseActivity; closing goes through the base class's trackClose
 * and postUiCloseRequest.
 */
class Vip25683BActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25683_activity_vip_b)


        // initView only sets static text, so prices filled by changePrice are the only text here
        // that depends on billing data.
        initView()

        changePrice()

        initListener()

        // The data-policy TextView is passed to a request that sets up its click handling.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    /**
     * Returns true unconditionally, so the base class's behaviour behind this flag is always on
     * for this screen.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            // Index 0 is the weekly SKU; the array order in getSkuByPageType must match the card
            // order used by these three listeners.
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            // The weekly card gets the purple stroke while the trial card, continue button and
            // offer banner go grey and the monthly card goes plain white.
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_r_20)
        }
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            // Index 1 is the yearly trial SKU.
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
            // Only selecting the trial card turns the continue button and offer banner purple; the
            // other two cards reset them to grey.
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_r_20)

        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            // Index 2 is the monthly SKU.
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).apply {
            text = setBoldAndColorText(
                getString(R.string.bui_memo25683_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo25683_text_6000),
                R.color.color_B9AAEF
            )
        }
    }

    /**
     * Returns text with its first occurrence of content set bold and coloured; if content does not
     * occur, the text is returned unstyled. For example, "Info on 6000 rocks" with content "6000"
     * gives "Info on " + bold "6000" + " rocks".
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        if (text.contains(content)) {
            // The split stops at the first match, so the text before and after it is all kept.
            val builderBefore = text.split(content)[0]
            // With limit 2, everything after the first match stays in one piece, even if content
            // occurs again.
            val builderAfter = text.split(content, limit = 2)[1]
            val beforeSpannableStringBuilder = SpannableStringBuilder(builderBefore)
            val middleBuilder = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // color is a colour resource id, resolved to an actual colour value here.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // Both spans cover exactly the content, and with the EXCLUSIVE_EXCLUSIVE flag, text
            // inserted at either edge does not take on the styling.
            middleBuilder.setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            middleBuilder.setSpan(colorSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Appending the pieces in order rebuilds the full text, with styling only on the
            // middle part.
            return beforeSpannableStringBuilder.append(middleBuilder)
                .append(SpannableStringBuilder(builderAfter))
        } else {
            return SpannableStringBuilder(text)
        }
    }

    override fun changePrice() {
        // Each later price is only shown once the previous one could be resolved.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currencyCode ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { price ->
                findViewById<TextView>(R.id.tv_weekly_price).apply {
                    // A currency code "$" and price "4.99" display as "$4.99", with only "4.99"
                    // bold and white.
                    text =
                        setBoldAndColorText(currencyCode + price, price, R.color.White)
                }
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currencyCodeYear ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { priceYear ->
                        findViewById<TextView>(R.id.tv_then_s_year).apply {
                            // The yearly price is put into the format string and then styled in
                            // grey inside the full sentence.
                            text =
                                setBoldAndColorText(
                                    getString(R.string.bui_memo25683_text_then_s_year, currencyCodeYear + priceYear),
                                    priceYear,
                                    R.color.color_818181
                                )
                        }
                        // The monthly price is only looked up after both the weekly and yearly
                        // lookups have succeeded.
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currencyCodeMonth ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { priceMonth ->
                                findViewById<TextView>(R.id.tv_monthly_price).apply {
                                    text =
                                        setBoldAndColorText(currencyCodeMonth + priceMonth, priceMonth, R.color.White)
                                }
                                // The scroll to the data policy is only requested once all three
                                // prices have been shown.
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
     * Builds a new array on each call; the positions are 0 weekly, 1 yearly trial and 2 monthly.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
    }

}
