/*
 * Presents three purchasable plans, with SKU ids taken by position from one fixed array: 0 weekly,
 * 1 yearly with trial, 2 monthly. On creation it inflates its layout, highlights a phrase in the
 * intro text and writes each plan's price from currency and price lookups. It then hooks up the
 * purchase, restore and close clicks and registers the policy view. The elvis returns end price
 * filling at the first null lookup, so the rows after it and the policy scroll are skipped.
 */
package com.zaldanor.android.guide.memo25429.activity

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
import com.zaldanor.android.guide.memo25429.R

class Vip25429BActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before the three calls below, because all of them look up views
        // from it.
        setContentView(R.layout.bui_memo25429_activity_vip_b)
        initView()
        changePrice()
        initListener()
        // This runs even if changePrice returned early, since it comes after that call.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }


    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener { GuideRestoreRequest().post() }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // The order of the rows differs from the array: monthly posts index 2, weekly posts index
        // 0, and the trail row posts index 1 for the yearly trial plan.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(skuId = this.getSkuByPageType()[2]).post()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(skuId = this.getSkuByPageType()[0]).post()
        }
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            GuidePurchaseRequest(skuId = this.getSkuByPageType()[1]).post()
        }
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // 设置加粗和颜色
        findViewById<TextView>(R.id.tv_content_2).apply {
            // This styles only the first place where the 6000 resource string appears in the intro
            // sentence.
            text = setBoldAndColorText(
                getString(R.string.bui_memo25429_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo25429_text_6000),
                R.color.color_512b82
            )
        }

    }

    /**
     * 设置指定素材文字加粗和颜色改变
     *
     * @param text        全部文本
     * @param content     改变文本
     * @param colorResId  改变颜色
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        @ColorRes colorResId: Int
    ): SpannableStringBuilder {
        // When content is missing, the text comes back unstyled; when it is present, only its
        // first occurrence gets the spans and any repeats stay plain.
        return if (text.contains(content)) {
            // The split stops at the first match, so pieces 0 and 1 hold all the text around it.
            // For "ab6000cd" and "6000", before is "ab" and after is "cd".
            val before = text.split(content)[0]
            val after = text.split(content, limit = 2)[1]
            val builder = SpannableStringBuilder(before)
            val highlighted = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(getResources().getColor(colorResId))
            // The spans cover the whole content, from 0 to its length, and are exclusive at both
            // ends, so the appended after text stays unstyled.
            highlighted.setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            highlighted.setSpan(colorSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(highlighted).append(SpannableStringBuilder(after))
        } else SpannableStringBuilder(text)
    }

    override fun changePrice() {
        // 本周套餐选择
        val skuWeekly = this.getSkuByPageType()[0]
        // "?: return" leaves the method entirely, not just this tier, so a missing weekly currency
        // skips every row below as well as the scroll request.
        val currencyWeekly = BillingUIGetCurrencyCodeRequest(skuId = skuWeekly).toResult()
            ?: return
        val priceWeekly =
            BillingUIGetPriceBySkuRequest(skuId = this.getSkuByPageType()[0]).toResult()
                ?: return
        findViewById<TextView>(R.id.tv_weekly_price).run {
            // The currency comes first, then the price, with no space between, so "EUR" and "3.49"
            // make "EUR3.49".
            text = "$currencyWeekly$priceWeekly"
        }

        // 年度套餐选择
        val skuYearly = this.getSkuByPageType()[1]
        val currencyYearly = BillingUIGetCurrencyCodeRequest(skuId = skuYearly).toResult() ?: return
        val priceYearly = BillingUIGetPriceBySkuRequest(skuId = this.getSkuByPageType()[1]).toResult() ?: return
        findViewById<TextView>(R.id.tv_7_days_free).run {
            // The sentence receives the currency and price together, yet only the price part is
            // highlighted in color_666; for example, "EUR19.99" appears in the text with only
            // "19.99" bold. If the price is not found, the sentence shows plain.
            text =
                setBoldAndColorText(
                    getString(
                        R.string.bui_memo25429_text_7_days_free_then_s_year, "$currencyYearly$priceYearly"
                    ), priceYearly, R.color.color_666
                )
        }
        // 月度套餐选择
        val skuMonthly = this.getSkuByPageType()[2]
        val currencyMonthly = BillingUIGetCurrencyCodeRequest(skuId = skuMonthly).toResult() ?: return
        val priceMonthly = BillingUIGetPriceBySkuRequest(skuId = this.getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).run {
            text = "$currencyMonthly$priceMonthly"
        }
        // This is reached only when all six lookups returned values.
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }


    /**
     * 周度、年度（含试用）、月度套餐 SKU
     */
    private fun getSkuByPageType(): Array<String> {
        // A fresh array is returned on each call, and every purchase click and price row relies on
        // the index order here.
        return arrayOf(
            "rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month"
        )
    }
}
