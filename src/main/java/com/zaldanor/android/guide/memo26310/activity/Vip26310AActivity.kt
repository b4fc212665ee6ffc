/*
 * Shows a subscription offer screen with three plans, fills in each plan's price from billing
 * lookups, and starts a purchase or a restore when the user taps. onCreate inflates the layout,
 * styles a feature line, loads prices through changePrice, wires the click handlers, then posts
 * the data-policy link request. Every price lookup and purchase picks its product id by a fixed
 * index into getSkuByPageType. setBoldAndColorText bolds and tints one substring of a text for
 * both styled labels.
 */
package com.zaldanor.android.guide.memo26310.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.zaldanor.android.guide.memo26310.R

/**
 * VIP页面A
 */
class Vip26310AActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26310_activity_vip_a)
        // Runs after setContentView because it looks up views in the inflated layout.
        initView()
        // 更新商品价格
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            // 恢复购买
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // 关闭按钮事件
            trackClose()
            // The close is tracked before the screen closes.
            close()
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            // 立即购买按钮事件
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            // 立即购买按钮事件
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
        }
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            // 立即购买按钮事件
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
        }
    }

    private fun initView() {
        val tv2 = findViewById<TextView>(R.id.tv_content_2)

        val text = getString(R.string.bui_memo26310_text_in_depth_information_for_6000_rock_types)
        val formatPa = getString(R.string.bui_memo26310_text_6000)
        // Only the first occurrence of the text_6000 string inside the sentence gets bold and
        // color_512b82; if it is absent, the sentence stays unstyled.
        tv2.text = setBoldAndColorText(text, formatPa, R.color.color_512b82)
    }

    override fun changePrice() {
        // 更新每周商品价格
        val currencyCodeI1 =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val priceBySkuI1 =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        val skuType1 = findViewById<TextView>(R.id.tv_weekly_price)
        skuType1.text = currencyCodeI1 + priceBySkuI1
        // 更新每月商品价格
        val currencyCodeI2 =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val priceBySkuI2 =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        val skuType2 = findViewById<TextView>(R.id.tv_monthly_price)
        skuType2.text = currencyCodeI2 + priceBySkuI2

        // 更新年份免费试用商品价格
        val currencyCodeI3 =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val priceBySkuI3 =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        val tv7Days = findViewById<TextView>(R.id.tv_7_days_free)
        val first = getString(R.string.bui_memo26310_text_just_s_year, currencyCodeI3 + priceBySkuI3)
        // Only the price part is styled, not the currency code before it; for "USD" and "29.99"
        // just "29.99" is bold and color_666.
        tv7Days.text = setBoldAndColorText(first, priceBySkuI3, R.color.color_666)

        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Array order matters: 0 weekly, 1 yearly, 2 monthly, and the click handlers and changePrice
     * use those indices.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly",
            "rock_sub_month"
        )
    }

    private fun setBoldAndColorText(
        original: String,
        format: String,
        @ColorRes color: Int
    ): SpannableStringBuilder {
        if (original.contains(format)) {
            // The text is cut at the first match only: "abc6000def6000" with "6000" gives "abc"
            // before it, and the limit of 2 on the next line keeps "def6000" after it, so later
            // matches stay plain.
            val first = original.split(format)[0]
            val endFirst = original.split(format, limit = 2)[1]
            val ssbFirst = SpannableStringBuilder(first)

            val ssbPartial = SpannableStringBuilder(format)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // The color resource is resolved each call and applied together with the bold span
            // over the whole matched substring.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            ssbPartial.setSpan(boldSpan, 0, format.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssbPartial.setSpan(colorSpan, 0, format.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            ssbFirst.append(ssbPartial)
            val ssbEnd = SpannableStringBuilder(endFirst)
            ssbFirst.append(ssbEnd)
            return ssbFirst
        } else {
            return SpannableStringBuilder(original)
        }
    }

    /**
     * Returns true for this page to the base class hook; what that enables is decided in
     * BasePurchaseActivity.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
