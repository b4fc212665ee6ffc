/*
 * Shows a three-plan subscription paywall: it fills each plan's price from billing requests and
 * posts purchase, restore or close actions when views are tapped. onCreate inflates the layout,
 * then styles the description line, then fills prices through changePrice, then wires the
 * listeners and the policy link. getSkuByPageType holds every product id. changePrice and
 * initListener both depend on its index order: 0 weekly, 1 yearly trial, 2 monthly.
 * setBoldAndColorText highlights one substring in both the description and the yearly price line.
 */
package com.zaldanor.android.guide.memo25429.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25429.R

class Vip25429EActivity : BasePurchaseActivity() {
    /**
     * Overrides the base hook with a constant true, so the answer never depends on the page's
     * state.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Builds a new array on each call. Reordering the entries changes which plan each row buys and
     * which TextView shows which price.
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

        // Each row posts a purchase for the id at its fixed index. The monthly row uses index 2
        // even though it is registered first.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }

        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }

        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }

    }

    /**
     * Looks for the string of R.string.bui_memo25429_text_6000 inside the description. If a
     * translation lacks that substring, the description is shown unstyled.
     */
    private fun initView() {
        val text =
            getString(R.string.bui_memo25429_text_in_depth_information_for_6000_rock_types)
        val boldPart = getString(R.string.bui_memo25429_text_6000)
        val spannableStringBuilderWeekly = setBoldAndColorText(text, boldPart, R.color.color_512b82)
        findViewById<TextView>(R.id.tv_content_2).text = spannableStringBuilderWeekly
    }

    /**
     * Rebuilds text as prefix + styled first occurrence of boldPart + suffix. For example, text "a
     * X b X" with boldPart "X" gives "a " + styled "X" + " b X", because limit = 2 leaves later
     * occurrences unstyled in the suffix. Text without boldPart comes back as an unstyled builder.
     */
    private fun setBoldAndColorText(
        text: String,
        boldPart: String,
        colorResId: Int
    ): SpannableStringBuilder {
        if (text.contains(boldPart)) {
            val textFirst = text.split(boldPart)[0]
            val textLast = text.split(boldPart, limit = 2)[1]

            val spannableStringBuilder = SpannableStringBuilder(textFirst)
            val spannableStringBuilderLast = SpannableStringBuilder(textLast)

            val filSpan = SpannableStringBuilder(boldPart)
            val boldSpan = StyleSpan(Typeface.BOLD)  // 加粗

            // Both spans cover exactly boldPart's length inside filSpan. append copies them into
            // the result at the offset after the prefix.
            val color = ForegroundColorSpan(resources.getColor(colorResId))


            filSpan.setSpan(boldSpan, 0, boldPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            filSpan.setSpan(color, 0, boldPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return spannableStringBuilder.append(filSpan).append(spannableStringBuilderLast)
        } else {
            return SpannableStringBuilder(text)
        }
    }

    /**
     * Fills the weekly, yearly and monthly prices in that order, each as currency code followed by
     * price. Any null result returns at once, so later plans keep their layout text and the scroll
     * request is not posted. For example, a null monthly price leaves weekly and yearly filled but
     * skips the scroll.
     */
    override fun changePrice() {
        val weeklySku = getSkuByPageType()[0]
        val weeklyPriceCode =
            BillingUIGetCurrencyCodeRequest(weeklySku).toResult()
        if (weeklyPriceCode == null) return
        val weeklyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
        if (weeklyPrice == null) return
        findViewById<TextView>(R.id.tv_weekly_price).text = weeklyPriceCode + weeklyPrice

        val yearlySku = getSkuByPageType()[1]
        val trailPriceCode =
            BillingUIGetCurrencyCodeRequest(yearlySku).toResult()
        if (trailPriceCode == null) return
        val trailPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
        if (trailPrice == null) return
        // The formatted string receives code plus price, but only the bare trailPrice is passed
        // for styling, so the first place that price text appears in the string is what gets
        // styled.
        val priceTrail = trailPriceCode + trailPrice
        val text =
            getString(R.string.bui_memo25429_text_7_days_free_then_s_year, priceTrail)
        val spannableStringBuilderYearly = setBoldAndColorText(text, trailPrice, R.color.color_666)
        findViewById<TextView>(R.id.tv_7_days_free).text = spannableStringBuilderYearly

        val monthlySku = getSkuByPageType()[2]
        val monthlyPriceCode =
            BillingUIGetCurrencyCodeRequest(monthlySku).toResult()
        if (monthlyPriceCode == null) return
        val monthlyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
        if (monthlyPrice == null) return
        findViewById<TextView>(R.id.tv_monthly_price).text = monthlyPriceCode + monthlyPrice

        // Reached only after all three prices were set. It is given the scroll view and the policy
        // TextView.
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    /**
     * setContentView has to run before initView, changePrice and initListener, because each of
     * them looks views up by id in this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25429_activity_vip_e)
        initView()
        changePrice()
        initListener()

        BillingUISetPolicyClickRequest(
            this,
            findViewById(R.id.tv_data_policy)
        ).post()
    }

}
