/*
 * Shows a subscription paywall offering weekly, yearly-with-seven-day-trial and monthly plans,
 * each mapped to a hardcoded SKU. On creation it sets its layout, styles a highlighted phrase,
 * writes prices fetched through billing requests into the labels, and attaches click handlers that
 * post purchase, restore or close requests. Both the handlers and changePrice address products by
 * position in one SKU array, so that array's order decides which plan each row buys and which
 * price it displays.
 */
package com.zaldanor.android.guide.memo25235.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25235.R
import kotlinx.android.synthetic.main.bui_memo25235_activity_vip_d.*

class Vip25235DActivity : BasePurchaseActivity() {

    // The position is the contract here: 0 is weekly, 1 is the yearly trial, 2 is monthly.
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
    }
    private fun initListener() {
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        // The close is tracked first, then the close request is posted.
        iv_close.setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        ll_monthly.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }

        ll_weekly.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }

        ll_trail.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }

    }


    private fun initView() {
        tv_content_2.text = setBoldAndColorText(
            getString(R.string.bui_memo25235_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25235_text_6000),
            R.color.color_512b82
        )
    }

    // Prices are filled in order: weekly, then trial, then monthly. A null currency or price for
    // any product returns immediately, so every label after it keeps its layout text and the
    // data-policy scroll request is never posted. Labels concatenate code and price directly, e.g.
    // "€" and "2.99" give "€2.99".
    override fun changePrice() {
        val currencyWeekly =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val priceWeekly = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        tv_weekly_price.text = "$currencyWeekly$priceWeekly"

        val currencyTrail =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val priceTrail = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return

        // The trial sentence receives currency plus price as its format argument, but only the
        // price alone is styled. The currency before it therefore keeps the normal style.
        tv_7_days_free.text = setBoldAndColorText(
            getString(
                R.string.bui_memo25235_text_7_days_free_then_s_year,
                currencyTrail + priceTrail
            ), priceTrail, R.color.color_666
        )

        val currencyMonth =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val priceMonth = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return

        tv_monthly_price.text = "$currencyMonth$priceMonth"

        BillingUIScrollToDataPolicyRequest(sv_top, tv_data_policy).post()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView comes first because initView, changePrice and the listeners all reach
        // views through synthetic properties of this layout.
        setContentView(R.layout.bui_memo25235_activity_vip_d)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
    }

    // Renders substring in bold with the given color resource inside fullText
    private fun setBoldAndColorText(
        fullText: String,
        substring: String,
        color: Int
    ): SpannableStringBuilder {
        // The contains check guarantees that the split below yields two parts, so parts[1] exists.
        if (fullText.contains(substring)) {
            // Limit 2 splits only at the first occurrence. "7 days then 9.99, 9.99" with "9.99"
            // gives "7 days then " and ", 9.99", and only the first match is styled.
            val parts = fullText.split(substring, limit = 2)
            val part1 = parts[0]
            val part2 = parts[1]
            val spannableBuilder1 = SpannableStringBuilder(part1)
            val spannableBuilder2 = SpannableStringBuilder(substring)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // Exclusive-exclusive flags keep the bold and color spans from growing over text later
            // inserted at either edge.
            spannableBuilder2.setSpan(
                boldSpan,
                0,
                substring.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableBuilder2.setSpan(
                colorSpan,
                0,
                substring.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableBuilder1.append(spannableBuilder2).append(SpannableStringBuilder(part2))
            // The result is the prefix, then the styled substring, then the remainder. Its
            // characters match fullText and only spans are added.
            return spannableBuilder1
        } else {
            // When there is no match, fullText is wrapped unchanged with no styling.
            return SpannableStringBuilder(fullText)
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
