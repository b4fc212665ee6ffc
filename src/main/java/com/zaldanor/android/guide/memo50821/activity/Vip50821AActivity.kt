/*
 * Paywall screen offering a yearly and a monthly subscription. onCreate inflates the layout, then
 * initView highlights key phrases in three text lines, changePrice fills the price labels from
 * billing requests, and initListener wires the clicks. The sku field is the only state the methods
 * share. Tapping a plan container stores its SKU, moves the highlight to it and posts a purchase
 * at once, and the continue button buys whichever SKU was stored last. Close, restore, purchase
 * and policy actions are all handed off as posted request objects.
 */
package com.zaldanor.android.guide.memo50821.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo50821.R
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.widget.GlTextView
import kotlin.math.roundToInt

class Vip50821AActivity : BasePurchaseActivity() {

    /**
     * Defaults to yearly to match the highlight initListener sets at the end, so pressing continue
     * before any tap buys the yearly plan.
     */
    private var sku = YEARLY_SKU
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50821_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        // Selecting a plan swaps the two container backgrounds, giving the chosen one the stroked
        // shape and the other the plain grey one, and starts the purchase right away rather than
        // waiting for continue.
        findViewById<LinearLayout>(R.id.ll_yearly_subs_container).setSingleClickListener {
            sku = YEARLY_SKU
            findViewById<LinearLayout>(R.id.ll_yearly_subs_container).setBackgroundResource(R.drawable.bui_memo50821_shape_rect_solid_e4d0f1_stroke_9f88ef_w_x4_r_x200)
            findViewById<LinearLayout>(R.id.ll_monthly_subs_container).setBackgroundResource(R.drawable.bui_memo50821_shape_rect_solid_e1e1e1_r_x200)
            GuidePurchaseRequest(sku).post()
        }

        findViewById<LinearLayout>(R.id.ll_monthly_subs_container).setSingleClickListener {
            sku = MONTHLY_SKU
            findViewById<LinearLayout>(R.id.ll_yearly_subs_container).setBackgroundResource(R.drawable.bui_memo50821_shape_rect_solid_e1e1e1_r_x200)
            findViewById<LinearLayout>(R.id.ll_monthly_subs_container).setBackgroundResource(R.drawable.bui_memo50821_shape_rect_solid_e4d0f1_stroke_9f88ef_w_x4_r_x200)
            GuidePurchaseRequest(sku).post()
        }

        findViewById<TextView>(R.id.tv_continue).setSingleClickListener {
            GuidePurchaseRequest(sku).post()
        }

