/*
 * Shows a subscription screen offering a yearly and a monthly plan, with three highlighted feature
 * texts and prices fetched through billing request objects. onCreate fills the texts first, then
 * the prices, then wires the clicks. The sku field holds the chosen plan and is shared by the plan
 * tiles and the continue button. Tapping a tile selects it and starts a purchase right away, while
 * continue buys whichever plan was last selected. Purchase, restore, scrolling and policy handling
 * are all sent out as posted requests rather than handled in this class.
 */
package com.zaldanor.android.guide.memo50525.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.Log
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo50525.R
import com.zaldanor.utils.stability.LogUtils
import kotlinx.android.synthetic.main.bui_memo50525_activity_vip_a.*
import kotlin.math.roundToInt

class Vip50525AActivity : BasePurchaseActivity() {

    /**
     * Starts on the yearly plan, which matches the selected background that initListener gives the
     * yearly tile, so tapping continue before any tile buys the yearly plan.
     */
    private var sku = YEARLY_SKU

    companion object {
        private const val YEARLY_SKU = "rock_sub_yearly"
        private const val MONTHLY_SKU = "rock_sub_month"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50525_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
    }

    private fun initListener() {
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        iv_close.setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Each tile swaps the two backgrounds so only one looks selected, stores its SKU and posts
        // a purchase at once.
        ll_yearly_subs_container.setSingleClickListener {
            sku = YEARLY_SKU
            ll_yearly_subs_container.setBackgroundResource(R.drawable.bui_memo50525_shape_rect_solid_e4d0f1_stroke_9f88ef_w_x4_r_x200)
            ll_monthly_subs_container.setBackgroundResource(R.drawable.bui_memo50525_shape_rect_solid_e1e1e1_r_x200)
            GuidePurchaseRequest(sku).post()
        }
        ll_monthly_subs_container.setSingleClickListener {
            sku = MONTHLY_SKU
            ll_yearly_subs_container.setBackgroundResource(R.drawable.bui_memo50525_shape_rect_solid_e1e1e1_r_x200)
            ll_monthly_subs_container.setBackgroundResource(R.drawable.bui_memo50525_shape_rect_solid_e4d0f1_stroke_9f88ef_w_x4_r_x200)
            GuidePurchaseRequest(sku).post()
        }
        tv_continue.setSingleClickListener {
            GuidePurchaseRequest(sku).post()
        }

        BillingUIScrollToDataPolicyRequest(sv_top, tv_data_policy).post()
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
        // Sets the first look to yearly selected and monthly plain, in line with the default sku.
        ll_yearly_subs_container.setBackgroundResource(R.drawable.bui_memo50525_shape_rect_solid_e4d0f1_stroke_9f88ef_w_x4_r_x200)
        ll_monthly_subs_container.setBackgroundResource(R.drawable.bui_memo50525_shape_rect_solid_e1e1e1_r_x200)
    }

    private fun initView() {
        // If loading or styling any of the three texts fails, the error is caught and logged only
        // in debug mode, and the rest of onCreate still runs.
        try {
            val content1 = getString(R.string.rock_identify_6000)
            val subStr1 = getString(R.string.rockidentify_6000)
            tv_content_1.text = setBoldAndColorText(content1, subStr1, R.color.color_512b82)

            val content2 = getString(R.string.rock_developed_by_scholars_in_geology_and_mineralogy)
            val subStr2 = getString(R.string.rockidentify_50)
            tv_content_2.text = setBoldAndColorText(content2, subStr2, R.color.color_512b82)

            val content3 = getString(R.string.bui_memo27028_text_026)
            val subStr3 = getString(R.string.bui_memo27028_text_027)
            tv_content_3.text = setBoldAndColorText(content3, subStr3, R.color.color_512b82)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
        }
    }

    override fun changePrice() {

        // Prices are shown only when a currency code comes back for the yearly SKU; otherwise
        // every price view keeps its layout text.
        val currencyCode = BillingUIGetCurrencyCodeRequest(YEARLY_SKU).toResult()
        if (currencyCode != null) {
            var priceYearly = BillingUIGetPriceBySkuRequest(YEARLY_SKU).toResult() ?: ""
            val priceMonth = BillingUIGetPriceBySkuRequest(MONTHLY_SKU).toResult() ?: ""

            // Saving of the yearly plan against twelve monthly payments, in percent
            val discount = ((1 - (priceYearly.toFloat() / 12 / priceMonth.toFloat())) * 100).roundToInt()
            // Worked example: a yearly price of 60 and a monthly price of 10 give 1 - 60/12/10 =
            // 0.5, which shows as 50. The percent is passed with a trailing line break, and any
            // space right after that break is then removed from the formatted string.
            tv_discount_percentage.text = getString(R.string.vip_cancelsubscription_s_off, discount.toString() + "%\n").replace(discount.toString() + "%\n ", discount.toString() + "%\n")

            // The monthly share of the yearly price is truncated to two decimals, not rounded:
            // 59.99 / 12 = 4.99916…, times 100 is 499 as an Int, divided by 100 is 4.99.
            val yearlyPricePreMouth = ((priceYearly.toFloat() / 12.toDouble() * 100).toInt()) / 100.0f
            tv_price_per_month_yearly.text = resources.getString(R.string.vip_buy_money_text_subscribe_month, currencyCode + yearlyPricePreMouth)
            tv_price_per_month_monthly.text = resources.getString(R.string.vip_buy_money_text_subscribe_month, currencyCode + priceMonth)

            // The text is the twelve-months phrase built from the monthly price, then a space,
            // then the yearly price. Only the phrase is struck through, and its length is measured
            // by building the same phrase again as oldText.
            val original = resources.getString(R.string.vip_conversage_12months, currencyCode + priceMonth) + " " + currencyCode + priceYearly
            val ssb = SpannableStringBuilder(original)
            val oldText = resources.getString(R.string.vip_conversage_12months, currencyCode + priceMonth)
            ssb.setSpan(StrikethroughSpan(), 0, oldText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tv_yearly_whole_price.text = ssb
            tv_month_whole_price.text = "$currencyCode$priceMonth"
        }


    }

    override fun showBackPressedCloseRetain(): Boolean = true

    private fun getSkuByPageType(): Array<String> = arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")

    /**
     * Highlights the first subStr in bold and in the given color, keeping the text before and
     * after it.
     */
    private fun setBoldAndColorText(text: String, subStr: String, color: Int): SpannableStringBuilder {
        // Only the first match is styled, because a split limited to two parts keeps later matches
        // inside textList[1]. For example, "A B C" split on "B" gives "A " and " C". Text without
        // subStr is returned unstyled.
        return if (text.contains(subStr)) {
            val textList = text.split(subStr, limit = 2)
            val subStrSpan = SpannableStringBuilder(subStr)
            val boldStyle = StyleSpan(Typeface.BOLD)
            // The color argument is a color resource id, resolved to an actual color here.
            val colorStyle = ForegroundColorSpan(resources.getColor(color))
            subStrSpan.setSpan(boldStyle, 0, subStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            subStrSpan.setSpan(colorStyle, 0, subStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            SpannableStringBuilder(textList[0]).append(subStrSpan).append(SpannableStringBuilder(textList[1]))
        } else SpannableStringBuilder(text)
    }
}
