/*
 * Shows a three-plan subscription offer screen: it highlights part of the feature sentence, fills
 * the weekly, trial and monthly prices, and posts a purchase for the tapped row. getSkuByPageType
 * holds the SKU ids in a fixed order (0 weekly, 1 yearly trial, 2 monthly), and both the listeners
 * and changePrice index into it. Price filling stops at the first missing currency code or price,
 * so later views keep whatever the layout gives them.
 */
package com.zaldanor.android.guide.memo25971.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25971.R

import kotlinx.android.synthetic.main.bui_memo25971_activity_vip_e.*

class Vip25971EActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25971_activity_vip_e)

        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post() //设置隐私政策点击事件
    }

    private fun initListener() {
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }

        iv_close.setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // Monthly uses index 2 and the trial row uses index 1; these must match the array order in
        // getSkuByPageType.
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

    private fun initView() {
        tv_content_2.text = setBoldAndColorText(
            getString(R.string.bui_memo25971_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25971_text_6000), R.color.bui_memo25971_color_9C81FC
        )
    }

    // The ?: returns leave the whole method, since let is inline. For example, a missing monthly
    // currency code still leaves the weekly price and the trial sentence filled, but skips the
    // monthly price and the scroll request.
    override fun changePrice() {
        val weeklyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        //先判断价格是否为空，空则不显示
        weeklyCurrencyCode?.let {
            val weekPrice =
                BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return

            // Code and price are joined with no space, so "US$" and "4.99" give "US$4.99".
            tv_weekly_price.text = "$weeklyCurrencyCode$weekPrice"

            val yearlyCurrencyCode =
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                    ?: return
            val yearPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return

            tv_7_days_free.text = getString(R.string.bui_memo25971_text_7_days_free_then_s_year, "$yearlyCurrencyCode$yearPrice")
            // The bolding matches the price alone, so the currency code stays regular weight.
            boldColor(tv_7_days_free, yearPrice)

            val monthlyCurrencyCode =
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                    ?: return
            val monthlyPrice =
                BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return

            tv_monthly_price.text = "$monthlyCurrencyCode$monthlyPrice"

            BillingUIScrollToDataPolicyRequest(sv_top, tv_data_policy)
                .post()

        }
    }

    // Only the first match is bolded. With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the
    // span's start would also be bold.
    private fun boldColor(textView: TextView, content: String) {
        //粗体字
        val text = textView.text
        if (text.isNotEmpty() && content.isNotEmpty() && text.contains(content, false)) {
            val spannableString = SpannableString(text)
            val styleSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(
                styleSpan, text.indexOf(content), text.indexOf(content) + content.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        }
    }

    /**
     * 一段文字存在粗体和颜色
     */
    private fun setBoldAndColorText(
        content: String, boldStr: String, color: Int
    ): SpannableStringBuilder {
        // The head is the text before the first boldStr. The limit-2 split keeps the rest intact,
        // even if boldStr appears there again.
        if (content.contains(boldStr)) {
            val strAddBold = content.split(boldStr)[0]
            val strAddColor = content.split(boldStr, limit = 2)[1]
            val str1 = SpannableStringBuilder(strAddBold)

            val str = SpannableStringBuilder(boldStr)
            str.setSpan(
                StyleSpan(Typeface.BOLD), 0, boldStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // color is a resource id and is resolved to a color value here.
            str.setSpan(
                ForegroundColorSpan(resources.getColor(color)),
                0, boldStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val str2 = SpannableStringBuilder(strAddColor)

            return str1.append(str).append(str2)
        }
        return SpannableStringBuilder(content)
    }

    // A new array is created on every call; its order is the index contract the rest of the class
    // uses.
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week","rock_sub_yearly_7dt","rock_sub_month")
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
