/*
 * Builds the "B" subscription screen, which offers weekly, yearly-with-trial and monthly plans.
 * onCreate inflates the layout first, then styles the headline, fills in the prices and wires the
 * clicks, because each of those steps looks up views in that layout. Every billing action goes out
 * as a request object: posted for purchase, restore, close, policy and scroll actions, or resolved
 * through toResult() for currency codes and prices. The plan cards share one SKU array by
 * position, and a tap swaps the background drawables so that only the chosen card looks selected.
 */
package com.zaldanor.android.guide.memo18751.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo18751.R

/**
 * Closing, the restore flow and the price hook come from BasePurchaseActivity; this class supplies
 * the layout, the SKUs and the styling.
 */
class Vip18751BActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo18751_activity_vip_b)
        initView()
        changePrice()
        initListener()
        // Runs after setContentView, because the policy TextView handed to the request has to
        // exist already.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    /**
     * The positions are fixed: 0 is the weekly card, 1 the yearly plan with a trial, and 2 the
     * monthly card. The click listeners and changePrice both index into this array, so reordering
     * it would send purchases and prices to the wrong cards.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }
        // Each plan card starts the purchase and highlights itself
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            // The purchase request is posted before the highlight changes, so the visual state
            // follows the tap whatever the purchase result is.
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            // When the weekly or monthly card is picked, the trial card gets a grey stroke, and
            // the continue button and special-offer badge turn grey too. Only the trial card turns
            // those two purple.
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
    }

    /**
     * Styles the headline by highlighting a second string resource inside the first, in the color
     * color_512b82.
     */
    private fun initView() {
        val content2: TextView = findViewById(R.id.tv_content_2)
        val content2Origin =
            getString(R.string.bui_memo18751_text_in_depth_information_for_6000_rock_types)

        val target = getString(R.string.bui_memo18751_text_6000)
        content2.text = setBoldAndColorText(content2Origin, target, R.color.color_512b82)
    }

    // Makes the first occurrence of target bold and colored within origin
    private fun setBoldAndColorText(
        origin: String, target: String, color: Int
    ): SpannableStringBuilder {
        // If the target is not found, an unstyled copy of origin is returned. For example, with
        // origin "$4.99" and target "4.99", the result is "$" followed by a bold, colored "4.99".
        if (origin.contains(target)) {
            // The split stops at the first match, so its two pieces hold all the text around it.
            val s1 = origin.split(target)[0]
            val s2 = origin.split(target, limit = 2)[1]
            val ssb = SpannableStringBuilder(s1)
            val builder = SpannableStringBuilder(target)
            val bold = StyleSpan(Typeface.BOLD)
            val spanColor = ForegroundColorSpan(resources.getColor(color))
            // Both spans cover exactly the target text. EXCLUSIVE_EXCLUSIVE keeps them from
            // spreading onto text appended next to them.
            builder.setSpan(bold, 0, target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(spanColor, 0, target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return ssb.append(builder).append(SpannableStringBuilder(s2))
        }
        return SpannableStringBuilder(origin)
    }

    /**
     * Each plan is filled in only if the one before it resolved both a currency code and a price.
     * A null at the weekly step leaves all three labels untouched, and the scroll request is
     * posted only when all three succeed.
     */
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let {
            val price = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (price != null) {
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldAndColorText("$it${price}", price, R.color.DarkGray)
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let {
                    val price = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (price != null) {
                        findViewById<TextView>(R.id.tv_then_s_year).apply {
                            // For the yearly plan, the currency and price are placed inside a
                            // format string instead of standing alone, and the price is styled in
                            // color_818181.
                            text = setBoldAndColorText(
                                getString(
                                    R.string.bui_memo18751_text_then_s_year, "$it${price}"
                                ), price, R.color.color_818181
                            )
                        }
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let {
                            val price = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (price != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldAndColorText(
                                        "$it${price}", price, R.color.DarkGray
                                    )
                                // Posted last, once every price is on screen, and given the scroll
                                // view and the policy text that it acts on.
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
     * Returning true opts this screen into the base class's retain behavior when the back button
     * is pressed.
     */
    override fun showBackPressedCloseRetain(): Boolean = true

}
