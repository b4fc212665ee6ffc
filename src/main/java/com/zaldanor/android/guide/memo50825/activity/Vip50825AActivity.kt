/*
 * Shows a subscription screen that offers a yearly and a monthly plan, and hands purchase, restore
 * and close actions to request objects posted from click handlers. onCreate inflates the layout,
 * styles three feature lines, fills the price labels and then wires the listeners. The selected
 * plan lives in the sku field. Tapping either plan container sets it, swaps the two container
 * backgrounds and posts a purchase at once, while the continue button buys whatever is selected.
 * Prices and currency come from billing requests read synchronously through toResult, and
 * changePrice derives the yearly per-month cost and the discount from them.
 */
package com.zaldanor.android.guide.memo50825.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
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
import com.zaldanor.android.guide.memo50825.R
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.widget.GlTextView

import kotlin.math.roundToInt

class Vip50825AActivity : BasePurchaseActivity() {

    /**
     * Currently selected plan, read by the continue button. It starts as the yearly SKU, which is
     * why initListener paints the yearly container as selected at startup.
     */
    private var sku = YEARLY_SKU

    companion object {
        /**
         * The yearly SKU also supplies the currency code used in the labels of both plans.
         */
        private const val YEARLY_SKU = "rock_sub_yearly"
        private const val MONTHLY_SKU = "rock_sub_month_3"
    }

    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    override fun showBackPressedCloseRetain() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initView, changePrice and initListener, because each of them looks up
        // views from this layout.
        setContentView(R.layout.bui_memo50825_activity_vip_a)

        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initListener() {

        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            this.trackClose()
            this.postUiCloseRequest()
        }

        // Selecting a plan is also a purchase: the tap stores the SKU, marks this container as
        // selected and posts the purchase in the same step.
        findViewById<LinearLayout>(R.id.ll_yearly_subs_container).setSingleClickListener {
            sku = YEARLY_SKU
            findViewById<LinearLayout>(R.id.ll_yearly_subs_container).setBackgroundResource(R.drawable.bui_memo50825_shape_rect_solid_e4d0f1_stroke_9f88ef_w_x4_r_x200)
            findViewById<LinearLayout>(R.id.ll_monthly_subs_container).setBackgroundResource(R.drawable.bui_memo50825_shape_rect_solid_e1e1e1_r_x200)

            GuidePurchaseRequest(sku).post()
        }

        findViewById<LinearLayout>(R.id.ll_monthly_subs_container).setSingleClickListener {
            sku = MONTHLY_SKU
            findViewById<LinearLayout>(R.id.ll_yearly_subs_container).setBackgroundResource(R.drawable.bui_memo50825_shape_rect_solid_e1e1e1_r_x200)
            findViewById<LinearLayout>(R.id.ll_monthly_subs_container).setBackgroundResource(R.drawable.bui_memo50825_shape_rect_solid_e4d0f1_stroke_9f88ef_w_x4_r_x200)

            GuidePurchaseRequest(sku).post()
        }

