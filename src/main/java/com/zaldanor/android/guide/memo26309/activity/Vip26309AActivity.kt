/*
 * Shows a subscription paywall with weekly, yearly-trial and monthly options. onCreate inflates
 * the layout, highlights a number in a value text, fills in the three prices, then attaches click
 * handlers that post purchase, restore or close requests. Each option maps to a fixed index in the
 * SKU array from getSkuByPageType: 0 is weekly, 1 is the yearly trial and 2 is monthly. Prices are
 * shown as the currency code followed by the price, both fetched per SKU through billing request
 * objects.
 */
package com.zaldanor.android.guide.memo26309.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo26309.R

class Vip26309AActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26309_activity_vip_a)
        initView()
        // changePrice runs before the listeners are set, but the click handlers do not depend on
        // its result, so a missing price only leaves the price views at their layout defaults.
        changePrice()
        initListener()

        // Hands the data policy view to the billing UI layer once the layout exists, so it can set
        // that view's click handling.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        //订阅恢复
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        //关闭按钮
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        //月订阅
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
        }
        //周订阅
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
        }
        //年订阅
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            // The row with id ll_trail buys index 1, the yearly trial SKU.
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
        }
    }

    private fun initView() {
        //会员价值点特殊处理
        val tvContent2 = findViewById<TextView>(R.id.tv_content_2)
        val wholeText2 = getString(R.string.bui_memo26309_text_in_depth_information_for_6000_rock_types)
        val keyText2 = getString(R.string.bui_memo26309_text_6000)
        tvContent2.text = setBoldAndColorText(wholeText2, keyText2, R.color.color_512b82)
    }

    override fun changePrice() {
        //周订阅
        val skuWeek = getSkuByPageType()[0]
        // Every "?: return" in this method stops all later steps, including the scroll request at
        // the end, when a currency or price is null.
        val currencyWeek = BillingUIGetCurrencyCodeRequest(skuWeek).toResult() ?: return
        val weekPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text = "$currencyWeek$weekPrice"
        //年订阅
        val skuTrail = getSkuByPageType()[1]
        val currencyTrail = BillingUIGetCurrencyCodeRequest(skuTrail).toResult() ?: return
        val trailPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        val thenYear = getString(R.string.bui_memo26309_text_7_days_free_then_s_year, "$currencyTrail$trailPrice")
        // Only the bare price is styled, not the currency code. With currency "X" and price
        // "29.99", the text holds "X29.99" and only "29.99" becomes bold grey.
        findViewById<TextView>(R.id.tv_then_price_year).text =
            setBoldAndColorText(thenYear, trailPrice, R.color.color_666666)
        //月订阅
        val skuMonth = getSkuByPageType()[2]
        val currencyMonth = BillingUIGetCurrencyCodeRequest(skuMonth).toResult() ?: return
        val monthPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text = "$currencyMonth$monthPrice"
        //移动到协议出
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById(R.id.tv_data_policy))
            .post()
    }

    //返回键拦截，默认显示retain弹窗
    override fun showBackPressedCloseRetain() = true

    /**
     * 修改指定区域的字体加粗以及颜色
     * wholeText:全文本
     * keyText:需要修改的文本
     */
    private fun setBoldAndColorText(
        wholeText: String,
        keyText: String,
        @ColorRes colorRes: Int
    ): SpannableStringBuilder {
        // If there is no match, the branch is skipped and the text is returned with no styling.
        if (wholeText.contains(keyText)) {
            // The text is split on the first match of the key. The parts before and after it go
            // around one styled copy of the key.
            val text1 = wholeText.split(keyText)[0]
            // The limit of 2 keeps everything after the first match. For "a6000b6000c" with key
            // "6000", text1 is "a" and text2 is "b6000c", so only the first "6000" is styled.
            val text2 = wholeText.split(keyText, limit = 2)[1]
            val builder1 = SpannableStringBuilder(text1)
            val builder2 = SpannableStringBuilder(keyText)
            val styleSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(colorRes))
            // The spans cover only builder2, and append copies them, shifted, into the result.
            builder2.setSpan(styleSpan, 0, keyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder2.setSpan(colorSpan, 0, keyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val builder3 = SpannableStringBuilder(text2)
            return builder1.append(builder2).append(builder3)
        }
        return SpannableStringBuilder(wholeText)
    }

    //获取sku
    private fun getSkuByPageType(): Array<String> {
        // The order of this array fixes the meaning of indices 0, 1 and 2 in both changePrice and
        // initListener.
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

}
