/*
 * Shows a subscription screen with three plans, each tied by position to one SKU string, and sends
 * a purchase request for whichever plan row is tapped. onCreate inflates the layout first, since
 * every later findViewById needs it. It then styles a highlighted number in a description, fills
 * in the prices, wires the click listeners and posts the policy click request. Prices come from
 * paired currency and price requests per SKU, and a null result ends the price fill early. Tapping
 * a row also swaps background drawables so that only the tapped row shows the accent stroke.
 */
package com.zaldanor.android.guide.memo25440.activity

import android.annotation.SuppressLint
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
import com.zaldanor.android.guide.memo25440.R

class Vip25440BActivity : BasePurchaseActivity() {

    /**
     * Position is the contract: index 0 drives the weekly row, 1 the ll_7_day_free row and
     * tv_then_s_year, 2 the monthly row. Both changePrice and the listeners index into it, so
     * reordering it changes which SKU each row buys and prices. A fresh array is built on every
     * call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
    }

    /**
     * The suppression covers the repeated lookups of the same ids inside each listener below.
     */
    @SuppressLint("CutPasteId")
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // The purchase request is posted before the restyle. The ll_7_day_free row gets a grey
        // stroke rather than plain white, and tv_continue and tv_special_offer turn grey.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_white_stroke_e3e3e3_r_20)

            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_e3e3e3_top_r_20)

            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_white_r_20)
        }

        // Only this selection paints tv_continue and tv_special_offer with the accent drawables.
        // The other two rows reset to plain white with no stroke.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()

            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_white_stroke_b9aaef_r_20)

            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_b9aaef_top_r_20)

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_white_r_20)
        }

        // Same restyle as the weekly listener, with the accent moved to the monthly row.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()

            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_white_stroke_e3e3e3_r_20)

            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_e3e3e3_top_r_20)

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25440_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // If the localized sentence lacks the R.string.bui_memo25440_text_6000 text, it is shown
        // unstyled.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25440_text_in_depth_information_for_6000_rock_types), getString(
                R.string.bui_memo25440_text_6000
            ), R.color.color_512b82
        )
    }

    // Makes boldPart bold and colored where it splits the text; text without it is returned unstyled.
    private fun setBoldAndColorText(
        all: String,
        boldPart: String,
        @ColorRes color: Int,
    ): SpannableStringBuilder {
        // The contains check ensures the split below yields two parts, so split[1] exists.
        if (all.contains(boldPart)) {
            // limit = 2 splits only at the first occurrence, so later occurrences stay unstyled in
            // the end part. For example, "A x B x" split on "x" gives "A " and " B x".
            val split = all.split(boldPart, limit = 2)
            val beginText = SpannableStringBuilder(split[0])
            val boldText = SpannableStringBuilder(boldPart)
            val endText = SpannableStringBuilder(split[1])
            val boldSpan = StyleSpan(Typeface.BOLD)
            val spanColor = ForegroundColorSpan(resources.getColor(color))

            // Both spans cover the whole bold segment. EXCLUSIVE_EXCLUSIVE keeps text appended at
            // either edge from picking up the style.
            boldText.setSpan(boldSpan, 0, boldPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            boldText.setSpan(spanColor, 0, boldPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return beginText.append(boldText).append(endText)
        } else {
            return SpannableStringBuilder(all)
        }
    }

    /**
     * Fills the weekly, yearly and monthly rows in that order, and each row needs both its
     * currency and its price. A null at any step returns at once, leaving later rows and the
     * scroll request untouched. For example, a null yearly price leaves the weekly row filled,
     * while tv_then_s_year and the monthly row keep their layout text.
     */
    override fun changePrice() {
        val currencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (currencyCode == null) {
            return
        }

        val price =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()

        if (price == null) {
            return
        }
        // Currency and price are joined with no separator, and only the price part is styled. For
        // example, "US$" and "4.99" show as "US$4.99" with "4.99" dark grey.
        findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
            currencyCode + price, price, R.color.DarkGray
        )

        val currencyCodeYearly =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
        if (currencyCodeYearly == null) {
            return
        }

        val priceYearly =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()

        if (priceYearly == null) {
            return
        }

        // The yearly price is placed into a format string, and only the price substring is styled
        // grey, not the currency in front of it.
        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
            getString(
                R.string.bui_memo25440_text_then_s_year, currencyCodeYearly + priceYearly
            ), priceYearly, R.color.color_818181
        )


        val currencyCodeMonthly =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
        if (currencyCodeMonthly == null) {
            return
        }

        val priceMonthly =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()

        if (priceMonthly == null) {
            return
        }
        findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(
            currencyCodeMonthly + priceMonthly, priceMonthly, R.color.DarkGray
        )

        // Reached only when all six requests returned non-null. It hands the scroll view and the
        // policy text to the billing UI.
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25440_activity_vip_b)

        // initView and changePrice both write to views, so they must come after setContentView.
        initView()
        changePrice()
        initListener()
        // This is posted last, with this activity and the same data policy view used by the scroll
        // request.
        BillingUISetPolicyClickRequest(
            this, findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
