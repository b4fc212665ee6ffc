/*
 * Shows a subscription screen with three plans whose product IDs come from getSkuByPageType,
 * indexed weekly 0, yearly-with-trial 1 and monthly 2. onCreate inflates the layout, styles a
 * static text, fills the price labels, wires the click handlers and then registers the data policy
 * link. Each plan tile posts a purchase request for its ID and repaints the tiles, so the tapped
 * one gets the stroked background. changePrice fetches currency and price per plan in nested
 * order. setBoldAndColorText highlights the price inside each label.
 */
package com.zaldanor.android.guide.memo26150.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo26150.R

/**
 * Paywall activity built on BasePurchaseActivity, which supplies trackClose, postUiCloseRequest
 * and the changePrice and back-press hooks overridden here.
 */
class Vip26150CActivity: BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26150_activity_vip_c)
        initView()
        changePrice()
        initListener()
        // Runs after setContentView so that findViewById can resolve the policy view passed to the
        // request.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener{
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        findViewById<ConstraintLayout>(R.id.ll_weekly).setOnClickListener {
            // Index 0 is "rock_sub_week". Every listener writes out all tile backgrounds itself,
            // so a new style for one tile has to be copied into all three listeners.
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_r_20)
        }

        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            // Index 1 is the yearly trial plan. This is the only listener that gives tv_continue
            // and tv_special_offer the b9aaef fill; the other two set them back to gray.
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_b9aaef_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_r_20)
        }

        findViewById<ConstraintLayout>(R.id.ll_monthly).setOnClickListener {
            // Index 2 is the monthly plan. The 7-day tile goes back to its gray stroke and the
            // weekly tile to plain white.
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_r_20)
        }

    }

    private fun initView() {
        // Bolds and colors the text_6000 string where it occurs inside text_009.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(getString(R.string.bui_memo26150_text_009), getString(R.string.bui_memo26150_text_6000), R.color.color_CC512b82)
    }

    override fun changePrice() {
        // The lookups are nested: a null currency code or price for one plan skips that plan's
        // label and every later one. For example, a null weekly price leaves all three price
        // labels unset.
        val weeklyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        weeklyCurrencyCode?.let {
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { weeklyPrice ->
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(weeklyCurrencyCode + weeklyPrice, weeklyPrice, R.color.DarkGray)

                val yearlyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                yearlyCurrencyCode?.let {
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { yearlyPrice ->
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
                            getString(R.string.bui_memo26150_text_then_s_year, yearlyCurrencyCode + yearlyPrice), yearlyPrice, R.color.color_818181)

                        val monthlyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        monthlyCurrencyCode?.let {
                            // The scroll to the data policy is posted only when all six lookups
                            // return a value.
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { monthlyPrice ->
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(monthlyCurrencyCode + monthlyPrice, monthlyPrice, R.color.DarkGray)

                                //滚动到底部，展示隐私政策
                                BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns text with the first occurrence of content set in bold and in the given color.
     * Example: text "Then $49.99/year" and content "49.99" give "Then $", then a styled "49.99",
     * then "/year".
     */
    private fun setBoldAndColorText(text: String, content: String, color: Int): SpannableStringBuilder {
        var startBuilder: SpannableStringBuilder
        if (text.contains(content)) {
            // Element 0 of the split is the text before the first match, even when content occurs
            // more than once.
            val start = text.split(content)[0]
            // With limit 2, any later repeats of content stay in the tail as plain text.
            val end = text.split(content, limit = 2)[1]
            startBuilder = SpannableStringBuilder(start)
            val contentBuilder = SpannableStringBuilder(content)
            val styleSpan = StyleSpan(Typeface.BOLD)
            val numberColor = ForegroundColorSpan(resources.getColor(color))
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the spans from spreading onto the tail appended after
            // them.
            contentBuilder.setSpan(styleSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentBuilder.setSpan(numberColor, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            startBuilder = startBuilder.append(contentBuilder)

            val endBuilder = SpannableStringBuilder(end)
            startBuilder = startBuilder.append(endBuilder)
        } else {
            // When content is not in text, the text is returned without any styling.
            startBuilder = SpannableStringBuilder(text)
        }
        return startBuilder
    }

    /**
     * The array order is a contract: the click listeners and changePrice both read fixed indices
     * 0, 1 and 2 from it.
     */
    private fun getSkuByPageType(): Array<String> {
        // weekly, yearly with 7-day free trial, monthly
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt" , "rock_sub_month")
    }

    /**
     * Returns true for this screen in every case; the base class decides what that flag does.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
