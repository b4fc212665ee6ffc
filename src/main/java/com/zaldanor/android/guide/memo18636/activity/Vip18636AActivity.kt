/*
 * Shows a subscription paywall with three plans. It fills each plan's price text from billing
 * lookups, and turns a tap on a plan into a purchase request plus a background swap that marks
 * that plan as chosen. onCreate sets the layout first, then styles the headline, fills prices,
 * wires listeners and finally posts the policy request. A single three-entry SKU array ties it
 * together: index 0 feeds the weekly row, index 1 the trial row and its yearly price line, and
 * index 2 the monthly row. setBoldAndColorText turns each filled string into a builder that bolds
 * and tints only the number part.
 */
package com.zaldanor.android.guide.memo18636.activity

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
import com.zaldanor.android.guide.memo18636.R

/**
 * Extends BasePurchaseActivity and overrides its changePrice hook to render the three plan prices.
 */
class Vip18636AActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, changePrice and initListener, because each of
        // them looks up views by id and would fail on a layout that is not yet inflated.
        setContentView(R.layout.bui_memo18636_activity_vip_a)
        initView()
        changePrice()
        initListener()
        // Posted last, and hands both this activity and the data policy TextView to the billing UI
        // route.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    /**
     * Each plan tap first posts a purchase request for that row's SKU, then sets new backgrounds
     * on the five plan views so that the tapped row looks selected.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest()
                .post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        // Weekly row uses SKU index 0. It gets the stroked selected shape, while the trial row,
        // continue button and special-offer label get their unchecked shapes.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_stroke_left_selected)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_center_uncheck)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_continue_uncheck_bg)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_top_unchecked_bg)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_left_a)
        }
        // Trial row uses SKU index 1. Unlike the other two rows, it gives all five views,
        // including the continue button and special-offer label, their selected shapes.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_center_a)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_bottom_a)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_top_a)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_left_a)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_left_a)
        }
        // Monthly row uses SKU index 2. It mirrors the weekly handler with the roles of ll_weekly
        // and ll_monthly swapped.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_stroke_left_selected)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_center_uncheck)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_continue_uncheck_bg)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_top_unchecked_bg)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_left_a)
        }
    }

    /**
     * Highlights the number string inside the headline string. If the headline resource does not
     * contain it, the headline is shown unstyled.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo18636_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo18636_text_6000),
            R.color.bui_memo18636_color_81FFFF
        )
    }

    /**
     * Prices are filled in a nested chain. A null currency code or price for any SKU stops the
     * chain there, so that row and every later row keep their layout text. The scroll request is
     * posted only when all six lookups return values. For currency "$" and price "4.99", the
     * weekly row shows "$4.99" with "4.99" bold and white, because the two strings are joined with
     * no separator.
     */
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currencyCode ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { priceWeekly ->
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
                    currencyCode + priceWeekly,
                    priceWeekly,
                    R.color.White
                )
                // The trial row's price is passed through a formatted string resource, so the bold
                // span falls on the price wherever the format places it.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currencyCode7Day ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { priceYearly ->
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
                            getString(
                                R.string.bui_memo18636_text_then_s_year,
                                currencyCode7Day + priceYearly
                            ),
                            priceYearly,
                            R.color.bui_memo18636_color_BDBDBD
                        )
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currencyCodeMonth ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { priceMonth ->
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(
                                    currencyCodeMonth + priceMonth,
                                    priceMonth,
                                    R.color.White
                                )
                                // Reached only after all three rows are filled, and passes the
                                // scroll view together with the data policy TextView.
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
     * Makes [text] bold and colored inside [showText], using the parts before and after its first occurrence.
     */
    private fun setBoldAndColorText(
        showText: String,
        text: String,
        @ColorRes colorRes: Int
    ): SpannableStringBuilder {
        // The split limit of 2 means only the first occurrence is styled. It also always yields
        // exactly two parts, so the destructuring below cannot fail. For example, showText "$4.99"
        // with text "4.99" gives first "$" and second "", so the result is "$" followed by the
        // styled "4.99".
        return if (showText.contains(text)) {
            val (first, second) = showText.split(text, limit = 2)
            val one = SpannableStringBuilder(first)
            val three = SpannableStringBuilder(text)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Both spans cover all of three and are set before it is appended, so append carries
            // them into the combined builder at the shifted offsets.
            val colorSpan = ForegroundColorSpan(resources.getColor(colorRes))
            three.setSpan(boldSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            three.setSpan(colorSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val two = SpannableStringBuilder(second)
            one.append(three).append(two)
        } else {
            // With no match, the text is returned without spans, so callers still always receive a
            // SpannableStringBuilder.
            SpannableStringBuilder(showText)
        }
    }

    /**
     * The index order is fixed as weekly, then trial/yearly, then monthly. The listeners and
     * changePrice read entries by position, so reordering this array sends purchases and prices to
     * the wrong rows. A new array is built on every call.
     */
    private fun getSkuByPageType(): Array<String> = arrayOf(
        "rock_sub_week",
        "rock_sub_yearly_7dt",
        "rock_sub_month"
    )
}
