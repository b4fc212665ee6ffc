/*
 * Shows a three-plan subscription screen, fills in each plan's price and posts restore, close and
 * purchase requests from its buttons. onCreate sets the layout, then initView styles a fixed line,
 * changePrice fetches currency code and price for one SKU at a time, and initListener attaches the
 * click handlers. The SKUs come from one fixed array in getSkuByPageType, and both the price code
 * and the click handlers pick from it by index. setBoldAndColorText bolds and colors the first
 * occurrence of a substring.
 */
package com.zaldanor.android.guide.memo18666.activity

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
import com.zaldanor.android.guide.memo18666.R

class Vip18666AActivity : BasePurchaseActivity() {

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            close()
        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            // Index 2 is "rock_sub_month"; every index in this class relies on the order in
            // getSkuByPageType.
            val monthlySku = getSkuByPageType()[2]
            GuidePurchaseRequest(monthlySku).post()
        }

        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val weeklySku = getSkuByPageType()[0]
            GuidePurchaseRequest(weeklySku).post()
        }

        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            // The ll_trail row buys index 1, "rock_sub_yearly", the same SKU whose price
            // changePrice writes into tv_7_days_free.
            val trailSku = getSkuByPageType()[1]
            GuidePurchaseRequest(trailSku).post()
        }
    }

    /**
     * A new array is built on each call; the order week, yearly, month is fixed here and nowhere
     * else.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly", "rock_sub_month")
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text =
            setBoldAndColorText(
                getString(R.string.bui_memo18666_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo18666_text_6000),
                R.color.color_512b82
            )
    }

    /**
     * Splits text around the first occurrence of content, styles only that piece bold and in
     * colorId, and joins the three parts again; if content is absent, text comes back unstyled.
     * For "Just $9.99/year" and "9.99", start is "Just $", end is "/year", and only "9.99" is
     * styled.
     */
    private fun setBoldAndColorText(text: String, content: String, colorId: Int): SpannableStringBuilder {
        return if (text.contains(content)) {
            val startText = text.split(content)[0]
            // limit = 2 keeps any later occurrences of content inside endText, so only the first
            // match gets styled.
            val endText = text.split(content, limit = 2)[1]
            val builderStart = SpannableStringBuilder(startText)
            val builderCenter = SpannableStringBuilder(content)
            val styleSpan = StyleSpan(Typeface.BOLD) // 加粗
            val colorSpan = ForegroundColorSpan(resources.getColor(colorId))
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span later does
            // not take on its style.
            builderCenter.setSpan(styleSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builderCenter.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            builderStart
                .append(builderCenter)
                .append(SpannableStringBuilder(endText))

        } else {
            SpannableStringBuilder(text)
        }
    }


    override fun changePrice() {

        // Each price is shown only after the previous one is available.
        val weeklySku = getSkuByPageType()[0]
        // If the currency code or the price of any SKU comes back null, that price and every later
        // one stay unset, and the scroll request is never posted.
        BillingUIGetCurrencyCodeRequest(weeklySku).toResult()?.let { currencyPrefix ->
            val price = BillingUIGetPriceBySkuRequest(weeklySku).toResult()
            if (null != price) {
                // Code and price are joined with no space: prefix "$" and price "4.99" give
                // "$4.99".
                val titleText = "$currencyPrefix${price}"
                findViewById<TextView>(R.id.tv_weekly_price).text = titleText

                val monthlySku = getSkuByPageType()[2]
                BillingUIGetCurrencyCodeRequest(monthlySku).toResult()?.let { monthlyPrefix ->
                    val monthlyPrice = BillingUIGetPriceBySkuRequest(monthlySku).toResult()
                    if (null != monthlyPrice) {
                        val monthlyText = "${monthlyPrefix}${monthlyPrice}"
                        findViewById<TextView>(R.id.tv_monthly_price).text = monthlyText

                        val yearlySku = getSkuByPageType()[1]
                        BillingUIGetCurrencyCodeRequest(yearlySku).toResult()?.let { yearlyPrefix ->
                            val yearlyPrice = BillingUIGetPriceBySkuRequest(yearlySku).toResult()
                            if (null != yearlyPrice) {
                                val contentText = "${yearlyPrefix}${yearlyPrice}"
                                // The yearly amount is first formatted into the string resource,
                                // then only the bare price inside it is styled in color_666; the
                                // prefix stays plain.
                                findViewById<TextView>(R.id.tv_7_days_free).text =
                                    setBoldAndColorText(
                                        getString(
                                            R.string.bui_memo18666_text_just_s_year,
                                            contentText
                                        ),
                                        yearlyPrice,
                                        R.color.color_666
                                    )
                                // Reached only once all three prices are set.
                                BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the calls below, since all of them look up views in this layout.
        setContentView(R.layout.bui_memo18666_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(
            this, findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }
}
