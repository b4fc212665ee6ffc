/*
 * A subscription paywall offering three SKUs, indexed 0 to 2 in getSkuByPageType: a weekly plan, a
 * yearly plan with a 7-day trial, and a monthly plan. onCreate inflates the layout, highlights key
 * numbers in the feature lines, fills in prices, wires the click listeners, then hands the
 * data-policy text view to BillingUISetPolicyClickRequest. Tapping a plan card posts a
 * GuidePurchaseRequest for that index and restyles all three cards so only the tapped one carries
 * the b9aaef stroke. changePrice looks up prices one SKU at a time and fills each price view in
 * turn.
 */
package com.zaldanor.android.guide.memo50723.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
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
import com.zaldanor.android.guide.memo50723.R

class Vip50723AActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50723_activity_vip_a)

        initView()
        changePrice()
        initListener()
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

        // The weekly card hides google_notice_fl with INVISIBLE rather than GONE, so the notice
        // keeps its space and the views around it do not shift when the trial card shows it again.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            findViewById<FrameLayout>(R.id.google_notice_fl).visibility = View.INVISIBLE

            // The purchase request is posted as soon as the card is tapped. The background changes
            // below run afterwards in the same handler.
            GuidePurchaseRequest(getSkuByPageType()[0]).post()

            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo50723_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo50723_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo50723_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50723_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo50723_shape_solid_white_r_20)
        }

        // The trial card is the only one that makes the notice visible and gives tv_continue and
        // tv_special_offer the b9aaef accent. The other two cards reset those views to the grey
        // e3e3e3 shapes, so the three handlers must be edited together.
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            findViewById<FrameLayout>(R.id.google_notice_fl).visibility = View.VISIBLE

            GuidePurchaseRequest(getSkuByPageType()[1]).post()

            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo50723_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo50723_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50723_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo50723_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo50723_shape_solid_white_r_20)
        }

        // This mirrors the weekly handler but uses SKU index 2 and swaps which card gets the
        // highlighted stroke.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            findViewById<FrameLayout>(R.id.google_notice_fl).visibility = View.INVISIBLE

            GuidePurchaseRequest(getSkuByPageType()[2]).post()

            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo50723_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo50723_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo50723_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50723_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo50723_shape_solid_white_r_20)
        }
    }

    /**
     * Each feature line gets its number phrase bolded and colored color_512b82. If a translated
     * string does not contain that phrase, setBoldAndColorText returns the line unstyled.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text =
            getString(R.string.bui_memo50723_text_in_depth_information_for_6000_rock_types).setBoldAndColorText(
                getString(R.string.bui_memo50723_text_6000),
                R.color.color_512b82
            )

        findViewById<TextView>(R.id.tv_content_3).text =
            getString(R.string.bui_memo50723_text_save_and_manage_your_own_rock_collection).setBoldAndColorText(
                getString(R.string.bui_memo50723_text_50),
                R.color.color_512b82
            )

        findViewById<TextView>(R.id.tv_content_4).text =
            getString(R.string.bui_memo50723_text_free_consultation_with_rock_experts).setBoldAndColorText(
                getString(R.string.bui_memo50723_text_5_year),
                R.color.color_512b82
            )
    }

    /**
     * If any currency or price lookup returns null, that view and every view after it keep their
     * layout text, and the scroll-to-policy request is never posted. For example, if priceCode1 is
     * null, only the weekly price is filled in.
     */
    override fun changePrice() {
        // Each price is only shown once the previous one is available
        val priceCode0 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (priceCode0 != null) {
            val price0 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (price0 != null) {
                // The currency code and price are joined with no space, so "USD" and "4.99" become
                // "USD4.99", and only "4.99" is bolded in DarkGray.
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    "$priceCode0$price0".setBoldAndColorText(
                        price0, R.color.DarkGray
                    )

                val priceCode1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (priceCode1 != null) {
                    val price1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (price1 != null) {
                        // The joined yearly price fills the placeholder in the "then %s/year"
                        // resource, and only the numeric part is styled, in 818181.
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            getString(R.string.bui_memo50723_text_then_s_year, "$priceCode1$price1")
                                .setBoldAndColorText(
                                    price1, R.color.color_818181
                                )

                        val priceCode2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (priceCode2 != null) {
                            val price2 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (price2 != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    "$priceCode2$price2".setBoldAndColorText(price2, R.color.DarkGray)

                                // This request is posted only after all three prices are set, and
                                // it receives the top scroll view and the policy text view.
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
     * This splits the receiver on content and rebuilds it as the text before the match, the styled
     * match, and the text after it. For example, "Then USD9.99/year" split on "9.99" gives "Then
     * USD" and "/year". Only split parts 0 and 1 are used, so content should appear exactly once.
     */
    private fun String.setBoldAndColorText(
        content: String,
        color: Int
    ): SpannableStringBuilder {
        return if (this.contains(content)) {
            val part1 = split(content)[0]
            val part2 = split(content)[1]
            SpannableStringBuilder(part1).append(SpannableStringBuilder(content).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(resources.getColor(color)), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }).append(SpannableStringBuilder(part2))
        } else {
            // When content is absent, the whole string is returned with no spans.
            SpannableStringBuilder(this)
        }
    }

    /**
     * A new array is built on each call. Indexes 0, 1 and 2 must stay in the order the click
     * handlers and changePrice assume: weekly, yearly with trial, then monthly.
     */
    private fun getSkuByPageType() = arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
