/*
 * Shows a subscription screen with weekly, yearly-trial and monthly prices, and turns taps into
 * purchase, restore or close requests. onCreate inflates the layout and then fills and wires its
 * views, so every later step depends on setContentView running first. changePrice looks up a
 * currency code and a price for each SKU in turn and stops at the first null result, which leaves
 * the remaining labels unchanged. It posts the scroll-to-policy request only when all six lookups
 * succeed. One positional SKU array feeds both the price labels and the click handlers, so their
 * indexes must stay in step.
 */
package com.zaldanor.android.guide.memo25235.activity

import android.annotation.SuppressLint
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
import com.zaldanor.android.guide.memo25235.R

class Vip25235AActivity : BasePurchaseActivity() {
    /**
     * Overrides the base class hook with a constant true; what that changes is decided in
     * BasePurchaseActivity.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun changePrice() {
        // Sku
        val weeklySku = getSkuByPageType()[0]
        // Currency and price come from separate requests and are joined with no separator, e.g.
        // "US$" and "2.99" give "US$2.99".
        val currencyCode = BillingUIGetCurrencyCodeRequest(weeklySku).toResult()
        if (currencyCode != null) {
            val weeklySkuPrice = getSkuByPageType()[0]
            val weeklyPrice = BillingUIGetPriceBySkuRequest(weeklySkuPrice).toResult()
            if (weeklyPrice != null) {
                findViewById<TextView>(R.id.tv_weekly_price).text = "$currencyCode$weeklyPrice"
                val yearSku = getSkuByPageType()[1]
                val currencyCodeYear = BillingUIGetCurrencyCodeRequest(yearSku).toResult()
                if (currencyCodeYear != null) {
                    val annualSkuPrice = getSkuByPageType()[1]
                    val annualPrice = BillingUIGetPriceBySkuRequest(annualSkuPrice).toResult()
                    if (annualPrice != null) {
                        // The full currency plus price goes into the string resource, but only the
                        // bare price is passed as the highlight, so only the number is bolded and
                        // coloured.
                        findViewById<TextView>(R.id.tv_7_days_free).text = setBoldAndColorText(
                            getString(
                                R.string.bui_memo25235_text_7_days_free_then_s_year,
                                "$currencyCodeYear$annualPrice"
                            ),
                            annualPrice,
                            R.color.color_666
                        )
                        val monthSku = getSkuByPageType()[2]
                        val currencyCodeMonth = BillingUIGetCurrencyCodeRequest(monthSku).toResult()
                        if (currencyCodeMonth != null) {
                            val monthlySkuPrice = getSkuByPageType()[2]
                            val monthlyPrice = BillingUIGetPriceBySkuRequest(monthlySkuPrice).toResult()
                            if (monthlyPrice != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    "$currencyCodeMonth$monthlyPrice"
                                // Reached only when every price lookup returned non-null, so the
                                // scroll request follows a fully filled price list.
                                BillingUIScrollToDataPolicyRequest(
                                    scrollView = findViewById(R.id.sv_top),
                                    dataPolicyView = findViewById(R.id.tv_data_policy)
                                ).post()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits srcStr at the first match of content (limit 2), wraps that match in bold and colour
     * spans, and joins the three pieces again. For example, "7 days free, then US$9.99/year" with
     * content "9.99" becomes "7 days free, then US$" + styled "9.99" + "/year". If content is not
     * found, the text is returned unstyled.
     */
    private fun setBoldAndColorText(
        srcStr: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        if (srcStr.contains(content)) {
            val splitStr = srcStr.split(content, limit = 2)
            val str1 = splitStr[0]
            val str3 = splitStr[1]
            val ssb1 = SpannableStringBuilder(str1)

            val spannableStr2 = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // color is a resource id, and it is resolved here to an actual colour value.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended before or after the span from
            // inheriting its style.
            spannableStr2.setSpan(
                boldSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStr2.setSpan(
                colorSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val ssb3 = SpannableStringBuilder(str3)

            return ssb1.append(spannableStr2).append(ssb3)
        }
        return SpannableStringBuilder(srcStr)
    }

    /**
     * The positions carry meaning: 0 is weekly, 1 is yearly with trial, and 2 is monthly.
     * changePrice and initListener both rely on this order, and a new array is built on each call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
    }

    private fun initView() {
        // Highlights the second string resource inside the first; if a translation lacks that
        // substring, the text shows without styling.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25235_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25235_text_6000),
            R.color.color_512b82
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest(false).post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }
        // The trial row buys index 1, the yearly SKU whose price fills tv_7_days_free.
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, changePrice and initListener, because each of them looks up
        // views in this layout.
        setContentView(R.layout.bui_memo25235_activity_vip_a)
        initView()
        changePrice()
        initListener()
        // Runs after the views are filled, using the same tv_data_policy view that the scroll
        // request targets.
        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }
}
