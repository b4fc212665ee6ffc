/*
 * Behaves the same as the A variant: it renders weekly, yearly-trial and monthly prices and maps
 * row taps to purchase requests. The only visible difference is that it inflates
 * bui_memo25235_activity_vip_b, so that layout must declare every view ID looked up here. Price
 * filling runs SKU by SKU and aborts silently on any null currency or price, so a failed lookup
 * leaves the later labels as they were. Click handlers read SKUs by array position, the same
 * positions used for the labels.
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

class Vip25235BActivity : BasePurchaseActivity() {
    /**
     * Fixed true passed back to BasePurchaseActivity; its effect lives in that base class.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun changePrice() {
        // Sku
        val weeklySku = getSkuByPageType()[0]
        // A null currency for the weekly SKU skips all three labels and the scroll request.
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
                        // The price string is formatted with the currency attached, yet only
                        // annualPrice is highlighted, so the currency prefix keeps the default
                        // style.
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
                                // Posted only on the innermost success path, after the monthly
                                // label is set.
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
     * Returns a styled copy of srcStr in which only the first occurrence of content is bold and
     * coloured. split with limit 2 keeps any later repeats inside the tail piece, unstyled. When
     * content is absent, a plain builder of srcStr is returned.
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
            // Converts the colour resource id into an ARGB value through the activity's resources.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // Both spans cover 0 to content.length of the middle piece only, so the prefix and
            // suffix stay unstyled after the append.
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
     * The order weekly, yearly-trial, monthly is a contract shared with changePrice and
     * initListener; swapping entries would mismatch labels and purchases.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
    }

    private fun initView() {
        // Styles the "6000" fragment in the colour color_512b82 wherever it first appears in the
        // content string.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25235_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25235_text_6000),
            R.color.color_512b82
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            // Posts a restore request with the flag false.
            GuideRestoreRequest(false).post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Records the close and then posts the close request, in that order.
            trackClose()
            postUiCloseRequest()
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            // ll_trail maps to index 1, the yearly trial SKU.
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the B layout, which must provide the IDs referenced throughout this class.
        setContentView(R.layout.bui_memo25235_activity_vip_b)
        initView()
        changePrice()
        initListener()
        // Registered last, once tv_data_policy exists in the inflated layout.
        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }
}
