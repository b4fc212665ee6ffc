/*
 * Renders a three-plan subscription screen (weekly, yearly trial, monthly) and turns row taps into
 * posted purchase requests, plus restore and close actions. Creation runs in a set order: inflate
 * layout, style the intro phrase, look up and show prices, attach listeners, then link the data
 * policy text. Price text comes from per-SKU currency code and price lookups, and
 * setBoldAndColorText bolds and colors the first match of a substring in a string. Both the
 * handlers and changePrice pick SKUs by position in one array.
 */
package com.zaldanor.android.guide.memo25684.activity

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
import com.zaldanor.android.guide.memo25684.R

class Vip25684BActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25684_activity_vip_b)
        initView()
        // Runs before initListener; an early return inside it only leaves later prices unset and
        // does not block the click handlers.
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Position 0 is weekly, 1 the yearly trial, 2 monthly; the rows and price views rely on this
     * order.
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

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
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
        // The number string is styled only where it first appears inside the sentence; no match
        // means plain text.
        findViewById<TextView>(R.id.tv_content_2).apply {
            val context = getString(R.string.bui_memo25684_text_in_depth_information_for_6000_rock_types)
            val context2 =
                getString(R.string.bui_memo25684_text_6000)
            val str = setBoldAndColorText(
                context,
                context2,
                R.color.color_B9AAEF
            )
            text = str
        }
    }

    private fun setBoldAndColorText(
        text: String,
        content: String,
        @ColorRes colorRes: Int
    ): SpannableStringBuilder {
        // The prefix comes from the first piece of a full split, and the suffix from a limit-2
        // split so later matches stay in it. For "then $4.99/year" with content "4.99": "then $" +
        // styled "4.99" + "/year".
        if (text.contains(content)) {
            val str1 = text.split(content)[0]
            val str2 = text.split(content, limit = 2)[1]
            val string1 = SpannableStringBuilder(str1)

            val colorStr = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)//加粗
            val colorSpan = ForegroundColorSpan(resources.getColor(colorRes))

            colorStr.apply {
                // Exclusive-exclusive spans keep the following suffix text unstyled.
                setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗
                setSpan(colorSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//颜色
            }

            val string2 = SpannableStringBuilder(str2)
            return string1.append(colorStr).append(string2)
        }
        return SpannableStringBuilder(text)
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun changePrice() {
        // Any null result returns at once, so a failed weekly lookup leaves every price view
        // unchanged and the scroll request below is never posted.
        val weeklyCurrencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
                ?: return

        val weeklyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
                ?: return
        findViewById<TextView>(R.id.tv_weekly_price).apply {
            text = "$weeklyCurrencyCode$weeklyPrice"
        }

        val yearlyCurrencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                ?: return

        val yearlyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                ?: return
        findViewById<TextView>(R.id.tv_7_days_free).apply {
            val str =
                getString(
                    R.string.bui_memo25684_text_7_days_free_then_s_year,
                    "$yearlyCurrencyCode$yearlyPrice"
                )
            // Styling covers the price only; the currency code before it stays plain.
            text = setBoldAndColorText(str, yearlyPrice, R.color.color_666)
        }

        val monthlyCurrencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                ?: return

        val monthPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                ?: return
        findViewById<TextView>(R.id.tv_monthly_price).apply {
            text = "$monthlyCurrencyCode$monthPrice"
        }

        // Posted only after all six lookups have returned non-null.
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }
}
