/*
 * A subscription paywall screen offering three plans, each tied by array index to one row of the
 * layout. onCreate inflates the layout, highlights a number in the headline, fills in the prices,
 * wires the click listeners and registers the data-policy click. Tapping a plan row posts a
 * GuidePurchaseRequest for that row's SKU and then restyles the rows, the continue button and the
 * offer badge so that the tapped row looks selected. changePrice reads the currency code and price
 * for each SKU in a fixed order and stops at the first lookup that returns null.
 */
package com.zaldanor.android.guide.memo25885.activity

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

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25885.R

class Vip25885AActivity : BasePurchaseActivity() {

    /**
     * The array is rebuilt on every call, and its order is the contract: index 0 belongs to
     * ll_weekly and tv_weekly_price, index 1 to ll_7_day_free and tv_then_s_year, index 2 to
     * ll_monthly and tv_monthly_price, so reordering it changes both what is bought and which
     * price shows where.
     */
    private fun getSkuByPageType() = arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")


    private fun initListener() {
        // Restore only posts the request and leaves the row highlight as it is.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked first, and the close request is posted after it.
            trackClose()
            postUiCloseRequest()
        }

        // Posts the index-0 purchase, then outlines the weekly row with the b9aaef stroke, resets
        // the 7-day row to its grey e3e3e3 stroke, greys the continue button, badge and tv_7_day
        // text, and gives the monthly row a plain white background.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(
                sku
            ).post()
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_e3e3e3_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_e3e3e3_top_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day).setTextColor(resources.getColor(R.color.color_BDBDBD))
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_white_r_20)
        }

        // Only this branch turns the continue button and offer badge b9aaef and tv_7_day
        // color_553283; it sets the other two rows to plain white, not to a grey stroke.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(
                sku
            ).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day).setTextColor(resources.getColor(R.color.color_553283))
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_b9aaef_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_white_r_20)

        }

        // Mirrors the weekly branch with the roles of the weekly and monthly rows swapped.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(
                sku
            ).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_e3e3e3_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_e3e3e3_top_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day).setTextColor(resources.getColor(R.color.color_BDBDBD))
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25885_shape_solid_white_r_20)
        }

    }

    private fun initView() {
        // If the localized headline does not contain the text of bui_memo25885_text_6000, it is
        // shown without any styling.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25885_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25885_text_6000),
            R.color.color_512b82
        )
    }

    // Makes the first occurrence of targetStr in sourceStr bold and colored.
    private fun setBoldAndColorText(
        sourceStr: String,
        targetStr: String,
        color: Int,
    ): SpannableStringBuilder {
        // The check has to come first: without a match, split returns a single element and index 1
        // below would throw.
        if (sourceStr.contains(targetStr)) {
            // Even though split here breaks at every occurrence, element 0 is still the text
            // before the first match.
            val beforeSearch: String = sourceStr.split(targetStr)[0]
            // With limit 2, any later occurrences stay untouched in the tail, so only the first
            // match gets styled.
            val afterSearch: String = sourceStr.split(targetStr, limit = 2)[1]
            val before = SpannableStringBuilder(beforeSearch)
            val main = SpannableStringBuilder(targetStr)
            main.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                targetStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The color parameter is a color resource id, resolved here, and not an ARGB value.
            main.setSpan(
                ForegroundColorSpan(resources.getColor(color)),
                0,
                targetStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Example: for "$4.99" with target "4.99", before is "$", main is a bold, colored
            // "4.99" and after is empty. The exclusive spans cover only main, so the appended tail
            // does not pick up the style.
            return before.append(main).append(SpannableStringBuilder(afterSearch))

        }
        // When there is no match, the text is returned as a plain, unstyled builder.
        return SpannableStringBuilder(sourceStr)
    }

    override fun changePrice() {
        val sku = getSkuByPageType()[0]
        // Each row needs its currency code and price, and both come from the billing layer. A null
        // at any step skips that row and every row after it, leaving their text as the layout sets
        // it.
        val weekCode = BillingUIGetCurrencyCodeRequest(sku).toResult()
        if (weekCode != null) {
            val sku = getSkuByPageType()[0]
            val weekPrice = BillingUIGetPriceBySkuRequest(sku).toResult()
            if (weekPrice != null) {
                // Example: code "$" and price "4.99" show "$4.99" with "4.99" bold in DarkGray.
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldAndColorText(weekCode + weekPrice, weekPrice, R.color.DarkGray)

                val sku2 = getSkuByPageType()[1]
                val seven7Code = BillingUIGetCurrencyCodeRequest(sku2).toResult()
                if (seven7Code != null) {
                    val sku2 = getSkuByPageType()[1]
                    val seven7Price = BillingUIGetPriceBySkuRequest(sku2).toResult()
                    if (seven7Price != null) {
                        // The combined code and price fill the then_s format string, and only the
                        // price part is highlighted.
                        findViewById<AppCompatTextView>(R.id.tv_then_s_year).text =
                            setBoldAndColorText(
                                getString(
                                    R.string.bui_memo25885_text_then_s,
                                    seven7Code + seven7Price
                                ), seven7Price, R.color.DarkGray
                            )

                        val sku3 = getSkuByPageType()[2]
                        val monthCode = BillingUIGetCurrencyCodeRequest(sku3).toResult()
                        if (monthCode != null) {
                            val sku = getSkuByPageType()[2]
                            val monthPrice = BillingUIGetPriceBySkuRequest(sku).toResult()
                            if (monthPrice != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldAndColorText(
                                        monthCode + monthPrice,
                                        monthPrice,
                                        R.color.DarkGray
                                    )

                                // This line runs only when all six lookups return non-null, so the
                                // scroll request is never posted while any price is missing.
                                BillingUIScrollToDataPolicyRequest(
                                    findViewById<ScrollView>(
                                        R.id.sv_top
                                    ), findViewById<TextView>(R.id.tv_data_policy)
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
        // The layout must be set before initView, changePrice and initListener, because they all
        // look up views by id.
        setContentView(R.layout.bui_memo25885_activity_vip_a)
        initView()

        changePrice()

        initListener()


        // Receives this activity and the tv_data_policy view.
        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    override fun showBackPressedCloseRetain(): Boolean = true


}
