/*
 * Shows a subscription paywall with weekly, yearly and monthly plans, loads each plan's currency
 * and price through billing UI requests, and posts purchase or restore requests when the user
 * taps. onCreate must set the layout first, then initView picks the yearly SKU as the default,
 * initListener wires the taps, and changePrice fills the price labels. The `sku` field is shared:
 * plan tiles overwrite it and the continue button buys whatever it holds. The yearly-per-month
 * figure and the saving percentage are both derived from the raw yearly and weekly prices.
 */
package com.zaldanor.android.guide.memo50082.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import com.zaldanor.android.guide.memo50082a.R

class Vip50082AActivity : BasePurchaseActivity() {


    /**
     * These defaults are replaced by resetView. price1 ends up holding the monthly label, price2
     * the weekly label and price3 the yearly label, each as currency code plus price.
     */
    private var price1 = "19.99"
    private var price2 = "19.99"
    private var price3 = "2.99"
    /**
     * This default is overwritten in initView with the yearly entry of getSkuByPageType, so the
     * continue button buys the yearly plan until a tile is tapped.
     */
    private var sku = "us_sub_vip_yearly_19"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initView, initListener and resetView, because they all look up views
        // from this layout with findViewById.
        setContentView(R.layout.bui_memo50082a_activity_vip_a)

        initView()
        initListener()
        changePrice()

