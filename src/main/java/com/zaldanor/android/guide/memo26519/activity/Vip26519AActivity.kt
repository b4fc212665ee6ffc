/*
 * Shows a subscription offer with three plans, whose SKUs come from getSkuByPageType by index: 0
 * weekly, 1 yearly with trial, 2 monthly. onCreate sets the layout, colors a figure in the intro
 * text, fills the price labels through changePrice, wires the clicks, then posts a policy click
 * request for the data policy view. Price lookups and purchase requests use the same index, so
 * each label and each row stays tied to one SKU only while the array order holds.
 */
package com.zaldanor.android.guide.memo26519.activity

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
import com.zaldanor.android.guide.memo26519.R

class Vip26519AActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26519_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(
            this,
            findViewById(R.id.tv_data_policy)
        ).post()

    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            // Since showBackPressedCloseRetain is overridden to true below, a tap on close runs
            // trackClose and then posts the UI close request.
            if (showBackPressedCloseRetain()) {
                postUiCloseRequest()
            } else {
                close()
            }
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }
        // The trial row buys index 1, the yearly trial SKU, whose price changePrice writes into
        // tv_7_days_free.
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo26519_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo26519_text_6000),
            R.color.color_512b82
        )
    }

    override fun changePrice() {
        // Each lookup may yield null, and the first null returns at once, so every label after it
        // and the scroll request stay unset; a missing weekly result leaves the whole screen
        // unpriced.
        val weeklyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        val weekPrice = weeklyCode + weeklyPrice
        findViewById<TextView>(R.id.tv_weekly_price).text = weekPrice

        val yearlyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearPrice = yearlyCode + yearlyPrice
        // The sentence gets the code plus price, but only the bare price is styled; with code "$"
        // and price "29.99", "$29.99" is inserted and only "29.99" turns bold and colored.
        findViewById<TextView>(R.id.tv_7_days_free).text =
            setBoldAndColorText(
                getString(
                    R.string.bui_memo26519_text_7_days_free_then_s_year,
                    yearPrice
                ),
                yearlyPrice,
                R.color.color_666
            )

        val monthPriceCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthlyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthPrice = monthPriceCode + monthlyPrice

        findViewById<TextView>(R.id.tv_monthly_price).text = monthPrice

        // Posted only after all six lookups succeed, so the scroll link to the data policy is set
        // up only when every price is shown.
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    // Makes the first occurrence of boldStr bold and colored within allStr
    private fun setBoldAndColorText(
        allStr: String,
        boldStr: String,
        textColor: Int
    ): SpannableStringBuilder {
        if (allStr.contains(boldStr)) {
            // str1 is the text before the first match; str2 uses limit 2 so later matches stay in
            // the tail. For "A 6000 B 6000" and "6000", str1 is "A " and str2 is " B 6000".
            val str1 = allStr.split(boldStr)[0]
            val str2 = allStr.split(boldStr, limit = 2)[1]
            val all = SpannableStringBuilder(str1)
            val boldText = SpannableStringBuilder(boldStr)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Both spans cover only boldText, so the parts before and after the match keep the
            // view's own style.
            val colorSpan = ForegroundColorSpan(resources.getColor(textColor))
            boldText.setSpan(boldSpan, 0, boldStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            boldText.setSpan(colorSpan, 0, boldStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            all.append(boldText)
                .append(SpannableStringBuilder(str2))
            return all
        } else {
            // With no match the text comes back unstyled rather than failing.
            return SpannableStringBuilder(allStr)
        }
    }

    private fun getSkuByPageType(): Array<String> {
        // The index order here is what the click handlers and changePrice depend on.
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    override fun showBackPressedCloseRetain() = true
}
