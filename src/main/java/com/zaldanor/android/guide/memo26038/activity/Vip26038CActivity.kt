/*
 * Shows the same three-plan subscription offer on the vip_a layout, restyled with a recoloured
 * restore link, replacement close and background images, and a bolded rock-count line. onCreate
 * runs inflate, initView, changePrice and initListener in that order, then passes the data-policy
 * text to a posted policy-click request. The SKU array indices (0 weekly, 1 yearly with trial, 2
 * monthly) are shared by the price lookups and the purchase clicks, so reordering the array
 * changes both.
 */
package com.zaldanor.android.guide.memo26038.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo26038.R

class Vip26038CActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26038_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    /**
     * Returns true to turn on the base class's close-retain handling for the back button on this
     * screen.
     */
    override fun showBackPressedCloseRetain(): Boolean = true

    // Order: weekly, yearly with trial, monthly
    private fun getSkuByPageType() =
        arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")

    private fun initView() {
        findViewById<TextView>(R.id.tv_restore).apply {
            // The literal is a Long because its top byte is set. toInt keeps the low 32 bits,
            // which form the ARGB int that setTextColor expects.
            setTextColor(0xffa9a6ab.toInt())
        }
        // Replaces the layout's close icon. The click handler attached in initListener is not
        // affected by the image swap.
        findViewById<ImageView>(R.id.iv_close).setImageResource(R.drawable.md5_a1d4e19667cee2d7ccfec26b536e7f8d)
        findViewById<TextView>(R.id.tv_content_2).apply {
            // Only the first occurrence of the 6000 string is bolded and coloured, and the
            // sentence stays plain if it does not contain it.
            text = setBoldAndColorText(
                getString(R.string.bui_memo26038_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo26038_text_6000), R.color.color_512b82
            )
        }


        // None of these view edits depends on another, so the background can be swapped last.
        findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.md5_4e99abdb1dfacfffd1a9d67da8eeb014)
    }

    /**
     * Styles the first occurrence of content and keeps the text around it. For example, "x6000y"
     * becomes "x", then a bold, coloured "6000", then "y". Text without content comes back
     * unstyled.
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        @ColorRes color: Int
    ): SpannableStringBuilder {
        // This check also protects the [1] index below, because split without a match returns one
        // element.
        if (text.contains(content)) {
            // Both splits give the same prefix. The limit of 2 keeps later repeats in the suffix,
            // so "a6b6c" with "6" gives "a" and "b6c".
            val top = text.split(content)[0]
            val down = text.split(content, limit = 2)[1]
            val topText = SpannableStringBuilder(top)
            val contentText = SpannableStringBuilder(content)
            val styleSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // EXCLUSIVE_EXCLUSIVE spans do not grow over the prefix or suffix joined at their
            // edges.
            contentText.setSpan(styleSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentText.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val downText = SpannableStringBuilder(down)
            return topText.append(contentText).append(downText)
        } else {
            return SpannableStringBuilder(text)
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener { GuideRestoreRequest().post() }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Each row buys its own SKU by index, and the ll_trail row maps to index 1, the yearly
        // plan with a trial.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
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
     * The first null currency code or price returns at once, leaving later plans with their layout
     * text and skipping the scroll request. Text is the code joined to the amount, so "EUR" and
     * "3.49" give "EUR3.49".
     */
    override fun changePrice() {
        // 每周
        val weeklyCurrencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val weeklyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text =
            weeklyCurrencyCode + weeklyPrice
        // 年度
        val yearlyCurrencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearlyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // Only the bare yearly price inside the formatted sentence gets bold and color_666666. The
        // currency code before it stays unstyled.
        findViewById<TextView>(R.id.tv_then_price_year).apply {
            text = setBoldAndColorText(
                getString(
                    R.string.bui_memo26038_text_7_days_free_then_s_year,
                    yearlyCurrencyCode + yearlyPrice
                ),
                yearlyPrice, R.color.color_666666
            )
        }
        // 月度
        val monthlyCurrencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthlyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text =
            monthlyCurrencyCode + monthlyPrice
        // This request is posted only after all six lookups succeed. It pairs the sv_top scroll
        // view with the data-policy text.
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }
}
