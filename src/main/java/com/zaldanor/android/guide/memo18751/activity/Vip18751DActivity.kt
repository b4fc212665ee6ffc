/*
 * Runs a subscription paywall with three plan cards. The cards map, in array order, to the weekly,
 * 7-day-free and monthly SKUs. onCreate loads the layout, styles the description, fills the prices
 * from billing lookups, wires the taps, then posts the policy click request. A tap on a card posts
 * a purchase request for its SKU at once and then repaints the cards and buttons to show that plan
 * as selected. The layout views are the only state, so every step after setContentView depends on
 * it having run first.
 */
package com.zaldanor.android.guide.memo18751.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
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
import com.zaldanor.android.guide.memo18751.R

class Vip18751DActivity : BasePurchaseActivity() {
    /**
     * Builds a new array on each call. Index 0 feeds the weekly card, index 1 the ll_7_day_free
     * card and index 2 the monthly card, both here and in changePrice, so reordering the array
     * changes which SKU each card buys and prices.
     */
    private fun getSkuByPageType() = arrayOf(
        "rock_sub_week",
        "rock_sub_yearly_7dt",
        "rock_sub_month"
    )

    /**
     * No plan is highlighted until a tap, and each tap posts the purchase before repainting. The
     * only selection record is the backgrounds themselves.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Choosing weekly or monthly turns tv_continue and tv_special_offer grey (e3e3e3). It also
        // gives the 7-day card a grey stroke rather than the plain white used for the third card.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
        // Only this card fills tv_continue and tv_special_offer with the b9aaef shapes. Both other
        // cards go plain white.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
    }

    /**
     * Bolds and colours the first occurrence of the "6000" string resource inside the description.
     * If the description lacks it, the text shows unstyled.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo18751_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo18751_text_6000),
            R.color.color_512b82
        )
    }

    /**
     * When content is absent, returns the text with no spans. Otherwise it rebuilds the string as
     * head + content + foot and styles only the middle piece. For example, text "$4.99" with
     * content "4.99" gives head "$" and foot "", and only "4.99" becomes bold and coloured.
     */
    private fun setBoldAndColorText(
        text: String, content: String, color: Int
    ): SpannableStringBuilder {
        if (!text.contains(content)) {
            return SpannableStringBuilder(text)
        }
        // The split stops at the first occurrence, so the pieces before and after it hold all the
        // text.
        val splitText = text.split(content, limit = 2)
        val head = splitText[0]
        val foot = splitText[1]
        val headSSB = SpannableStringBuilder(head)
        val contentSSB = SpannableStringBuilder(content)
        val footSSB = SpannableStringBuilder(foot)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Turns the colour resource ID into an ARGB value. ForegroundColorSpan needs a colour, not
        // an ID.
        val colorSpan = ForegroundColorSpan(resources.getColor(color))
        // The exclusive flags confine both spans to the content piece, so head and foot stay
        // unstyled after the join.
        contentSSB.setSpan(boldSpan, 0, content.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentSSB.setSpan(colorSpan, 0, content.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        // append returns the same builder, so the result is headSSB with the styled content and
        // the foot added in order.
        val result = headSSB.append(contentSSB).append(footSSB)
        return result
    }

    /**
     * Looks up currency code and price for each SKU in turn: weekly, yearly, monthly. The first
     * null returns at once, so every later view keeps its layout text and the data-policy scroll
     * request is never posted.
     */
    override fun changePrice() {
        // Weekly
        val priceCurrencyCodeWeekly =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (priceCurrencyCodeWeekly == null) {
            return
        }
        val priceWeekly =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
        if (priceWeekly == null) {
            return
        }
        // The code and price are joined with no separator. For example, "$" and "4.99" give
        // "$4.99", and only the price part is styled DarkGray.
        val weeklyPrice = priceCurrencyCodeWeekly + priceWeekly
        findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
            weeklyPrice, priceWeekly, R.color.DarkGray
        )


        // Yearly
        val priceCurrencyCodeY = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
        if (priceCurrencyCodeY == null) {
            return
        }
        val priceY = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
        if (priceY == null) {
            return
        }
        // The combined code+price fills the format string, and only the bare price within it is
        // coloured. If the formatted text does not contain priceY, it is shown unstyled.
        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
            getString(R.string.bui_memo18751_text_then_s_year, priceCurrencyCodeY + priceY),
            priceY,
            R.color.color_818181
        )


        // Monthly
        val priceCurrencyCodeM = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
        if (priceCurrencyCodeM == null) {
            return
        }
        val priceM = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
        if (priceM == null) {
            return
        }
        val monthlyPrice = priceCurrencyCodeM + priceM
        findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(
            monthlyPrice, priceM, R.color.DarkGray
        )


        // 订阅显示的底部条款
        val priceSv = findViewById<ScrollView>(R.id.sv_top)
        val priceTv = findViewById<TextView>(R.id.tv_data_policy)
        BillingUIScrollToDataPolicyRequest(priceSv, priceTv).post()
    }

    /**
     * Always returns true, for every screen state.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * setContentView must come before the other calls, since each one looks up views by ID.
     * changePrice runs once here, so prices that are unavailable now stay unshown unless the base
     * class calls it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo18751_activity_vip_d)
        initView()
        changePrice()
        initListener()
        // Posted last, after the listeners are set. It receives this activity and the same
        // tv_data_policy view that changePrice passes to the scroll request.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }
}
