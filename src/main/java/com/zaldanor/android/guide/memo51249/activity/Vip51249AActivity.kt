/*
 * Shows a subscription offer screen for three products and starts their purchase or a restore when
 * the user taps. A fixed array of product ids links both sides by index: 0 is weekly, 1 is the
 * yearly trial and 2 is monthly. onCreate sets the layout, then fills the labels, including the
 * prices built from currency and price requests, and then binds the click handlers. A shared
 * helper bolds and colours the first occurrence of a substring inside a formatted string.
 */
package com.zaldanor.android.guide.memo51249.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo51249.R

class Vip51249AActivity : BasePurchaseActivity() {
    /**
     * Each lazy view is looked up once and then cached, so none may be touched before
     * setContentView in onCreate.
     */
    private val tv_data_policy by lazy { findViewById<TextView>(R.id.tv_data_policy) }
    private val tv_content_2 by lazy { findViewById<TextView>(R.id.tv_content_2) }
    private val tv_weekly_price by lazy { findViewById<TextView>(R.id.tv_weekly_price) }
    private val tv_7_days_free by lazy { findViewById<TextView>(R.id.tv_7_days_free) }
    private val tv_monthly_price by lazy { findViewById<TextView>(R.id.tv_monthly_price) }
    private val tv_restore by lazy { findViewById<TextView>(R.id.tv_restore) }
    private val iv_close by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val ll_monthly by lazy { findViewById<LinearLayout>(R.id.ll_monthly) }
    private val ll_weekly by lazy { findViewById<LinearLayout>(R.id.ll_weekly) }
    private val ll_trail by lazy { findViewById<LinearLayout>(R.id.ll_trail) }
    private val sv_top by lazy { findViewById<ScrollView>(R.id.sv_top) }


    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Each label is the currency result followed directly by the price result. For example "USD"
     * and "4.99" give "USD4.99", with no separator. Any null result returns at once, leaving later
     * labels unset and skipping the scroll request.
     */
    override fun changePrice() {
        var weeklyPrice = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
            ?: return
        weeklyPrice += (BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return)
        tv_weekly_price.text = weeklyPrice
        var trialPrice = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
            ?: return
        // The bare price is kept apart so that only it, not the currency prefix, gets styled
        // inside the formatted sentence.
        val trialYearPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        trialPrice += trialYearPrice
        // Only the price part (without currency) is highlighted
        tv_7_days_free.text = getString(R.string.bui_memo51249_text_7_days_free_then_s_year, trialPrice)
            .setBoldAndColorText(trialYearPrice, R.color.color_666)
        var monthlyPrice = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
            ?: return
        monthlyPrice += BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        tv_monthly_price.text = monthlyPrice

        // Posted only when all three prices have resolved, because of the early returns above.
        BillingUIScrollToDataPolicyRequest(sv_top, tv_data_policy).post()
    }

    private fun initView() {
        tv_content_2.text = getString(R.string.bui_memo51249_text_in_depth_information_for_6000_rock_types).setBoldAndColorText(
            getString(R.string.bui_memo51249_text_6000), R.color.color_512b82)
    }

    private fun initListener() {
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        iv_close.setOnClickListener {
            trackClose()
            // The retain hook decides whether closing goes through the UI close request or closes
            // directly.
            val canShowRetainDialog = showBackPressedCloseRetain()
            if (canShowRetainDialog) {
                postUiCloseRequest()
            } else {
                close()
            }
        }

        // The array indices here must match the order in getSkuByPageType and the price labels in
        // changePrice.
        ll_monthly.setOnClickListener {
            val sku = getSkuByPageType().get(2)
            GuidePurchaseRequest(sku).post()
        }
        ll_weekly.setOnClickListener {
            val sku = getSkuByPageType().get(0)
            GuidePurchaseRequest(sku).post()
        }
        ll_trail.setOnClickListener {
            val sku = getSkuByPageType().get(1)
            GuidePurchaseRequest(sku).post()
        }
    }

    /**
     * Splits at the first occurrence of content. For "in-depth 6000 rocks" with "6000", the text
     * before is "in-depth ", then "6000" in bold and colour, then " rocks". Because of limit 2,
     * the rest keeps any later occurrences unstyled. If content is absent, an unstyled copy is
     * returned.
     */
    private fun String.setBoldAndColorText(content: String, colorRes: Int): SpannableStringBuilder {
        return if (contains(content)) {
            val preContent = this.split(content)[0]
            val proContent = this.split(content, limit = 2)[1]
            SpannableStringBuilder(preContent)
                .append(SpannableStringBuilder(content).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(resources.getColor(colorRes)), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                .append(SpannableStringBuilder(proContent))
        } else {
            val spannableStringBuilder = SpannableStringBuilder(this)
            spannableStringBuilder
        }
    }

    /**
     * Builds a new array on each call, and its order is the index contract that the handlers and
     * the price code use.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_weekly", "rock_year_trial_2","rock_monthly")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, changePrice and initListener, since they all resolve views
        // through the lazy fields.
        setContentView(R.layout.bui_memo51249_activity_vip_a)
        initView()
        changePrice()
        initListener()
        // Registers the data-policy link handling on the view that changePrice may later scroll
        // to.
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()


    }

}
