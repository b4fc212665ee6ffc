/*
 * Shows a subscription offer with three plans, whose SKUs come from getSkuByPageType by index: 0
 * weekly, 1 yearly with trial, 2 monthly. onCreate sets the layout, styles a figure in the intro
 * text, fills the price labels through changePrice, wires the clicks, then posts a policy click
 * request for the data policy view. The yearly label is set in two steps: the formatted sentence
 * is written first, and boldColor then reads it back from the view to bold the price. Purchases
 * and price lookups use the same SKU index, so the array order binds each row to its plan.
 */
package com.zaldanor.android.guide.memo26659.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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
import com.zaldanor.android.guide.memo26659A.R

class Vip26659AActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26659a_activity_vip_a)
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
            // Unlike the retain override below, this handler does not check it and always posts
            // the UI close request after tracking.
            postUiCloseRequest()
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            // The trial row buys index 1, the yearly trial SKU shown in tv_7_days_free.
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo26659a_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo26659a_text_6000),
            R.color.bui_memo26659a_color_9C81FC
        )
    }

    override fun changePrice() {
        // Any null lookup returns at once, leaving this and every later label and the scroll
        // request unset.
        val weeklyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        val weekPrice = weeklyCode + weeklyPrice
        findViewById<TextView>(R.id.tv_weekly_price).text = weekPrice

        val yearlyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearPrice = yearlyCode + yearlyPrice
        // The text must be set before boldColor runs, since boldColor styles whatever text the
        // view holds at that moment.
        findViewById<TextView>(R.id.tv_7_days_free).text =
            getString(
                R.string.bui_memo26659a_text_7_days_free_then_s_year,
                yearPrice
            )
        // Only the bare price is bolded, not the currency code; with "$" and "29.99" the label
        // holds "$29.99" and "29.99" turns bold, with no color change.
        findViewById<TextView>(R.id.tv_7_days_free).boldColor(yearlyPrice)

        val monthPriceCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthlyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthPrice = monthPriceCode + monthlyPrice

        findViewById<TextView>(R.id.tv_monthly_price).text = monthPrice

        // Reached only when all three prices were found.
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    // Makes the first occurrence of appendText in the current text bold
    private fun TextView.boldColor(appendText:String) {
        val allStr = text
        // The guards leave the text untouched when either string is empty or the price is not in
        // the text.
        if (allStr.isNotEmpty() && appendText.isNotEmpty() && allStr.contains(appendText)) {
            val spannableBuilder = SpannableString(allStr);
            // indexOf finds the first match; in "then $29.99/year" the price "29.99" starts at 6,
            // so the span runs from 6 to 11. INCLUSIVE_EXCLUSIVE means text later inserted at the
            // start of the span would also be bold.
            spannableBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                allStr.indexOf(appendText),
                allStr.indexOf(appendText) + appendText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Writes the styled copy back, replacing the plain text the caller set.
            text = spannableBuilder
        }
    }


    // Makes the first occurrence of boldStr bold and colored within allStr
    private fun setBoldAndColorText(
        allStr: String,
        boldStr: String,
        textColor: Int
    ): SpannableStringBuilder {
        if (allStr.contains(boldStr)) {
            // str1 is the text before the first match, and limit 2 keeps later matches inside
            // str2; "A 6000 B 6000" gives "A " and " B 6000".
            val str1 = allStr.split(boldStr)[0]
            val str2 = allStr.split(boldStr, limit = 2)[1]
            val all = SpannableStringBuilder(str1)
            val boldText = SpannableStringBuilder(boldStr)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Bold and color cover only the matched part, and no match returns the text unstyled.
            val colorSpan = ForegroundColorSpan(resources.getColor(textColor))
            boldText.setSpan(boldSpan, 0, boldStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            boldText.setSpan(colorSpan, 0, boldStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            all.append(boldText)
                .append(SpannableStringBuilder(str2))
            return all
        } else {
            return SpannableStringBuilder(allStr)
        }
    }

    private fun getSkuByPageType(): Array<String> {
        // changePrice and the click handlers rely on this index order.
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    override fun showBackPressedCloseRetain() = true
}
