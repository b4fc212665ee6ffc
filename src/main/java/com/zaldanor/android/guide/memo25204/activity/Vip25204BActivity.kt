/*
 * Shows a paywall with three subscription rows (weekly, a 7-day-free plan, monthly), fills in
 * their prices, and lets each row start a purchase while restyling the rows to mark the chosen
 * one. onCreate inflates the layout, styles one number in the description, writes the prices,
 * wires the click handlers, then posts a policy-click request for the data-policy text. One id
 * array is read by both changePrice and every click handler, in a fixed index order: 0 weekly, 1
 * 7-day-free, 2 monthly. Reordering that array changes which price and which purchase each row
 * gets. Each price string is built by setBoldAndColorText, which bolds and colors one substring
 * inside a longer text.
 */
package com.zaldanor.android.guide.memo25204.activity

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
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25204.R

class Vip25204BActivity : BasePurchaseActivity() {

    /**
     * Builds a new array on every call. Index 0 feeds ll_weekly and tv_weekly_price, 1 feeds
     * ll_7_day_free and tv_then_s_year, and 2 feeds ll_monthly and tv_monthly_price.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25204_activity_vip_b)
        initView()
        // Runs before initListener, so the prices are written before any handler exists. It can
        // return early without throwing, which leaves some rows with their layout text.
        changePrice()
        initListener()

        // Posted after setContentView, so tv_data_policy can be found in the inflated layout.
        BillingUISetPolicyClickRequest(
            this,
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    private fun initView() {
        // Only the first "6000" substring gets the bold color. If a translation of the string
        // lacks it, the else branch shows the text unstyled.
        val tv_content_2 = findViewById<TextView>(R.id.tv_content_2)
        tv_content_2.text = setBoldAndColorText(
            getString(R.string.bui_memo25204_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25204_text_6000),
            R.color.color_512b82
        )
    }

    /**
     * Splits text at the first occurrence of content, using limit 2 so later occurrences stay in
     * afterStr. It returns before + styled content + after. For example, text "$4.99" with content
     * "4.99" gives "$" plain, "4.99" bold and colored, and "" after. The color argument is a color
     * resource id, resolved through resources, not an ARGB value.
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        //判断是否包含
        if (text.contains(content)) {
            //按照 content 分割成两份
            val split = text.split(content, limit = 2)

            //之前文案
            val beforeStr = split[0]
            //之后文案
            val afterStr = split[1]

            //UI的正常字体设置
            val normalFont = SpannableStringBuilder(beforeStr)

            val boldFont = SpannableStringBuilder(content)
            //加粗
            val boldSpan = StyleSpan(Typeface.BOLD)
            //颜色
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            //同时设置加粗和颜色
            boldFont.setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Both spans cover only boldFont's own range and are EXCLUSIVE_EXCLUSIVE, so the
            // afterFont text appended behind them does not pick up bold or color.
            boldFont.setSpan(colorSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            //之后的正常字体，可能为 ""
            val afterFont = SpannableStringBuilder(afterStr)

            // append copies boldFont's spans into normalFont, shifted by beforeStr.length.
            return normalFont.append(boldFont).append(afterFont)
        } else {
            return SpannableStringBuilder(text)
        }
    }


    private fun initListener() {
        //恢复点击事件
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        //关闭点击事件
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        //weekly 点击事件
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            // The purchase is posted and the row highlight is changed in the same tap, whatever
            // the purchase outcome. Only the 7-day-free handler paints tv_continue and
            // tv_special_offer purple (b9aaef). The weekly and monthly handlers turn them gray
            // (e3e3e3).
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_stroke_b9aaef_r_20)
            // When deselected, the 7-day-free row keeps a gray stroke, while the weekly and
            // monthly rows drop to plain white.
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_stroke_e3e3e3_r_20)

            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_e3e3e3_top_r_20)

            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_r_20)

        }

        //7 day free 点击事件
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()

            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_stroke_b9aaef_r_20)

            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_b9aaef_top_r_20)

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_r_20)
        }

        //monthly 点击事件
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()

            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_stroke_e3e3e3_r_20)

            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_e3e3e3_top_r_20)

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_r_20)

        }
    }

    /**
     * Returns true for this screen; what the flag controls is decided in BasePurchaseActivity.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Handles each row in turn, fetching the currency code and then the price. The first null
     * result returns at once, so that row and every later row keep their layout text and the final
     * scroll request is never posted. For example, a weekly code "$" with price "4.99" shows
     * "$4.99" with "4.99" bold in DarkGray.
     */
    override fun changePrice() {
        //weekly
        val sku_weekly = getSkuByPageType()[0]
        val code = BillingUIGetCurrencyCodeRequest(sku_weekly).toResult() ?: return
        val sku1 = getSkuByPageType()[0]
        val price = BillingUIGetPriceBySkuRequest(sku1).toResult() ?: return
        val text = code + price
        val content = price
        val color = R.color.DarkGray
        val tv_weekly_price = findViewById<TextView>(R.id.tv_weekly_price)
        tv_weekly_price.text =
            setBoldAndColorText(text, content, color)


        //7 day free
        val sku_7day = getSkuByPageType()[1]
        val code_7day =
            BillingUIGetCurrencyCodeRequest(sku_7day).toResult() ?: return
        val sku2 = getSkuByPageType()[1]
        val price_7day =
            BillingUIGetPriceBySkuRequest(sku2).toResult() ?: return
        // Here the code and price are inserted into a format resource, and only the price part is
        // styled. If the resource text itself contains the same characters earlier, that earlier
        // match is the one that gets bolded.
        val text_7day = getString(R.string.bui_memo25204_text_then_s_year, code_7day + price_7day)
        val content_7day = price_7day
        val color_7day = R.color.color_818181
        val tv_then_s_year = findViewById<TextView>(R.id.tv_then_s_year)
        tv_then_s_year.text =
            setBoldAndColorText(text_7day, content_7day, color_7day)


        //monthly
        val sku_monthly = getSkuByPageType()[2]
        val code_monthly =
            BillingUIGetCurrencyCodeRequest(sku_monthly).toResult() ?: return
        val sku3 = getSkuByPageType()[2]
        val price_monthly =
            BillingUIGetPriceBySkuRequest(sku3).toResult() ?: return
        val text_monthly = code_monthly + price_monthly
        val content_monthly = price_monthly
        val color_monthly = R.color.DarkGray
        val tv_monthly_price = findViewById<TextView>(R.id.tv_monthly_price)
        tv_monthly_price.text =
            setBoldAndColorText(text_monthly, content_monthly, color_monthly)


        //滚动到指定位置
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

}
