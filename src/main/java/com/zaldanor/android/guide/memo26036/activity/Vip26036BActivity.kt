/*
 * Shows a subscription paywall with three plans (weekly, yearly with a 7-day trial, monthly) on
 * top of BasePurchaseActivity. onCreate inflates the layout, styles a highlighted phrase, fills in
 * prices, wires the click listeners and hands the data-policy text to a policy click request.
 * changePrice looks up each SKU's currency code and price through billing request objects and
 * shows them with the price in bold color. Tapping a plan card posts a purchase request for that
 * SKU and restyles every card, so the tapped one carries the highlighted stroke.
 */
package com.zaldanor.android.guide.memo26036.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo26036.R

class Vip26036BActivity : BasePurchaseActivity() {

    /**
     *  周、年（7天试用）、月
     */
    private val skuByPageType: Array<String>
        get() = arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month",
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, changePrice and initListener run, because they
        // all look up views with findViewById.
        setContentView(R.layout.bui_memo26036_activity_vip_b)
        initView()

        changePrice()

        initListener()

        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    /**
     *
     *  设置Bold颜色字体
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        val mContent = content

        // If the phrase does not occur, the text is returned with no styling.
        if (text.contains(mContent).not()) return SpannableStringBuilder(text)

        // frontText is everything before the first match. With limit = 2, backText is everything
        // after it, so only the first occurrence is styled. For example, text "USD9.99" and
        // content "9.99" give front "USD" and back "".
        val frontText = text.split(mContent)[0]
        val backText = text.split(mContent, limit = 2)[1]

        val fspan = SpannableStringBuilder(frontText)

        val mSsb = SpannableStringBuilder(mContent)

        val bs = StyleSpan(Typeface.BOLD)
        // Turns the color resource id into a color int. Bold and color both span the whole middle
        // piece.
        val fcs = ForegroundColorSpan(resources.getColor(color)) //设置指定位置的字体颜色
        mSsb.setSpan(bs, 0, mContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//设置指定位置加粗
        mSsb.setSpan(fcs, 0, mContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//设置指定位置加颜色样式

        val bspan = SpannableStringBuilder(backText)

        // Rebuilds the full text as plain front, then the styled match, then plain back.
        return fspan.append(mSsb).append(bspan)
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo26036_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo26036_text_6000),
            R.color.color_512b82
        )
    }

    override fun changePrice() {
        // If any currency or price lookup returns null, the method returns at once. Labels for the
        // remaining SKUs stay unset, and the scroll request at the end is not posted.
        val currency1 = BillingUIGetCurrencyCodeRequest(skuByPageType[0]).toResult() ?: return
        val price1 = BillingUIGetPriceBySkuRequest(skuByPageType[0]).toResult() ?: return

        // The currency and price are joined with no separator, and only the price part is bold and
        // colored.
        findViewById<TextView>(R.id.tv_weekly_price).text =
            setBoldAndColorText(currency1 + price1, price1, R.color.DarkGray)

        val currency2 = BillingUIGetCurrencyCodeRequest(skuByPageType[1]).toResult() ?: return
        val price2 = BillingUIGetPriceBySkuRequest(skuByPageType[1]).toResult() ?: return
        // The joined currency and price are put into the string resource's format argument, and
        // the same price is then found inside the formatted result to style it.
        val string =
            getString(R.string.bui_memo26036_text_then_s_year, currency2 + price2)
        findViewById<TextView>(R.id.tv_then_s_year).text =
            setBoldAndColorText(string, price2, R.color.color_818181)

        val currency3 = BillingUIGetCurrencyCodeRequest(skuByPageType[2]).toResult() ?: return
        val price3 = BillingUIGetPriceBySkuRequest(skuByPageType[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text =
            setBoldAndColorText(currency3 + price3, price3, R.color.DarkGray)

        // This is reached only after all three prices have loaded.
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()

    }

    private fun initListener() {
        // 恢复购买
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        // 关闭
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        // 周
        findViewById<ConstraintLayout>(R.id.ll_weekly).setOnClickListener {
            // No selected plan is stored. Each handler sets the backgrounds of the other cards,
            // the continue button and the offer label itself, so adding a card means updating
            // every handler. Here the continue button and offer label get the grey e3e3e3 shapes.
            GuidePurchaseRequest(skuByPageType[0]).post()
            findViewById<ConstraintLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_r_20)
        }

        // 7天免费
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            // Only this handler gives the continue button and offer label the b9aaef shapes. The
            // weekly and monthly handlers set them back to grey.
            GuidePurchaseRequest(skuByPageType[1]).post()
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_b9aaef_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_r_20)
        }

        // 月
        findViewById<ConstraintLayout>(R.id.ll_monthly).setOnClickListener {
            // This mirrors the weekly handler, with the stroke moved to the monthly card.
            GuidePurchaseRequest(skuByPageType[2]).post()
            findViewById<ConstraintLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_r_20)
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        // Always returns true to the base class for this hook.
        return true
    }
}
