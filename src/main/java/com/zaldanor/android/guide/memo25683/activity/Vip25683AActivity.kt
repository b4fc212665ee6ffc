/*
 * Shows a subscription paywall with three plans (weekly, yearly with a trial, monthly), fills in
 * their prices from billing requests, and posts purchase or restore requests when the user taps.
 * onCreate inflates the layout, then initView, changePrice and initListener run in turn; each of
 * them looks up views in that layout, so none can run before setContentView. Tapping a plan card
 * posts the purchase for its SKU and repaints the card backgrounds to mark it as selected. The
 * setBoldAndColorText helper builds every styled label by bolding and tinting the first occurrence
 * of a substring.
 */
package com.zaldanor.android.guide.memo25683.activity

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

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25683.R

class Vip25683AActivity : BasePurchaseActivity() {

    /**
     * The array order is the contract the rest of the class indexes by: 0 is the weekly SKU, 1 the
     * yearly trial SKU and 2 the monthly SKU. Each call builds a new array.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Every plan handler posts the purchase first and then repaints. The tapped card gets the
        // b9aaef stroke and the other cards are reset. Here and in the monthly handler, the
        // continue button and the special-offer badge turn grey (e3e3e3).
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_r_20)
        }
        // Only this card tints the continue button and the special-offer badge b9aaef. Tapping it
        // resets both other cards to plain white.
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25683_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // The 6000 substring in the description is bolded and tinted. If the localized string does
        // not contain it, the text is shown unstyled.
        findViewById<TextView>(R.id.tv_content_2).text =
            setBoldAndColorText(
                getString(R.string.bui_memo25683_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo25683_text_6000),
                R.color.color_B9AAEF
            )
    }

    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        // When content is not found, the text comes back as one plain span. Otherwise the text is
        // rebuilt as prefix, then styled content, then suffix.
        return if (text.contains(content)) {
            // This keeps only the part before the first occurrence of content.
            val startInt = text.split(content)[0]
            // With limit 2, the suffix keeps everything after the first occurrence, later copies
            // included. For example, "a6000b6000c" split on "6000" gives the prefix "a" and the
            // suffix "b6000c", so only the first 6000 is styled.
            val endInt = text.split(content, limit = 2)[1]
            SpannableStringBuilder(startInt)
                .append(
                    SpannableStringBuilder(content).apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            content.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The color argument is a resource id, and it is resolved to a color value
                        // only here.
                        setSpan(
                            ForegroundColorSpan(resources.getColor(color)),
                            0,
                            content.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )
                .append(SpannableStringBuilder(endInt))
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * Each elvis return abandons the rest of the method. If the weekly currency is missing, the
     * yearly and monthly labels stay unfilled and the scroll request is never posted. Currency and
     * price are joined with no separator: a code of "USD" and a price of "4.99" show "USD4.99",
     * with "4.99" bold and white.
     */
    override fun changePrice() {
        val weeklyCurrencyType = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text =
            setBoldAndColorText(
                weeklyCurrencyType + weeklyPrice,
                weeklyPrice,
                R.color.White
            )

        val yearCurrencyType = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The joined yearly price is formatted into a string resource. The bold gray span then
        // falls on the first place yearPrice appears in the whole formatted sentence.
        findViewById<TextView>(R.id.tv_then_s_year).text =
            setBoldAndColorText(
                getString(
                    R.string.bui_memo25683_text_then_s_year,
                    yearCurrencyType + yearPrice
                ),
                yearPrice,
                R.color.color_818181
            )

        val monthlyCurrencyType = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text =
            setBoldAndColorText(
                monthlyCurrencyType + monthlyPrice,
                monthlyPrice,
                R.color.White
            )

        // This request is reached only when all six lookups returned non-null values.
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25683_activity_vip_a)
        initView()
        changePrice()
        initListener()
        // This is posted after the listeners are set, with this activity and the data-policy view
        // as its arguments.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