        // Buys whichever plan sku currently holds, which is the yearly one unless a plan container
        // was tapped.
        findViewById<TextView>(R.id.tv_continue).setSingleClickListener {
            GuidePurchaseRequest(sku).post()
        }

        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()

        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        // The initial highlight mirrors the default value of sku. If that default changes, these
        // two backgrounds must change with it.
        findViewById<LinearLayout>(R.id.ll_yearly_subs_container).setBackgroundResource(R.drawable.bui_memo50825_shape_rect_solid_e4d0f1_stroke_9f88ef_w_x4_r_x200)
        findViewById<LinearLayout>(R.id.ll_monthly_subs_container).setBackgroundResource(R.drawable.bui_memo50825_shape_rect_solid_e1e1e1_r_x200)
    }

    private fun initView() {
        // Any failure while loading strings or views is swallowed, and the stack trace is logged
        // only in debug mode. Earlier lines may therefore end up styled while later ones stay
        // plain.
        try {
            val tv1: TextView = findViewById(R.id.tv_content_1)
            val tv1_content: String = getString(R.string.rock_identify_6000)
            val tv1_highlight: String = getString(R.string.rockidentify_6000)
            tv1.text = setBoldAndColorText(tv1_content, tv1_highlight, R.color.color_512b82)

            val tv2: TextView = findViewById(R.id.tv_content_2)
            val tv2_content: String =
                getString(R.string.rock_developed_by_scholars_in_geology_and_mineralogy)
            val tv2_highlight: String = getString(R.string.rockidentify_50)
            tv2.text = setBoldAndColorText(tv2_content, tv2_highlight, R.color.color_512b82)

            val tv3: TextView = findViewById(R.id.tv_content_3)
            val tv3_content: String = getString(R.string.bui_memo27028_text_026)
            val tv3_highlight: String = getString(R.string.bui_memo27028_text_027)

            tv3.text = setBoldAndColorText(tv3_content, tv3_highlight, R.color.color_512b82)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    override fun changePrice() {
        val currency = BillingUIGetCurrencyCodeRequest(YEARLY_SKU).toResult()
        // Without a currency code nothing here is updated, and the layout's default texts remain.
        currency ?: return
        val yearlyPrice = BillingUIGetPriceBySkuRequest(YEARLY_SKU).toResult() ?: ""
        val monthlyPrice = BillingUIGetPriceBySkuRequest(MONTHLY_SKU).toResult() ?: ""

        //年付相对月付的折扣百分比
        val discount = ((1 - (yearlyPrice.toFloat() / 12) / monthlyPrice.toFloat()) * 100).roundToInt()
        // The replace strips one space that the format string may place right after the inserted
        // newline, so "50%\n OFF" becomes "50%\nOFF".
        findViewById<GlTextView>(R.id.tv_discount_percentage).text =
            getString(R.string.vip_cancelsubscription_s_off, "$discount%\n")
                .replace("$discount%\n ", "$discount%\n", false)

        //年付价格(单月)
        val price1 = (yearlyPrice.toFloat() / 12.0 * 100).toInt() / 100f
        findViewById<TextView>(R.id.tv_price_per_month_yearly).text =
            resources.getString(R.string.vip_buy_money_text_subscribe_month, "$currency$price1")

        //月付价格(单月)
        findViewById<TextView>(R.id.tv_price_per_month_monthly).text =
            resources.getString(
                R.string.vip_buy_money_text_subscribe_month,
                "$currency$monthlyPrice"
            )

        //划线原价
        val tv_yearly_whole_price =
            resources.getString(R.string.vip_conversage_12months, "$currency$monthlyPrice")
        // Joins the twelve-months label and the actual yearly price with a space. Only the label,
        // the first tv_yearly_whole_price.length characters, gets the strikethrough below, so the
        // yearly price stays plain.
        val fullText = String.format("%s %s%s", tv_yearly_whole_price, currency, yearlyPrice)
        val str = SpannableStringBuilder(fullText)
        str.setSpan(
            StrikethroughSpan(),
            0,
            tv_yearly_whole_price.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        findViewById<AppCompatTextView>(R.id.tv_yearly_whole_price).text = str

        // 月付整价
        findViewById<AppCompatTextView>(R.id.tv_month_whole_price).text =
            "${currency}${monthlyPrice}"
    }

    private fun setBoldAndColorText(
        all: String,
        highlightText: String,
        highlightTextColorRes: Int
    ): SpannableStringBuilder {
        // Only the first occurrence of highlightText is bolded and coloured, because limit = 2
        // keeps every later occurrence inside the plain tail. When the text is absent, the string
        // comes back unstyled.
        return if (all.contains(highlightText)) {
            val content1 = all.split(highlightText)[0]
            val content2 = all.split(highlightText, limit = 2)[1]
            val sb_content1 = SpannableStringBuilder(content1)
            val sb_content2 = SpannableStringBuilder(highlightText)
            val sb_content3 = StyleSpan(Typeface.BOLD)
            // The colour resource is resolved to a colour value here; the bold and colour spans
            // both cover the whole highlight.
            val sb_content4 = ForegroundColorSpan(resources.getColor(highlightTextColorRes))
            sb_content2.setSpan(
                sb_content3, 0, highlightText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb_content2.setSpan(
                sb_content4, 0, highlightText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Rebuilds the string as head, styled highlight and tail, so the visible text is
            // identical to all.
            sb_content1.append(sb_content2).append(SpannableStringBuilder(content2))
        } else {
            SpannableStringBuilder(all)
        }
    }

}