        // Both requests receive views from the inflated layout, so they can only be posted after
        // setContentView.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    private fun initView() {
        // Destructuring takes the second array element, the yearly SKU, because of the
        // weekly/yearly/monthly order in getSkuByPageType.
        val (_, v1, _) = getSkuByPageType()
        sku = v1
    }

    /**
     * Colours only the first occurrence of each substring, because the span range comes from
     * indexOf. The text is left untouched if it or either substring is empty, or if either
     * substring is absent.
     */
    private fun colorText(
        textView: TextView,
        first: String,
        second: String,
        @ColorRes color: Int
    ) {
        val text = textView.text
        if (text.isNotEmpty() && first.isNotEmpty() && second.isNotEmpty()) {

            if (text.contains(first) && text.contains(second)) {
                val string = SpannableString(text)
                string.setSpan(
                    ForegroundColorSpan(resources.getColor(color)),
                    text.indexOf(first),
                    text.indexOf(first) + first.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                string.setSpan(
                    ForegroundColorSpan(resources.getColor(color)),
                    text.indexOf(second),
                    text.indexOf(second) + second.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.setText(string)
            }
        }
    }

    /**
     * Same first-occurrence rule as colorText, but applies a fixed colour plus bold over the one
     * range.
     */
    private fun boldText(textView: TextView, first: String) {
        val text = textView.text
        if (text.isNotEmpty() && first.isNotEmpty()) {
            if (text.contains(first)) {
                val string = SpannableString(text)
                string.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_00FFBA)),
                    text.indexOf(first),
                    text.indexOf(first) + first.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                string.setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    text.indexOf(first),
                    text.indexOf(first) + first.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.setText(string)
            }
        }
    }

    private fun initListener() {
        // Restore does not touch `sku` or any tile state.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // Buys the SKU last stored by a tile tap, or the yearly default set in initView.
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            GuidePurchaseRequest(sku).post()
        }
        // Each tile both stores its SKU and starts the purchase immediately, then swaps
        // backgrounds so only the tapped tile gets the 00ffc2 stroke. This tile maps to the yearly
        // SKU (index 1). When unselected it falls back to a bdbdbd-stroke shape, while the other
        // two tiles fall back to a plain shape.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val (_, v1, _) = getSkuByPageType()
            sku = v1
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo50082a_shape_solid_30c4c4c4_stroke_00ffc2_r_10)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo50082a_shape_solid_30c4c4c4_r_10)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo50082a_shape_solid_30c4c4c4_r_10)
        }
        // Maps to the monthly SKU, index 2 of the array.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val (_, _, v2) = getSkuByPageType()
            sku = v2

            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo50082a_shape_solid_30c4c4c4_stroke_bdbdbd_r_10)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo50082a_shape_solid_30c4c4c4_stroke_00ffc2_r_10)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo50082a_shape_solid_30c4c4c4_r_10)
        }
        // Maps to the weekly SKU, index 0 of the array.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val (v0, _, _) = getSkuByPageType()
            sku = v0
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo50082a_shape_solid_30c4c4c4_stroke_bdbdbd_r_10)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo50082a_shape_solid_30c4c4c4_r_10)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo50082a_shape_solid_30c4c4c4_stroke_00ffc2_r_10)
        }
    }

    /**
     * Splits text1 around the first occurrence of text2 and styles only that piece bold and
     * coloured. For example, "Save 58% now" with "58%" gives "Save " + styled "58%" + " now". Any
     * later occurrences stay in the unstyled tail, because limit = 2 keeps the rest unsplit. If
     * text2 is absent, the plain text1 is returned.
     */
    private fun getBoldAndColorText(
        text1: String,
        text2: String,
        @ColorRes color: Int
    ): SpannableStringBuilder {

        val builder1: SpannableStringBuilder
        if (!text1.contains(text2)) {
            builder1 = SpannableStringBuilder(text1)
        } else {
            val str1 = text1.split(text2)[0]
            val str2 = text1.split(text2, limit = 2)[1]

            builder1 = SpannableStringBuilder(str1)
            val builder2 = SpannableStringBuilder(text2)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            builder2.setSpan(boldSpan, 0, text2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder2.setSpan(colorSpan, 0, text2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            builder1.append(builder2).append(SpannableStringBuilder(str2))
        }

        return builder1
    }

    // Order: weekly, yearly, monthly
    private fun getSkuByPageType(): Array<String> {
        // Every destructuring in this class depends on this index order.
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly",
            "rock_sub_month"
        )
    }

    override fun changePrice() {
        resetView()
    }

    private fun resetView() {
        // Label fields follow display slots, not array order: price1 uses v2 (monthly), price2
        // uses v0 (weekly) and price3 uses v1 (yearly).
        val (v0, v1, v2) = getSkuByPageType()
        price1 = BillingUIGetCurrencyCodeRequest(v2).toResult() +
                BillingUIGetPriceBySkuRequest(v2).toResult()
        price2 = BillingUIGetCurrencyCodeRequest(v0).toResult() +
                BillingUIGetPriceBySkuRequest(v0).toResult()
        price3 = BillingUIGetCurrencyCodeRequest(v1).toResult() +
                BillingUIGetPriceBySkuRequest(v1).toResult()


        // Raw prices without currency are fetched again so they can be parsed as numbers. A
        // non-numeric string makes toFloatOrNull return null, which skips that label.
        val yearPrice = BillingUIGetPriceBySkuRequest(v1).toResult()
        val weekPrice = BillingUIGetPriceBySkuRequest(v0).toResult()
        if (yearPrice != null) {
            val p1 = yearPrice.toFloatOrNull()
            if (p1 != null) {
                // The per-month value is the yearly price divided by 12, formatted with two
                // decimals in the default locale. For example, 19.99 / 12 = 1.6658 gives "1.67".
                val text = getString(
                    R.string.bui_memo50082a_text_money_per_month,
                    BillingUIGetCurrencyCodeRequest(v1).toResult() + String.format(
                        "%.2f",
                        p1 / 12
                    )
                )
                findViewById<TextView>(R.id.tv_money_per_month).let {
                    it.text = text
                }
            }
            // This check sits inside the yearly branch, so the saving label is only updated when
            // the yearly price is non-null too.
            if (weekPrice != null) {
                val p2 = weekPrice.toFloatOrNull()
                if (p1 != null && p2 != null) {
                    // Saving of the yearly plan against 52 weekly payments
                    val per =
                        (100 * (1 - (p1 / 52) / (p2))).toInt().let { if (it < 0) 0 else it }.let {
                            "$it%"
                        }
                    val text = getString(
                        R.string.bui_memo50082a_text_save_58_percent,
                        per
                    )
                    findViewById<TextView>(R.id.tv_save_percent).let {
                        it.text = text
                    }
                }
            }
        }


        // These labels are set even when the numeric parsing above fails, so they always show the
        // concatenated currency and price results.
        findViewById<TextView>(R.id.tv_monthly_price).text = price1
        findViewById<TextView>(R.id.tv_weekly_price).text = price2
        findViewById<TextView>(R.id.tv_then_year_price).text = price3
    }

    /**
     * Answers the base class hook with true. The resulting back-press behaviour is decided in
     * BasePurchaseActivity.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
