/*
 * Shows a subscription offer screen with three plans: weekly, yearly with a 7-day trial, and
 * monthly. onCreate sets the layout, styles a headline, fills in the prices, wires the click
 * handlers and then posts a policy-click request for the data-policy text. Prices come from
 * billing request objects that are looked up one SKU at a time. The SKU array's index order links
 * each price row to its purchase button. changePrice fills the rows in a fixed order and stops at
 * the first missing value.
 */
package com.zaldanor.android.guide.memo25611.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25611.R
import kotlinx.android.synthetic.main.bui_memo25611_activity_vip_a.*

class Vip25611AActivity : BasePurchaseActivity() {

    // setContentView must run before initView, changePrice and initListener, because those methods
    // reach views through synthetic properties of this layout.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25611_activity_vip_a)

        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
    }

    // Index 0 is weekly, 1 is the yearly trial and 2 is monthly. Both changePrice and initListener
    // rely on this order, so reordering the array changes which row shows, and buys, which SKU.
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    // Bolds and colours the first "6000" substring found inside the headline string.
    private fun initView() {
        tv_content_2.text = setBoldAndColorText(
            getString(R.string.bui_memo25611_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25611_text_6000),
            R.color.color_512b82
        )
    }

    override fun changePrice() {
        // Each SKU needs a non-null currency and a non-null price. The first null ends the method,
        // so rows filled earlier keep their new text and later rows keep the layout's text.
        getSkuByPageType()[0]?.let {
            val currency = BillingUIGetCurrencyCodeRequest(it).toResult()
            if (currency != null) {
                val price = BillingUIGetPriceBySkuRequest(it).toResult()
                if (price != null) {
                    // Currency and price are joined with no separator. For example, "$" and "4.99"
                    // become "$4.99".
                    tv_weekly_price.text = currency + price
                    val currencyWithSkuTrail = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                    if (currencyWithSkuTrail != null) {
                        val priceWithSkuTrail = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                        if (priceWithSkuTrail != null) {
                            // Only the bare price is highlighted, not the currency prefix. It
                            // matches the first place where that price string appears in the
                            // formatted sentence.
                            tv_7_days_free.text = setBoldAndColorText(
                                getString(
                                    R.string.bui_memo25611_text_7_days_free_then_s_year,
                                    currencyWithSkuTrail + priceWithSkuTrail
                                ),
                                priceWithSkuTrail,
                                R.color.color_666
                            )
                            val currencyWithSkuMonthly = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                            if (currencyWithSkuMonthly != null) {
                                val priceWithSkuMonthly = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                                if (priceWithSkuMonthly != null) {
                                    tv_monthly_price.text = currencyWithSkuMonthly + priceWithSkuMonthly
                                    // This scroll request is posted only when all three SKUs have
                                    // resolved. The return after it is the only early exit taken
                                    // on full success.
                                    BillingUIScrollToDataPolicyRequest(
                                        sv_top,
                                        tv_data_policy
                                    ).post()
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Styles only the first occurrence of content. For example, text "Data for 6000 rocks" with
    // content "6000" gives "Data for " + bold coloured "6000" + " rocks". Later occurrences stay
    // in the unstyled tail. If content is absent, the text comes back unstyled.
    private fun setBoldAndColorText(text: String, content: String, color: Int): SpannableStringBuilder {
        if (!text.contains(content)) {
            return SpannableStringBuilder(text)
        }
        val firstText = text.split(content)[0]
        val secondText = text.split(content, limit = 2)[1]
        val text1 = SpannableStringBuilder(firstText)
        val text2 = SpannableStringBuilder(content).apply {
            val styleSpan = StyleSpan(Typeface.BOLD)
            val foreColorSpan = ForegroundColorSpan(resources.getColor(color))
            setSpan(styleSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(foreColorSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        return text1.append(text2).append(SpannableStringBuilder(secondText))
    }

    // Uses the same first-occurrence split as setBoldAndColorText, but applies an absolute pixel
    // size taken from the x14 dimension instead of bold and colour.
    private fun setTextSmall(text: String, content: String): SpannableStringBuilder {
        if (!text.contains(content)) {
            return SpannableStringBuilder(text)
        }
        val firstText = text.split(content)[0]
        val secondText = text.split(content, limit = 2)[1]
        val text1 = SpannableStringBuilder(firstText)
        val text2 = SpannableStringBuilder(content).apply {
            setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.x14)), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text1.append(text2).append(SpannableStringBuilder(secondText))
    }


    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    // Each plan row posts a purchase for the SKU at its matching index in getSkuByPageType.
    private fun initListener() {
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        iv_close.setOnClickListener {
            // Tracking runs before the close request is posted.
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

}
