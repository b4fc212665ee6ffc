/*
 * Shows a subscription page offering weekly, monthly and yearly plans, each tied to a fixed SKU
 * string chosen by index from getSkuByPageType. On create it inflates the layout, highlights a
 * phrase in the description line, fills in prices through billing requests, and wires the plan
 * rows and the restore and close controls to posted requests. setBoldAndColorText is used both for
 * the description and for the yearly price line, to bold and tint the first match of a substring.
 * Every view lookup depends on setContentView having run first in onCreate.
 */
package com.zaldanor.android.guide.memo25686.activity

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
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25686.R

class Vip25686AActivity : BasePurchaseActivity() {
    /**
     * The index order is weekly 0, yearly 1, monthly 2, so callers use [2] for monthly and [1] for
     * the yearly row; reordering the array changes which SKU each row buys and which label each
     * price lands in.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly",
            "rock_sub_month"
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // trackClose is called before close, so the event is recorded before the page is
            // closed.
            trackClose()
            close()
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }
        // The row with id ll_trail buys the yearly SKU at index 1.
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25686_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25686_text_6000),
            R.color.color_B9AAEF,
        )
    }

    /**
     * Returns text with only the first occurrence of content styled; for example, text "ab12cd12"
     * with content "12" gives "ab", then a bold, tinted "12", then "cd12".
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int,
    ): SpannableStringBuilder {
        return if (text.contains(content)) {
            // The first piece of an unlimited split is everything before the first match.
            val startText = text.split(content)[0]
            // limit = 2 keeps everything after the first match in one piece, so any later matches
            // stay unstyled in endText.
            val endText = text.split(content, limit = 2)[1]
            val startTextBuilder =
                SpannableStringBuilder(startText)
            val monthlySB =
                SpannableStringBuilder(content)
            val bss = StyleSpan(Typeface.BOLD)
            // color is a color resource id, resolved to a color value here.
            val clr =
                ForegroundColorSpan(resources.getColor(color))
            // Exclusive-exclusive spans cover exactly the content characters and do not extend
            // onto text appended at either end.
            monthlySB.setSpan(bss, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            monthlySB.setSpan(clr, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            startTextBuilder.append(monthlySB).append(SpannableStringBuilder(endText))
        } else {
            // With no match, the text is returned with no styling.
            SpannableStringBuilder(text)
        }
    }

    override fun changePrice() {
        // Each price is only filled in once the previous one was available
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let {
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
                ?.let { price ->
                    findViewById<TextView>(R.id.tv_weekly_price).text = "${it}${price}"
                    // The monthly SKU is at index 2; this lookup runs only after both the weekly
                    // currency and the weekly price were found.
                    BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { monthlyCurrency ->
                        BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { monthlyPrice ->
                            findViewById<TextView>(R.id.tv_monthly_price).text = "${monthlyCurrency}${monthlyPrice}"
                            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { yearlyCurrency ->
                                BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { yearlyPrice ->
                                    findViewById<TextView>(R.id.tv_7_days_free).text = setBoldAndColorText(
                                        getString(
                                            R.string.bui_memo25686_text_just_s_year,
                                            "${yearlyCurrency}${yearlyPrice}"
                                        ),
                                        yearlyPrice,
                                        R.color.color_666
                                    )
                                    // The scroll request is posted only after all three prices are
                                    // set; if any lookup returns null, it never runs.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before initView, changePrice and initListener, because each of them calls
        // findViewById on this layout.
        setContentView(R.layout.bui_memo25686_activity_vip_a)
        initView()
        // changePrice is called directly here, after the description is styled; as an override it
        // fills the same three labels whenever it runs.
        changePrice()
        initListener()

        //placement 设置条款点击跳转行为
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    /**
     * Overrides the base class hook with true for this page.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
