/*
 * Presents a subscription paywall from layout bui_memo25429_activity_vip_f with weekly,
 * yearly-trial and monthly plans. onCreate styles a description line, shows prices through
 * changePrice, attaches click listeners and then posts the policy click request. getSkuByPageType
 * supplies every product id. The purchase rows and the price TextViews both select from it by
 * index: 0 weekly, 1 yearly trial, 2 monthly. setBoldAndColorText emphasises a single substring
 * for the description and for the yearly price sentence.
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

class Vip25429FActivity : BasePurchaseActivity() {
    /**
     * Always answers true to the base class, independent of anything on this page.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * A fresh array per call. The index order is shared by changePrice and initListener, so moving
     * an entry swaps both a price label and a purchase target.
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

        // Registered before the weekly and trial rows but bound to index 2, the monthly id.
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
     * When the description string does not contain the text of R.string.bui_memo25429_text_6000,
     * it is displayed without any bold or colour.
     */
    private fun initView() {
        val text =
            getString(R.string.bui_memo25429_text_in_depth_information_for_6000_rock_types)
        val boldPart = getString(R.string.bui_memo25429_text_6000)
        val spannableStringBuilderWeekly = setBoldAndColorText(text, boldPart, R.color.color_512b82)
        findViewById<TextView>(R.id.tv_content_2).text = spannableStringBuilderWeekly
    }

    /**
     * Styles only the first occurrence of boldPart. split without a limit supplies the prefix, and
     * split with limit = 2 supplies everything after that first match. Example: "p Q r Q" with "Q"
     * becomes "p " + styled "Q" + " r Q". Input that does not contain boldPart is wrapped
     * unchanged.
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
            val boldSpan = StyleSpan(Typeface.BOLD)

            // The colour is read from resources on every call.
            val color = ForegroundColorSpan(resources.getColor(colorResId))


            // SPAN_EXCLUSIVE_EXCLUSIVE keeps both spans from growing over text inserted at their
            // edges. The spans are carried into the returned builder when filSpan is appended.
            filSpan.setSpan(boldSpan, 0, boldPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            filSpan.setSpan(color, 0, boldPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return spannableStringBuilder.append(filSpan).append(spannableStringBuilderLast)
        } else {
            return SpannableStringBuilder(text)
        }
    }

    /**
     * Each plan needs a currency code and a price, which are joined with no separator. A null for
     * any plan stops the method there: plans after it are not updated and the scroll-to-policy
     * request is skipped. For example, a null yearly code leaves only the weekly price filled.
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
        // priceTrail fills the format argument, but the styled part is trailPrice alone, so the
        // currency code portion is not emphasised.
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

        // Posted only when every price lookup succeeded, with the scroll view and the policy
        // TextView as its arguments.
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    /**
     * The content view is set first because initView, changePrice and initListener all resolve
     * views by id from this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25429_activity_vip_f)
        initView()
        changePrice()
        initListener()

        BillingUISetPolicyClickRequest(
            this,
            findViewById(R.id.tv_data_policy)
        ).post()
    }

}
