/*
 * Shows a three-plan subscription screen: it builds the layout, highlights a phrase in the
 * description, fills in weekly, yearly and monthly prices, then wires the taps. Each plan row
 * indexes the same SKU array used for price lookup, so a row's purchase request and its price
 * label always refer to the same plan. Prices come from billing request objects whose results may
 * be null. The later lookups and the scroll-to-policy request run only when every earlier lookup
 * succeeded.
 */
package com.zaldanor.android.guide.memo25219.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25219.R
import kotlinx.android.synthetic.main.bui_memo25219_activity_vip_b.*

class Vip25219BActivity : BasePurchaseActivity() {
    // Builds a new array on each call. Index 0 is the weekly plan, 1 the yearly trial plan and 2
    // the monthly plan. Both the click handlers and changePrice rely on this order, so reordering
    // it changes which plan each row buys and prices.
    private fun getSkuByPageType() = arrayOf(
        "rock_sub_week", // weekly
        "rock_sub_yearly_7dt", // yearly
        "rock_sub_month" //monthly
    )

    private fun initListener() {
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }

        // The tracking call runs before the close request is posted.
        iv_close.setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Each row handler posts the purchase before restyling. It sets the background of all five
        // views, so the look does not depend on which row was tapped before.
        ll_weekly.setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            ll_weekly.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_b9aaef_r_20)
            ll_7_day_free.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_e3e3e3_r_20)
            tv_continue.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_r_40)
            tv_special_offer.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_top_r_20)
            ll_monthly.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
        }
        // Only the yearly trial row gives the continue button and the special-offer tag the b9aaef
        // fill. The weekly and monthly rows set both to the grey e3e3e3 shapes.
        ll_7_day_free.setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
            ll_7_day_free.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_b9aaef_r_20)
            tv_continue.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_b9aaef_r_40)
            tv_special_offer.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_b9aaef_top_r_20)
            ll_weekly.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
            ll_monthly.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
        }
        ll_monthly.setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
            ll_monthly.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_b9aaef_r_20)
            ll_7_day_free.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_e3e3e3_r_20)
            tv_continue.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_r_40)
            tv_special_offer.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_top_r_20)
            ll_weekly.setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        tv_content_2.text = setBoldAndColorText(
            getString(R.string.bui_memo25219_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25219_text_6000),
            R.color.color_512b82
        )
    }

    // Styles only the first occurrence of bold. For example, content "USD4.99" with bold "4.99"
    // gives header "USD", a bold coloured "4.99" and an empty end. If bold is absent, the content
    // comes back with no spans.
    private fun setBoldAndColorText(
        content: String,
        bold: String,
        color: Int
    ): SpannableStringBuilder {
        val boldContent = SpannableStringBuilder(content)
        if (content.contains(bold)) {
            val header = content.split(bold)[0]
            // The limit of 2 keeps every later occurrence of bold inside end, unstyled, instead of
            // cutting the text at the next match.
            val end = content.split(bold, limit = 2)[1]

            val spannableStringBuilder = SpannableStringBuilder(header)
            val boldText = SpannableStringBuilder(bold)
            val styleSpan = StyleSpan(Typeface.BOLD)
            // color is a resource id, not a colour value, so it is resolved here through
            // resources.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            boldText.setSpan(
                styleSpan,
                0,
                bold.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            boldText.setSpan(
                colorSpan,
                0,
                bold.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(boldText).append(SpannableStringBuilder(end))
            return spannableStringBuilder
        } else {
            return boldContent
        }
    }

    override fun changePrice() {
        // Each currency and price pair must be non-null before the next plan is attempted. If a
        // weekly value is missing, the yearly and monthly labels are never set and the scroll
        // request is never posted.
        val weekCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        weekCurrency?.let {
            val weekPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            weekPrice?.let {
                tv_weekly_price.text =
                    setBoldAndColorText("$weekCurrency$weekPrice", weekPrice, R.color.DarkGray)

                val yearCurrency = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                yearCurrency?.let {
                    val yearPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    yearPrice?.let {
                        // The yearly amount is placed into a formatted string resource, and only
                        // the bare price inside it is emphasised.
                        tv_then_s_year.text = setBoldAndColorText(
                            getString(R.string.bui_memo25219_text_then_s_year, "$yearCurrency$yearPrice"),
                            yearPrice,
                            R.color.color_818181
                        )

                        val monthCurrency =
                            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        monthCurrency?.let {
                            val monthPrice =
                                BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            monthPrice?.let {
                                tv_monthly_price.text = setBoldAndColorText(
                                    "$monthCurrency$monthPrice",
                                    monthPrice,
                                    R.color.DarkGray
                                )

                                // This is reached only after all six lookups returned values, so
                                // the scroll runs once all three price labels are filled.
                                BillingUIScrollToDataPolicyRequest(
                                    sv_top,
                                    tv_data_policy
                                ).post()
                            }
                        }

                    }
                }
            }
        }
    }

    override fun showBackPressedCloseRetain() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, changePrice and initListener, because the
        // synthetic view references resolve against it.
        setContentView(R.layout.bui_memo25219_activity_vip_b)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
    }
}
