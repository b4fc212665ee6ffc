/*
 * Shows a three-plan subscription screen whose tapped plan is both posted as a purchase and
 * highlighted, with prices filled in from the billing requests. onCreate sets the layout, styles a
 * fixed line in initView, loads prices in changePrice and then attaches click handlers in
 * initListener. The SKUs come from one fixed array in getSkuByPageType, picked by index in both
 * the price code and the handlers. changePrice resolves weekly, then yearly, then monthly, each
 * only after the one before succeeded. setBoldAndColorText bolds and colors the first occurrence
 * of a substring, here the bare price next to its currency code.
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
import android.widget.ScrollView
import android.widget.TextView
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo18751.R

class Vip18751AActivity : BasePurchaseActivity() {

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            // Closing goes through the base class's postUiCloseRequest after trackClose, not
            // through a direct close call.
            postUiCloseRequest()
        }

        // Each plan handler posts the purchase for its SKU, then repaints the rows so the tapped
        // one has the b9aaef stroke; the highlight is set right after posting, with no check of
        // the request's outcome.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val weeklySku = getSkuByPageType()[0]
            GuidePurchaseRequest(weeklySku).post()
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            // An unselected 7-day row gets the e3e3e3 stroke drawable, while unselected weekly and
            // monthly rows fall back to the plain white one.
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_e3e3e3_r_20)
            // tv_continue and tv_special_offer take the e3e3e3 drawables when weekly or monthly is
            // tapped, and the b9aaef ones only when the 7-day row is tapped.
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }

        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            // Index 1 is "rock_sub_yearly_7dt", the same SKU whose price changePrice writes into
            // tv_then_s_year.
            val trailSku = getSkuByPageType()[1]
            GuidePurchaseRequest(trailSku).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)

        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val monthlySku = getSkuByPageType()[2]
            GuidePurchaseRequest(monthlySku).post()
            // Only the rows other than monthly are reset here, so the monthly handler and the
            // weekly handler mirror each other.
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
    }

    private fun getSkuByPageType(): Array<String> {
        // Order week, yearly trial, month; every index in this class depends on it, and a new
        // array is built on each call.
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text =
            setBoldAndColorText(
                getString(R.string.bui_memo18751_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo18751_text_6000),
                R.color.color_512b82
            )
    }

    /**
     * For "$4.99" and "4.99" the start is "$", the end is empty, and only "4.99" is bold and
     * colored; if content is missing, text is returned unstyled.
     */
    private fun setBoldAndColorText(text: String, content: String, colorId: Int): SpannableStringBuilder {
        return if (text.contains(content)) {
            val startText = text.split(content)[0]
            // limit = 2 keeps later occurrences of content inside endText, so only the first match
            // is styled.
            val endText = text.split(content, limit = 2)[1]
            val builderStart = SpannableStringBuilder(startText)
            val builderCenter = SpannableStringBuilder(content)
            val styleSpan = StyleSpan(Typeface.BOLD) // 加粗
            val colorSpan = ForegroundColorSpan(resources.getColor(colorId))
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span later does
            // not take on its style.
            builderCenter.setSpan(styleSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builderCenter.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            builderStart
                .append(builderCenter)
                .append(SpannableStringBuilder(endText))

        } else {
            SpannableStringBuilder(text)
        }
    }

    override fun changePrice() {

        // Each price is shown only after the previous one is available.
        val weeklySku = getSkuByPageType()[0]
        // A null currency code or price for any SKU leaves that price and every later one unset
        // and skips the scroll request.
        BillingUIGetCurrencyCodeRequest(weeklySku).toResult()?.let { currencyPrefix ->
            val price = BillingUIGetPriceBySkuRequest(weeklySku).toResult()
            if (null != price) {
                // Only the bare price is styled DarkGray; the currency prefix before it stays
                // plain.
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldAndColorText(
                        "${currencyPrefix}${price}",
                        price,
                        R.color.DarkGray
                    )

                val yearlySku = getSkuByPageType()[1]
                BillingUIGetCurrencyCodeRequest(yearlySku).toResult()?.let { yearlyPrefix ->
                    val yearlyPrice = BillingUIGetPriceBySkuRequest(yearlySku).toResult()
                    if (null != yearlyPrice) {
                        // The yearly amount is formatted into the string resource first, then only
                        // the price inside it is styled in color_818181.
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldAndColorText(
                                getString(
                                    R.string.bui_memo18751_text_then_s_year,
                                    "${yearlyPrefix}${yearlyPrice}"
                                ),
                                yearlyPrice,
                                R.color.color_818181
                            )

                        val monthlySku = getSkuByPageType()[2]
                        // Monthly is fetched last, unlike the weekly, monthly, yearly order of the
                        // price fields on screen.
                        BillingUIGetCurrencyCodeRequest(monthlySku).toResult()?.let { monthlyPrefix ->
                            val monthlyPrice = BillingUIGetPriceBySkuRequest(monthlySku).toResult()
                            if (null != monthlyPrice) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldAndColorText(
                                        "${monthlyPrefix}${monthlyPrice}",
                                        monthlyPrice,
                                        R.color.DarkGray
                                    )
                                // Reached only once all three prices are set, and gets the scroll
                                // view and the policy text view.
                                BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the calls below, since all of them look up views in this layout.
        setContentView(R.layout.bui_memo18751_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(
            this, findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }
}
