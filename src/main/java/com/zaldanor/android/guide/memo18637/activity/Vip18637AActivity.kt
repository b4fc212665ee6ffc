/*
 * Shows a subscription screen with three plans, each addressed by its position in
 * getSkuByPageType. onCreate inflates the layout, styles one description text, fills the price
 * labels through changePrice, and then wires the clicks. Each plan click posts a purchase request
 * for its SKU and repaints the plan and offer backgrounds to mark the choice. Prices come from
 * per-SKU billing requests and are shown with the price part bold and coloured by
 * setBoldAndColorText.
 */
package com.zaldanor.android.guide.memo18637.activity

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
import com.zaldanor.android.guide.memo18637.R

class Vip18637AActivity: BasePurchaseActivity() {

    /**
     * initView, changePrice and initListener all look views up by id, so they must run after
     * setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo18637_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {// 恢复订阅
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        // The purchase request is posted before the backgrounds change. Picking the weekly or
        // monthly plan sets tv_continue and tv_special_offer to their unchecked shapes, and only
        // the 7-day handler sets them back to selected ones.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {// 周订阅
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_stroke_left_selected)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_center_uncheck)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_continue_uncheck_bg)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_top_unchecked_bg)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_selected_left_a)
        }
        // Uses SKU index 1. This is the only handler that gives all five views a selected "_a"
        // shape.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_selected_center_a)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_selected_bottom_a)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_selected_top_a)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_selected_left_a)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_selected_left_a)
        }
        // Mirrors the weekly handler, with ll_monthly and ll_weekly swapped and SKU index 2.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_stroke_left_selected)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_center_uncheck)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_continue_uncheck_bg)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_top_unchecked_bg)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo18637_shape_selected_left_a)
        }
    }

    /**
     * Highlights the bui_memo18637_text_6000 text inside the longer description, if it occurs
     * there.
     */
    private fun initView() {
        val contentStr2: TextView = findViewById(R.id.tv_content_2)
        val str2 = getString(R.string.bui_memo18637_text_in_depth_information_for_6000_rock_types)
        val str3 = getString(R.string.bui_memo18637_text_6000)
        contentStr2.text = setBoldAndColorText(str2, str3, R.color.bui_memo18637_color_AFA1FF)
    }

    /**
     * Fills the labels in the order weekly, yearly trial, monthly. For each SKU the currency code
     * is fetched first, and the price only if a code came back. Each plan sits inside the previous
     * plan's success branch, so a missing currency or price leaves that plan and every later one
     * unfilled.
     */
    override fun changePrice() {
        // 周订阅
        val currencyWeekly = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (currencyWeekly != null) {
            val priceWeekly = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            priceWeekly?.let { priceWeekly ->
                val weeklyPriceStr = findViewById<TextView>(R.id.tv_weekly_price)
                // The currency and price are joined with no space: "USD" and "2.99" give
                // "USD2.99", with "2.99" styled.
                val str = currencyWeekly + priceWeekly// USD2.99
                weeklyPriceStr.text = setBoldAndColorText(str, priceWeekly, R.color.White)
                // 年-7天
                val currencyYear = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (currencyYear != null) {
                    val priceYear = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    priceYear?.let { priceYear ->
                        val yearPriceStr = findViewById<TextView>(R.id.tv_then_s_year)
                        // The joined currency and price fill the string resource's format
                        // argument, and only the price part is then styled.
                        val str = getString(R.string.bui_memo18637_text_then_s_year,
                            currencyYear + priceYear)// Then $19.99/year
                        yearPriceStr.text = setBoldAndColorText(
                            str, priceYear, R.color.bui_memo18637_color_BDBDBD)
                        // 月订阅
                        val currencyMonthly = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (currencyMonthly != null) {
                            val priceMonthly = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            priceMonthly?.let {priceMonthly ->
                                val monthlyPriceStr = findViewById<TextView>(R.id.tv_monthly_price)
                                val str = currencyMonthly + priceMonthly// USD2.99
                                monthlyPriceStr.text = setBoldAndColorText(str, priceMonthly, R.color.White)

                                // Reached only after all three prices have been shown.
                                BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Styles the first occurrence of partStr bold in the given colour. The text before and after
     * it is kept as it is. Without a match the text is returned plain.
     * E.g. "Then USD19.99/year" with "19.99" gives "Then USD", then a styled "19.99", then
     * "/year".
     */
    private fun setBoldAndColorText(totalText: String, partStr: String, id:Int): SpannableStringBuilder {
        if (totalText.contains(partStr)) {
            val text = totalText.split(partStr)[0]
            // limit = 2 splits only at the first match, so later copies stay in the tail: "2.99 or
            // 2.99" split on "2.99" gives the tail " or 2.99".
            val lastText = totalText.split(partStr, limit = 2)[1]
            val ssb = SpannableStringBuilder(text)
            val ssbPartStr = SpannableStringBuilder(partStr)

            val styleSpanPartStr = StyleSpan(Typeface.BOLD)// 设置粗体
            val colorSpanPartStr = ForegroundColorSpan(resources.getColor(id))
            // Both spans cover the whole part and are exclusive at both ends, so the tail appended
            // next stays unstyled.
            ssbPartStr.setSpan(styleSpanPartStr, 0, partStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssbPartStr.setSpan(colorSpanPartStr, 0, partStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            ssb.append(ssbPartStr).append(SpannableStringBuilder(lastText))
            return ssb
        } else {
            return SpannableStringBuilder(totalText)
        }
    }

    /**
     * Builds a new array on each call. The click handlers and changePrice pick SKUs by positions
     * 0, 1 and 2, so reordering changes which plan each control buys.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",// 周订阅
            "rock_sub_yearly_7dt", // 7 天试用
            "rock_sub_month"// 月订阅
        )
    }
}
