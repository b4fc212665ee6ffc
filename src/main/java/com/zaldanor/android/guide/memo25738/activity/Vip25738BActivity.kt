/*
 * Builds the same subscription screen as Vip25738AActivity, and in code differs from it only by
 * inflating bui_memo25738_activity_vip_b. Taps on the weekly, monthly and ll_trail rows post
 * purchase requests for SKUs taken by position from getSkuByPageType, restore posts a restore
 * request, and close finishes the activity. changePrice pulls currency and price per SKU to fill
 * the labels, and setBoldAndColorText highlights one substring in the header and in the yearly
 * line.
 */
package com.zaldanor.android.guide.memo25738.activity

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
import com.zaldanor.android.guide.memo25738.R

class Vip25738BActivity : BasePurchaseActivity() {
    /**
     * Positions are fixed: 0 weekly, 1 yearly, 2 monthly; both the listeners and changePrice index
     * into this array, so its order decides which product each row and label belongs to.
     */
    private fun getSkuByPageType(): Array<String> {
        // SKU列表 按周、年、月 排序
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
            finish()
        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
        }

        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
        }

        // Index 1 means this row starts the yearly purchase.
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
        }
    }

    private fun initView() {
        val tvContent2 = findViewById<TextView>(R.id.tv_content_2)

        val str1 = getString(R.string.bui_memo25738_text_in_depth_information_for_6000_rock_types)
        val str2 = getString(R.string.bui_memo25738_text_6000)

        val sp = setBoldAndColorText(str1, str2, R.color.color_512b82)
        tvContent2.text = sp
    }

    /**
     * Splits text at the first match of content and joins three builders so only that match is
     * bold and colored; a text without the match comes back as a plain builder. Tracing "x12y12"
     * with content "12": split gives ["x", "y", ""] so subStr1 is "x", and the limit = 2 split
     * gives ["x", "y12"] so subStr2 is "y12"; the second "12" stays plain.
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        colorRes: Int
    ): SpannableStringBuilder {
        if (!text.contains(content)) {
            return SpannableStringBuilder(text)
        }
        val subStr1 = text.split(content)[0]
        val subStr2 = text.split(content, limit = 2)[1]

        val str1 = SpannableStringBuilder(subStr1)

        val str2 = SpannableStringBuilder(content)
        val styleSpan = StyleSpan(Typeface.BOLD) //粗体
        // Resolves the color resource to the color value the span needs.
        val colorSpan = ForegroundColorSpan(resources.getColor(colorRes))
        str2.setSpan(styleSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        str2.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val str3 = SpannableStringBuilder(subStr2)

        val sp = str1.append(str2).append(str3)
        return sp
    }

    /**
     * Each label needs both its currency code and price; a null for any one ends the method, so a
     * missing week value leaves month and year unfilled and also skips the scroll request.
     */
    override fun changePrice() {
        val weekCurrencyCode = getSkuByPageType()[0].let {
            BillingUIGetCurrencyCodeRequest(it).toResult()
        }
        if (weekCurrencyCode == null) {
            return
        }
        val weekPrice = getSkuByPageType()[0].let { BillingUIGetPriceBySkuRequest(it).toResult() }
        if (weekPrice == null) {
            return
        }
        findViewById<TextView>(R.id.tv_weekly_price).text = "$weekCurrencyCode$weekPrice"

        val monthCurrencyCode = getSkuByPageType()[2].let {
            BillingUIGetCurrencyCodeRequest(it).toResult()
        }
        if (monthCurrencyCode == null) {
            return
        }
        val monthPrice = getSkuByPageType()[2].let { BillingUIGetPriceBySkuRequest(it).toResult() }
        if (monthPrice == null) {
            return
        }
        findViewById<TextView>(R.id.tv_monthly_price).text = "$monthCurrencyCode$monthPrice"

        val yearCurrencyCode = getSkuByPageType()[1].let { BillingUIGetCurrencyCodeRequest(it).toResult() }
        if (yearCurrencyCode == null) {
            return
        }
        val yearPrice = getSkuByPageType()[1].let { BillingUIGetPriceBySkuRequest(it).toResult() }
        if (yearPrice == null) {
            return
        }

        val string = getString(R.string.bui_memo25738_text_just_s_year, "$yearCurrencyCode$yearPrice")
        // Styling matches the price digits only; the currency code prefix keeps the normal look.
        val sp = setBoldAndColorText(string, "$yearPrice", R.color.color_666)
        findViewById<TextView>(R.id.tv_7_days_free).text = sp

        findViewById<ScrollView>(R.id.sv_top).let { sv ->
            BillingUIScrollToDataPolicyRequest(sv, findViewById(R.id.tv_data_policy)).post()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later findViewById depends on this layout being set first.
        setContentView(R.layout.bui_memo25738_activity_vip_b)

        initView()
        changePrice()
        initListener()

        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }
}
