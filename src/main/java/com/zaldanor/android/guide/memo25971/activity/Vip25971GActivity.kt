/*
 * Shows a subscription screen offering a weekly plan, a trial that turns into a yearly plan, and a
 * monthly plan. onCreate inflates the layout, colors one static text, fills in the prices, sets
 * the click handlers, and then posts a policy-click request for tv_data_policy. The prices come
 * from toResult calls nested in weekly, yearly, monthly order. The final step posts a request with
 * the scroll view and the data policy view. Purchase clicks pick their product ID by position in
 * getSkuByPageType, so that array's order ties each button to its plan.
 */
package com.zaldanor.android.guide.memo25971.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.zaldanor.android.guide.memo25971.R

class Vip25971GActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are looked up only after this call, so initView and changePrice must run after it.
        setContentView(R.layout.bui_memo25971_activity_vip_g)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this@Vip25971GActivity, findViewById(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        // Only posts the restore request; no result is handled in this listener.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            // Index 2 is the monthly ID, 0 the weekly ID and 1 the trial ID; reordering the array
            // would change which plan each row buys.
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
     * Colors and bolds the first "6000"-style substring, taken from a string resource, inside the
     * rock-types line.
     */
    private fun initView() {
        val tvContent2 = findViewById<TextView>(R.id.tv_content_2)
        val text1 = getString(R.string.bui_memo25971_text_in_depth_information_for_6000_rock_types)
        val text2 = getString(R.string.bui_memo25971_text_6000)
        tvContent2.text = setBoldAndColorText(text1, text2, R.color.bui_memo25971_color_9C81FC)
    }

    /**
     * A null currency or price at any level ends the chain there. Texts already written stay set,
     * and later prices and the scroll request are skipped.
     */
    override fun changePrice() {
        val skus = getSkuByPageType()
        // Each price is only shown once all the previous ones are available
        BillingUIGetCurrencyCodeRequest(skus[0]).toResult()?.let { currency ->
            BillingUIGetPriceBySkuRequest(skus[0]).toResult()?.let { price ->
                findViewById<TextView>(R.id.tv_weekly_price).text = "$currency$price"
                BillingUIGetCurrencyCodeRequest(skus[1]).toResult()?.let { yearlyCurrency ->
                    BillingUIGetPriceBySkuRequest(skus[1]).toResult()?.let { yearlyPrice ->
                        findViewById<TextView>(R.id.tv_7_days_free).text =
                            getString(R.string.bui_memo25971_text_7_days_free_then_s_year, "$yearlyCurrency$yearlyPrice")
                        // The span covers the bare price only. For "EUR" and "4.99", only "4.99"
                        // is bolded, not the "EUR" prefix.
                        boldColor(findViewById(R.id.tv_7_days_free), yearlyPrice)
                        BillingUIGetCurrencyCodeRequest(skus[2]).toResult()?.let { monthlyCurrency ->
                            BillingUIGetPriceBySkuRequest(skus[2]).toResult()?.let { monthlyPrice ->
                                findViewById<TextView>(R.id.tv_monthly_price).text = "$monthlyCurrency$monthlyPrice"
                                // This is reached only when all three prices were found.
                                BillingUIScrollToDataPolicyRequest(
                                    findViewById(R.id.sv_top),
                                    findViewById(R.id.tv_data_policy)
                                ).post()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Works on the first match of str, using indexOf. The guard leaves the text unchanged when str
     * is empty or missing.
     */
    private fun boldColor(textView: TextView, str: String) {
        val name = textView.text
        if (name.isNotEmpty() && str.isNotEmpty() && name.contains(str)) {
            //加粗
            val builderWeekFont = SpannableString(name)
            builderWeekFont.setSpan(
                StyleSpan(Typeface.BOLD),
                name.indexOf(str),
                name.indexOf(str) + str.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.text = builderWeekFont
        }
    }


    /**
     * Splits text around the first boldText and rebuilds it with bold and color spans on that
     * middle piece only. When boldText is absent, a plain builder of text is returned.
     */
    private fun setBoldAndColorText(
        text: String,
        boldText: String,
        color: Int
    ): SpannableStringBuilder {
        if (text.contains(boldText)) {
            // Only the first boldText is styled. "for 6000 rock types" gives str1 "for " and str2
            // " rock types". A later occurrence stays in str2.
            val str1 = text.split(boldText)[0]
            val str2 = text.split(boldText, limit = 2)[1]
            // 创建一个 SpannableStringBuilder 对象，用于拼接多个文本片段
            val spannableStringBuilder = SpannableStringBuilder(str1)

            // 创建一个内部 SpannableStringBuilder 对象，用于存储加粗效果
            val boldStringBuilder = SpannableStringBuilder(boldText)

            // 设置加粗效果
            val boldStyleSpan = StyleSpan(Typeface.BOLD)
            // The color parameter is a resource ID, not a color value; it is resolved here.
            val spanColor = ForegroundColorSpan(resources.getColor(color))
            boldStringBuilder.setSpan(
                boldStyleSpan,
                0,
                boldText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            boldStringBuilder.setSpan(
                spanColor,
                0,
                boldText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 将加粗效果添加到外部 SpannableStringBuilder 中
            spannableStringBuilder.append(boldStringBuilder)
            // The spans are exclusive at both ends, so appending str2 directly after boldText does
            // not extend the styling onto it.
            spannableStringBuilder.append(SpannableStringBuilder(str2))
            return spannableStringBuilder
        }
        return SpannableStringBuilder(text)
    }

    /**
     * Returns a fresh array on every call; the three positions are the weekly, trial-then-yearly
     * and monthly product IDs.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
    }

    override fun showBackPressedCloseRetain(): Boolean = true
}
