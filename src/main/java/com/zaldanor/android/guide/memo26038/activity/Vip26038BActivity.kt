/*
 * Shows a three-plan subscription offer on the vip_a layout, after adjusting some margins and
 * texts. onCreate inflates the layout, then initView adjusts spacing and the rock-count line,
 * changePrice fills the prices from billing lookups, and initListener wires restore, close and the
 * three plan rows to posted requests. The SKU array fixes each plan's index (0 weekly, 1 yearly
 * with trial, 2 monthly), and both changePrice and the click handlers depend on those indices.
 * Last, the data-policy TextView is passed with this activity to a posted policy-click request.
 */
package com.zaldanor.android.guide.memo26038.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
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

class Vip26038BActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26038_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    // Order: weekly, yearly with trial, monthly
    private fun getSkuByPageType() = arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")

    private fun initView() {
        // The top margin is changed in place on the existing LayoutParams. The cast requires the
        // title's parent to be a LinearLayout, otherwise it throws ClassCastException.
        findViewById<View>(R.id.iv_top_title).apply {
            (this.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = resources.getDimensionPixelOffset(R.dimen.x303)
            }
        }
        // A mutated margin only shows after a new layout pass, so the title is asked to re-layout.
        findViewById<ImageView>(R.id.iv_top_title).requestLayout()

        findViewById<TextView>(R.id.tv_content_1).apply {
            // The margin goes on the text's parent, not the text. A negative top margin of the x16
            // dimension moves that container upward, and the parent must also sit in a
            // LinearLayout for the cast to succeed.
            parent.let { par ->
                (par as View).apply {
                    (this.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = -resources.getDimensionPixelOffset(R.dimen.x16)
                    }
                }
                par.requestLayout()
            }
        }

        findViewById<TextView>(R.id.tv_content_2).apply {
            // Only the first occurrence of the 6000 string inside the sentence is bolded and
            // coloured. If the sentence does not contain it, the sentence is shown plain.
            text = setBoldAndColorText(getString(R.string.bui_memo26038_text_in_depth_information_for_6000_rock_types),getString(R.string.bui_memo26038_text_6000), R.color.color_512b82)
        }

        findViewById<TextView>(R.id.tv_content_4).apply {
            text = getString(R.string.bui_memo26038_text_free_consultation_with_rock_experts_to_increase_your_rock_knowledge)
        }

        // This follows the same set-margin-then-requestLayout pattern, giving the weekly row a top
        // margin of the x42 dimension.
        findViewById<View>(R.id.ll_weekly).apply {
            (this.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = resources.getDimensionPixelOffset(R.dimen.x42)
            }
        }
        findViewById<LinearLayout>(R.id.ll_weekly).requestLayout()
    }

    /**
     * Styles the first occurrence of content and keeps the text around it. For example,
     * "ab6000cd" with "6000" gives "ab", then a bold, coloured "6000", then "cd". If content is
     * absent, the text is returned unstyled.
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        @ColorRes color: Int
    ): SpannableStringBuilder {
        // The contains check also protects the [1] index below: with no match, split returns a
        // single element and [1] would throw.
        if (text.contains(content)) {
            // Both splits give the same prefix. The limit of 2 keeps any later repeats of content
            // inside the suffix, so "a6b6c" with "6" gives "a" and "b6c".
            val top = text.split(content)[0]
            val down = text.split(content, limit = 2)[1]
            val topText = SpannableStringBuilder(top)
            val contentText = SpannableStringBuilder(content)
            val styleSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // EXCLUSIVE_EXCLUSIVE stops the spans from spreading onto text added at their edges,
            // so the prefix and suffix joined around them stay unstyled.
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
        // Each row posts a purchase request for its own SKU; index 2 is monthly.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }
        // The ll_trail row buys index 1, the yearly SKU with a trial.
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    /**
     * Returns true to turn on the base class's close-retain handling for the back button on this
     * screen.
     */
    override fun showBackPressedCloseRetain(): Boolean = true

    /**
     * Each plan needs both a currency code and a price. The first null from any lookup returns at
     * once, so later plans keep their layout text and the final scroll request is not posted. A
     * price is shown as the code joined directly to the amount, so "USD" and "4.99" give
     * "USD4.99".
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
        // The joined code and price fill the string's placeholder. Only the bare price inside the
        // result is bolded and given color_666666, and the currency code in front stays plain.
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
        // This request is reached only when all six lookups returned values. It pairs the sv_top
        // scroll view with the data-policy text.
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }
}
