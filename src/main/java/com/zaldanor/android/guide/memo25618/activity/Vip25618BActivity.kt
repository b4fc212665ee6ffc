/*
 * Drives a subscription paywall with weekly, monthly and yearly-trial plans, each bound to a fixed
 * SKU string chosen by array index. onCreate sets the layout, highlights a figure in the intro,
 * loads prices through paired currency-code and price requests, attaches click handlers and then
 * binds the data policy link. Buying, restoring and closing are forwarded as posted requests.
 */
package com.zaldanor.android.guide.memo25618.activity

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
import com.zaldanor.android.guide.memo25618.R

class Vip25618BActivity : BasePurchaseActivity() {
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Positions matter: 0 is the weekly plan, 1 is the yearly trial and 2 is the monthly plan. The
     * click handlers and changePrice index into this array, so reordering it would remap the rows.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        // The close is tracked first, then the close request is posted.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // The monthly row buys index 2 and the trial row buys index 1, not in array order.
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

    private fun initView() {
        // Styling applies only if the sentence contains the separate 6000 string; otherwise it
        // stays plain.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25618_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25618_text_6000), R.color.color_02007C
        )
    }

    /**
     * Styles just the first match of content. For example, "x12y12" with content "12" splits into
     * "x" and "y12", and only the first "12" becomes bold and coloured. Text without content is
     * returned unstyled. color is a resource id resolved via resources.
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        return if (text.contains(content)) {
            val string1 = text.split(content)[0]  // 前部分 string1
            // limit = 2 keeps later matches inside the tail rather than splitting them off.
            val string2 = text.split(content, limit = 2)[1]  // 后部分 string2
            val stringBuilder = SpannableStringBuilder(string1) // 普通字体 前部分
            val stringBuilder2 = SpannableStringBuilder(content) // 要加粗的字符串

            val boldSpan = StyleSpan(Typeface.BOLD) // 加粗
            val span = ForegroundColorSpan(resources.getColor(color)) // 设置颜色

            // Both spans cover the whole isolated piece from 0, and EXCLUSIVE_EXCLUSIVE stops them
            // from growing into the text appended around it.
            stringBuilder2.setSpan(boldSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder2.setSpan(span, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            stringBuilder.append(stringBuilder2).append(SpannableStringBuilder(string2))
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * Sets the weekly, trial and monthly prices in sequence, each from a currency code plus a
     * price. A null at any step returns at once, so a missing trial price leaves the monthly row
     * and the policy scroll unset. The price text is the two values concatenated, for example
     * "EUR" and "3.49" become "EUR3.49".
     */
    override fun changePrice() {
        val skuNoTrial =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (skuNoTrial != null) {
            val skuNoTrialPrice =
                BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (skuNoTrialPrice != null) {
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    "$skuNoTrial$skuNoTrialPrice"
            } else {
                return
            }
        } else {
            return
        }


        val skuTrial =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
        if (skuTrial != null) {
            val skuTrialPrice =
                BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
            if (skuTrialPrice != null) {
                // The sentence receives the code and price together, yet only the price without
                // the code is highlighted.
                findViewById<TextView>(R.id.tv_7_days_free).text = setBoldAndColorText(
                    getString(
                        R.string.bui_memo25618_text_7_days_free_then_s_year,
                        "$skuTrial$skuTrialPrice"
                    ),
                    skuTrialPrice, R.color.color_666
                )
            } else {
                return
            }
        } else {
            return
        }


        val skuMonthly =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
        if (skuMonthly != null) {
            val skuMonthlyPrice =
                BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
            if (skuMonthlyPrice != null) {
                findViewById<TextView>(R.id.tv_monthly_price).text =
                    "$skuMonthly$skuMonthlyPrice"
            } else {
                return
            }
        } else {
            return
        }

        // Posted only when every price lookup succeeded.
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before any findViewById call in the steps below.
        setContentView(R.layout.bui_memo25618_activity_vip_b)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }
}
