/*
 * Shows a three-plan subscription screen in which each plan button and each price label is tied to
 * one SKU from a fixed array. onCreate first sets the layout. initView then styles the headline
 * and tilts two panels, changePrice fills in the prices, and initListener wires the clicks. A
 * policy-click request for the data-policy text is posted last. All billing, restore and close
 * work goes through request objects, which are sent with post() or read with toResult(); the
 * activity keeps no fields of its own.
 */
package com.zaldanor.android.guide.memo25971.activity

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25971.R

class Vip25971AActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be in place before the findViewById lookups below, or they find no
        // views.
        setContentView(R.layout.bui_memo25971_activity_vip_a)

        initView()
        // If a price lookup returns null, changePrice returns early and the later labels stay
        // unset. The listeners below are still attached.
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // These indexes follow the order of getSkuByPageType: 0 is weekly, 1 is the trial SKU and
        // 2 is monthly. Reordering that array changes which SKU each button buys.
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
        findViewById<TextView>(R.id.tv_content_2).text =
            setBoldAndColorText(
                getString(R.string.bui_memo25971_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo25971_text_6000),
                R.color.bui_memo25971_color_9C81FC
            )

        // A zero-duration animator sets the rotation at once, to -10 degrees for rl_left and 11
        // degrees for rl_right. Pivots are set to the top-left corner before start(), so each
        // panel turns around that corner.
        val animator = ObjectAnimator.ofFloat(
            findViewById<RelativeLayout>(R.id.rl_left), "rotation", 0.0f, -10.0f
        )
        animator.duration = 0
        findViewById<RelativeLayout>(R.id.rl_left).pivotX = 0f
        findViewById<RelativeLayout>(R.id.rl_left).pivotY = 0f
        animator.start()
        val animator2 = ObjectAnimator.ofFloat(
            findViewById<RelativeLayout>(R.id.rl_right), "rotation", 0.0f, 11.0f
        )
        animator2.duration = 0
        findViewById<RelativeLayout>(R.id.rl_right).pivotX = 0f
        findViewById<RelativeLayout>(R.id.rl_right).pivotY = 0f
        animator2.start()
    }

    /**
     * Each label is the currency code joined to the price with no separator; a code of "$" and a
     * price of "9.99" gives "$9.99". The SKUs are read in index order, and the first null result
     * returns at once. A missing weekly value therefore leaves all three labels and the scroll
     * request untouched.
     */
    override fun changePrice() {
        val currencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
                ?: return
        val price =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text =
            "$currencyCode$price"

        val currencyCode2 =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                ?: return
        val price2 =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        findViewById<TextView>(R.id.tv_7_days_free).text =
            getString(R.string.bui_memo25971_text_7_days_free_then_s_year, "$currencyCode2$price2")
        // Only the bare price is bolded inside the formatted sentence, not the currency code in
        // front of it.
        boldColor(findViewById<TextView>(R.id.tv_7_days_free), price2)


        val currencyCode3 =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                ?: return
        val price3 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text =
            "$currencyCode3$price3"
        // This is reached only when all three SKUs return both a currency code and a price.
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Applies bold only, to the first occurrence of text, and does nothing if either string is
     * empty or text is absent. For example, in "then $9.99" with text "9.99", indexOf gives 6, so
     * the span covers 6 to 10.
     */
    private fun boldColor(textView: TextView, text: String) {
        if (textView.text.isNotEmpty() && text.isNotEmpty() && textView.text.contains(text)) {
            val spannableString =
                SpannableString(textView.text)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), textView.text.indexOf(text),
                textView.text.indexOf(text) + text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        }
    }

    /**
     * Splits around the first occurrence of specificText and rebuilds the string with that part
     * bold and colored. With limit = 2, str1 keeps any later occurrences unchanged. For example,
     * "for 6000 types" with "6000" gives "for " + styled "6000" + " types". Without a match, the
     * text is returned unstyled.
     */
    private fun setBoldAndColorText(
        originalText: String,
        specificText: String,
        color: Int
    ): SpannableStringBuilder {
        return if (originalText.contains(specificText)) {
            val str = originalText.split(specificText)[0]
            val str1 = originalText.split(specificText, limit = 2)[1]

            SpannableStringBuilder(str)
                .append(SpannableStringBuilder(specificText).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        specificText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(resources.getColor(color)),
                        0,
                        specificText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                .append(SpannableStringBuilder(str1))
        } else {
            SpannableStringBuilder(originalText)
        }
    }

    /**
     * The array order is the contract with the click handlers and with changePrice; a new array is
     * built on each call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
