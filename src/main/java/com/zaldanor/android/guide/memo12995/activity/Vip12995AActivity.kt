/*
 * A subscription paywall that lets the user switch between a free-trial plan and a plain yearly
 * plan, then starts a purchase or restore by posting route request objects. onCreate inflates the
 * layout, wires the click handlers, hooks up the data-policy link and scrolling, fills the price
 * line and styles the tip text. The isFree flag, flipped by two alternating switch views, decides
 * which SKU the start button buys. Each price-line refresh first sets the wording on tv_7_day_tip
 * and then posts BillingSetPriceBoldRequest on that same view, always with the first SKU's
 * currency code and price.
 */
package com.zaldanor.android.guide.memo12995.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.zaldanor.android.core.route.guide.BillingSetPriceBoldRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.ThemedActivity
import com.zaldanor.android.guide.memo12995.R

class Vip12995AActivity : ThemedActivity() {

    /**
     * Builds a new array on each call. Index 1 is bought in trial mode, index 0 otherwise, and
     * index 0 also supplies every displayed price. Index 2 is not read in this class.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_yearly", "sub_yearly_7dt", "us_sub_vip_monthly_8")
    }

    /**
     * Starts true, so the start button buys "sub_yearly_7dt" until rlSwitchChecked is tapped.
     */
    private var isFree = true

    private fun intView() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            close()
        }
        // isFree is read at click time, so the SKU always follows the latest switch tap.
        findViewById<LinearLayout>(R.id.ll_start).setOnClickListener {
            if (isFree) {
                GuidePurchaseRequest(getSkuByPageType().get(1)).post()
            } else {
                GuidePurchaseRequest(getSkuByPageType().get(0)).post()
            }
        }
        // Turns trial mode off. rlSwitchChecked and rlSwitch replace each other, bold moves from
        // the top tip to the bottom tip, and the trial label is made INVISIBLE rather than GONE,
        // so the layout around it keeps its space.
        findViewById<RelativeLayout>(R.id.rlSwitchChecked).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.VISIBLE
            isFree = false
            findViewById<TextView>(R.id.tv_7_day_free).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_7_day_tip).text =
                resources.getString(R.string.bui_memo12995_text_just)
            BillingSetPriceBoldRequest(
                this as FragmentActivity,
                findViewById(R.id.tv_7_day_tip),
                BillingUIGetCurrencyCodeRequest(getSkuByPageType().get(0)).toResult(),
                BillingUIGetPriceBySkuRequest(getSkuByPageType().get(0)).toResult()
            ).post()
            findViewById<TextView>(R.id.tv_top_tip).text =
                resources.getString(R.string.bui_memo12995_text_not_sure)
            findViewById<TextView>(R.id.tv_top_tip).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tv_bottom_tip).text =
                resources.getString(R.string.bui_memo12995_text_enable_free)
            findViewById<TextView>(R.id.tv_bottom_tip).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tv_button_text).text =
                resources.getString(R.string.bui_memo12995_text_start_now)
        }
        // Reverses the handler above. The price-line wording matches what onCreate sets, so the
        // screen returns to its starting state.
        findViewById<RelativeLayout>(R.id.rlSwitch).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rlSwitchChecked).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlSwitch).visibility = View.GONE
            isFree = true
            findViewById<TextView>(R.id.tv_7_day_free).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_7_day_tip).text =
                resources.getString(R.string.bui_memo12995_text_then)
            BillingSetPriceBoldRequest(
                this as FragmentActivity,
                findViewById(R.id.tv_7_day_tip),
                BillingUIGetCurrencyCodeRequest(getSkuByPageType().get(0)).toResult(),
                BillingUIGetPriceBySkuRequest(getSkuByPageType().get(0)).toResult()
            ).post()
            findViewById<TextView>(R.id.tv_top_tip).text =
                resources.getString(R.string.bui_memo12995_text_free)
            findViewById<TextView>(R.id.tv_top_tip).typeface = Typeface.DEFAULT_BOLD
            findViewById<TextView>(R.id.tv_bottom_tip).text =
                resources.getString(R.string.bui_memo12995_text_do_not)
            findViewById<TextView>(R.id.tv_bottom_tip).typeface = Typeface.DEFAULT
            findViewById<TextView>(R.id.tv_button_text).text =
                resources.getString(R.string.bui_memo12995_text_start_free)
        }
    }

    /**
     * Bolds the first occurrence of str2 and of str3 inside str1, since indexOf returns the first
     * match, and enlarges str2. If str1 is empty or lacks either substring, tv_tips keeps its
     * layout text.
     */
    private fun setTipStyle() {
        val str1 = resources.getString(R.string.bui_memo12995_text_free_consults)
        val str2 = resources.getString(R.string.bui_memo12995_text_consults)
        val str3 = resources.getString(R.string.bui_memo12995_text_experts)
        if (str1.length > 0 && str2.length > 0 && str2.length > 0
            && str1.contains(str2) && str1.contains(str3)
        ) {
            val style = SpannableString(str1)
            // 设置字体
            style.setSpan(
                StyleSpan(Typeface.BOLD), str1.indexOf(str2),
                str1.indexOf(str2) + str2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Both values are pixels. For example, a 42.0 px text size plus a 6 px x6 offset gives
            // 48 after truncation.
            val textSize =
                (findViewById<TextView>(R.id.tv_tips).textSize + resources.getDimensionPixelOffset(
                    R.dimen.x6
                )).toInt()
            style.setSpan(
                AbsoluteSizeSpan(textSize),
                str1.indexOf(str2), str1.indexOf(str2) + str2.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // 设置字体
            style.setSpan(
                StyleSpan(Typeface.BOLD), str1.indexOf(str3),
                str1.indexOf(str3) + str3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_tips)?.setText(style)
        }
    }

    /**
     * Rewrites the price line with the trial "then" wording whatever isFree currently holds, then
     * reapplies the price exactly as onCreate does.
     */
    override fun changePrice() {
        findViewById<TextView>(R.id.tv_7_day_tip).text =
            resources.getString(R.string.bui_memo12995_text_then)
        BillingSetPriceBoldRequest(
            this as FragmentActivity,
            findViewById(R.id.tv_7_day_tip),
            BillingUIGetCurrencyCodeRequest(getSkuByPageType().get(0)).toResult(),
            BillingUIGetPriceBySkuRequest(getSkuByPageType().get(0)).toResult()
        ).post()
    }

    /**
     * setContentView has to come first, because every later findViewById call depends on the
     * inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo12995_activity_vip_a)
        intView()
        BillingUISetPolicyClickRequest(
            this as FragmentActivity,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_content),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
        // This initial price line matches isFree starting as true.
        findViewById<TextView>(R.id.tv_7_day_tip).text =
            resources.getString(R.string.bui_memo12995_text_then)
        BillingSetPriceBoldRequest(
            this as FragmentActivity, findViewById(R.id.tv_7_day_tip),
            BillingUIGetCurrencyCodeRequest(getSkuByPageType().get(0)).toResult(),
            BillingUIGetPriceBySkuRequest(getSkuByPageType().get(0)).toResult()
        ).post()
        setTipStyle()
    }
}
