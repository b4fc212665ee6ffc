/*
 * Shows a subscription screen with three plan cards, fills in their prices from billing lookups,
 * and posts a purchase request when a card is tapped. onCreate inflates the layout, styles the
 * feature lines, loads prices and wires the listeners, in that order, so every view exists before
 * it is touched. Price lookups and purchases both index the same fixed SKU array, so positions 0,
 * 1 and 2 must stay matched to the weekly, ll_7_day_free and monthly cards. setBoldAndColorText
 * does all text styling by bolding and coloring the first match of a substring.
 */
package com.zaldanor.android.guide.memo27082.activity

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
import com.zaldanor.android.guide.memo27082.R

class Vip27082AActivity :BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo27082_activity_vip_a)
        initView()
        changePrice()
        initListener()
        // Posted last, once the layout is set, because the request is given the tv_data_policy
        // view itself.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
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
            // Index 0 is the first SKU in getSkuByPageType. The purchase is posted before the
            // cards are restyled.
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            // The tapped card gets the b9aaef stroke and the others are reset. tv_continue and
            // tv_special_offer turn e3e3e3 here and turn b9aaef only when ll_7_day_free is tapped.
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_white_r_20)
        }
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            // Index 1 is the middle SKU. This is the only listener that colors tv_continue and
            // tv_special_offer with b9aaef, so they are highlighted only while this card is
            // selected.
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_white_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            // Index 2 is the last SKU. The restyling matches the weekly listener, with the
            // highlight moved to this card.
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo27082_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // Each line highlights one substring in color_512b82. If a translated string does not
        // contain its substring, that line is shown plain.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo27082_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo27082_text_6000),
            R.color.color_512b82
        )
        findViewById<TextView>(R.id.tv_content_3).text = setBoldAndColorText(
            getString(R.string.bui_memo27082_text_save_and_manage_your_own_rock_collection),
            getString(R.string.bui_memo27082_text_50),
            R.color.color_512b82
        )
        findViewById<TextView>(R.id.tv_content_4).text = setBoldAndColorText(
            getString(R.string.bui_memo27082_text_free_consultation_with_rock_experts),
            getString(R.string.bui_memo27082_text_5_year),
            R.color.color_512b82
        )
    }

    override fun changePrice() {
        // The lookups are nested lets, so each step runs only when every earlier currency and
        // price came back non-null. A null for SKU 0 leaves all three price views unchanged and
        // skips the scroll request.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currency ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { price ->
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
                    currency + price,
                    price,
                    R.color.DarkGray
                )
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currency2 ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { price2 ->
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldAndColorText(
                                getString(R.string.bui_memo27082_text_then_s_year, currency2 + price2),
                                price2,
                                R.color.color_818181
                            )
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currency3 ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { price3 ->
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(
                                    currency3 + price3,
                                    price3,
                                    R.color.DarkGray
                                )
                                // This runs only after all six lookups succeed, so the scroll
                                // toward the data policy waits until every price is on screen.
                                BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top),findViewById<TextView>(R.id.tv_data_policy)).post()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 方法名：현재사용하는 구매SKU리스트와 같은 순서(weekly,7day free,month )로 작성
     */
    private fun getSkuByPageType(): Array<String> {
        // The order here is the contract for the [0], [1] and [2] lookups in changePrice and the
        // card listeners.
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month",
        )
    }

    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        // Example: the text "Save 50 rocks" with content "50" gives "Save ", then a bold colored
        // "50", then " rocks".
        return if (text.contains(content)){
            // Taking element 0 of an unlimited split gives the text before the first match.
            val startString = text.split(content)[0]
            // With limit 2, element 1 is everything after the first match, so any later copies of
            // content stay in the tail unstyled.
            val endString = text.split(content, limit = 2)[1]
            val firstText = SpannableStringBuilder(startString)
            val secondSpannableString = SpannableStringBuilder(content)
            val boldStyle = StyleSpan(Typeface.BOLD)
            // The color argument is a resource id, which is resolved to a color value here.
            val colorStyle = ForegroundColorSpan(resources.getColor(color))
            // EXCLUSIVE_EXCLUSIVE keeps text appended at either edge from picking up the bold or
            // the color.
            secondSpannableString.setSpan(boldStyle, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            secondSpannableString.setSpan(colorStyle, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            firstText.append(secondSpannableString).append(SpannableStringBuilder(endString))
        }else{
            // When there is no match, the text is returned with no spans.
            SpannableStringBuilder(text)
        }
    }

    /**
     * This screen returns true unconditionally. What that does on back press is decided by
     * BasePurchaseActivity.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