        // Receives both the scroll view and the policy text view, so the request has what it needs
        // to scroll the policy into view.
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top),findViewById(R.id.tv_data_policy)).post()
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()

        // Initial highlight, kept in step with the yearly default of sku.
        findViewById<LinearLayout>(R.id.ll_yearly_subs_container).setBackgroundResource(R.drawable.bui_memo50821_shape_rect_solid_e4d0f1_stroke_9f88ef_w_x4_r_x200)
        findViewById<LinearLayout>(R.id.ll_monthly_subs_container).setBackgroundResource(R.drawable.bui_memo50821_shape_rect_solid_e1e1e1_r_x200)
    }

    private fun initView() {
        // If any lookup or spanning step throws, the exception is caught and logged only in debug
        // mode, and the three texts keep their layout values.
        try {
            findViewById<TextView>(R.id.tv_content_1).apply {
                text = setBoldAndColorText(
                    getString(R.string.rock_identify_6000),
                    getString(R.string.rockidentify_6000), R.color.color_512b82
                )
            }
            findViewById<TextView>(R.id.tv_content_2).apply {
                text = setBoldAndColorText(
                    getString(R.string.rock_developed_by_scholars_in_geology_and_mineralogy),
                    getString(R.string.rockidentify_50),
                    R.color.color_512b82
                )
            }
            findViewById<TextView>(R.id.tv_content_3).apply {
                text = setBoldAndColorText(
                    getString(R.string.bui_memo27028_text_026),
                    getString(R.string.bui_memo27028_text_027),
                    R.color.color_512b82
                )
            }
        } catch (e: java.lang.Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Everything here runs only when a currency code comes back for the yearly SKU; otherwise
     * every price label keeps its layout text. That one code prefixes the monthly prices too, with
     * no separator, as in "$9.99".
     */
    override fun changePrice() {
        val currencyCodeForYearly =
            BillingUIGetCurrencyCodeRequest(YEARLY_SKU).toResult()
        currencyCodeForYearly?.let {
            val yearlyPrice = BillingUIGetPriceBySkuRequest(YEARLY_SKU).toResult() ?: ""
            val monthlyPrice = BillingUIGetPriceBySkuRequest(MONTHLY_SKU).toResult() ?: ""
            // Saving of the yearly plan against twelve monthly payments, in percent
            findViewById<GlTextView>(R.id.tv_discount_percentage).text =
                getString(
                    R.string.vip_cancelsubscription_s_off,
                    "${((1 - (yearlyPrice.toFloat() / 12 / monthlyPrice.toFloat())) * 100).roundToInt()}%\n"
                ).replace(
                    "${((1 - (yearlyPrice.toFloat() / 12 / monthlyPrice.toFloat())) * 100).roundToInt()}%\n ",
                    "${((1 - (yearlyPrice.toFloat() / 12 / monthlyPrice.toFloat())) * 100).roundToInt()}%\n"
                )

            // Truncates rather than rounds to two decimals: 59.99 / 12 = 4.99916…, times 100 gives
            // 499.916, toInt gives 499, divided by 100 gives 4.99.
            val yearlyPricePerMonth =
                (yearlyPrice.toFloat() / 12.toDouble() * 100).toInt() / 100.0f

            findViewById<TextView>(R.id.tv_price_per_month_yearly).text =
                resources.getString(
                    R.string.vip_buy_money_text_subscribe_month,
                    "${currencyCodeForYearly}${yearlyPricePerMonth}"
                )

            findViewById<TextView>(R.id.tv_price_per_month_monthly).text =
                resources.getString(
                    R.string.vip_buy_money_text_subscribe_month,
                    "${currencyCodeForYearly}${monthlyPrice}"
                )

            // The "regular" yearly cost is built from the monthly price through a format string,
            // then followed by a space and the real yearly price.
            val yearlyOriginPrice = resources.getString(
                R.string.vip_conversage_12months,
                "${currencyCodeForYearly}${monthlyPrice}"
            )
            val string = "$yearlyOriginPrice $currencyCodeForYearly${yearlyPrice}"
            val stringBuilder = SpannableStringBuilder(string)
            // The strikethrough covers only the first yearlyOriginPrice.length characters, so only
            // the regular price is struck out and the real yearly price after the space stays
            // plain.
            stringBuilder.setSpan(
                StrikethroughSpan(),
                0,
                yearlyOriginPrice.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            findViewById<AppCompatTextView>(R.id.tv_yearly_whole_price).text =
                stringBuilder

            findViewById<AppCompatTextView>(R.id.tv_month_whole_price).text =
                "${currencyCodeForYearly}${monthlyPrice}"
        }

    }


    /**
     * Bolds and colours the first occurrence of content inside text. split()[0] keeps what comes
     * before that first occurrence, and split with limit 2 keeps everything after it, later
     * occurrences included. For text "aXbXc" and content "X", the result is "a" + styled "X" +
     * "bXc". If content is not found, text comes back unstyled.
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        return if (text.contains(content)) {
            val textStart: String = text.split(content)[0]
            val textEnd: String = text.split(content, limit = 2)[1]
            val startSpannableStringBuilder = SpannableStringBuilder(textStart)
            val contentSpannableStringBuilder = SpannableStringBuilder(content)
            val boldStyleSpan =
                StyleSpan(Typeface.BOLD)
            val foregroundColorSpan =
                ForegroundColorSpan(resources.getColor(color))
            // Both spans cover the whole content builder and use EXCLUSIVE_EXCLUSIVE, so text
            // appended after the content does not pick up the styling.
            contentSpannableStringBuilder.setSpan(
                boldStyleSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentSpannableStringBuilder.setSpan(
                foregroundColorSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startSpannableStringBuilder.append(contentSpannableStringBuilder)
                .append(SpannableStringBuilder(textEnd))
        } else {
            SpannableStringBuilder(text)
        }
    }


    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    companion object {

        /**
         * These two IDs are used for both the price and currency lookups in changePrice and the
         * purchase requests in initListener.
         */
        private const val YEARLY_SKU = "rock_sub_yearly"
        private const val MONTHLY_SKU = "rock_sub_month_3"
    }
}
