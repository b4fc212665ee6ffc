/*
 * Shows a subscription paywall with a yearly and a monthly plan and buys whichever plan the user
 * picks. onCreate loads the layout, styles the intro text, fills every price label through
 * changePrice and then wires the buttons. The sku field holds the selected plan and starts as
 * yearly. Tapping a plan container sets sku, swaps the two highlight backgrounds and posts a
 * purchase request at once, while the continue button buys whatever sku holds at that moment.
 * Prices and the currency code come from billing request objects resolved with toResult().
 */
package com.zaldanor.android.guide.memo50484.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo50484.R
import com.zaldanor.widget.GlTextView
import kotlin.math.roundToInt

class Vip50484AActivity : BasePurchaseActivity() {

    companion object {

        private const val YEARLY_SKU = "rock_sub_yearly"

        private const val MONTHLY_SKU = "rock_sub_month"

    }

    /**
     * Selected plan; defaults to yearly so it matches the yearly highlight applied at the end of
     * initListener.
     */
    private var sku: String = YEARLY_SKU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50484_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        findViewById<LinearLayout>(R.id.ll_yearly_subs_container).setSingleClickListener {
            // sku is updated before the purchase is posted, so a later continue tap buys the same
            // plan.
            sku = YEARLY_SKU
            findViewById<LinearLayout>(R.id.ll_yearly_subs_container).setBackgroundResource(R.drawable.bui_memo50484_shape_rect_solid_e4d0f1_stroke_9f88ef_w_x4_r_x200)
            findViewById<LinearLayout>(R.id.ll_monthly_subs_container).setBackgroundResource(R.drawable.bui_memo50484_shape_rect_solid_e1e1e1_r_x200)

            GuidePurchaseRequest(sku).post()
        }

        findViewById<LinearLayout>(R.id.ll_monthly_subs_container).setSingleClickListener {
            sku = MONTHLY_SKU
            findViewById<LinearLayout>(R.id.ll_yearly_subs_container).setBackgroundResource(R.drawable.bui_memo50484_shape_rect_solid_e1e1e1_r_x200)
            findViewById<LinearLayout>(R.id.ll_monthly_subs_container).setBackgroundResource(R.drawable.bui_memo50484_shape_rect_solid_e4d0f1_stroke_9f88ef_w_x4_r_x200)

            GuidePurchaseRequest(sku).post()
        }

        findViewById<TextView>(R.id.tv_continue).setSingleClickListener {
            GuidePurchaseRequest(sku).post()
        }

        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()

        // Initial highlight marks the yearly plan as chosen, in step with the default sku.
        findViewById<LinearLayout>(R.id.ll_yearly_subs_container)
            .setBackgroundResource(R.drawable.bui_memo50484_shape_rect_solid_e4d0f1_stroke_9f88ef_w_x4_r_x200)
        findViewById<LinearLayout>(R.id.ll_monthly_subs_container)
            .setBackgroundResource(R.drawable.bui_memo50484_shape_rect_solid_e1e1e1_r_x200)
    }

    private fun initView() {
        // Renders text_002 with its text_6000 part bold and tinted color_512b82; if that part is
        // absent, the text is shown unstyled.
        findViewById<TextView>(R.id.tv_content_2).text =
            getString(R.string.bui_memo50484_text_002).setBoldAndColorText(getString(R.string.bui_memo50484_text_6000), R.color.color_512b82)
    }

    override fun changePrice() {
        // The currency code is looked up for the yearly SKU only; without one the method returns
        // and every price view keeps its layout text.
        val currencyCode: String = BillingUIGetCurrencyCodeRequest(YEARLY_SKU).toResult() ?: return
        val yearlyPrice: String = BillingUIGetPriceBySkuRequest(YEARLY_SKU).toResult() ?: ""
        val monthlyPrice: String = BillingUIGetPriceBySkuRequest(MONTHLY_SKU).toResult() ?: ""
        // Saving of yearly over twelve monthly payments, e.g. yearly 59.99 and monthly 9.99 give 1
        // - 4.99917 / 9.99 = 0.49958, so 49.958 rounds to 50 and the label shows "50%" over "OFF".
        val percentage: Int = (((1 - yearlyPrice.toFloat() / 12 / monthlyPrice.toFloat()) * 100).roundToInt())
        findViewById<GlTextView>(R.id.tv_discount_percentage).text = "$percentage%\nOFF"
        // Truncates the per-month price to two decimals rather than rounding, e.g. 59.99 / 12 =
        // 4.99917 gives 499 hundredths and prints 4.99; a whole result such as 60 / 12 prints as
        // 5.0.
        val monthlyInYearlyPrice = (yearlyPrice.toFloat().div(12.0).times(100).toInt()).div(100f)
        findViewById<TextView>(R.id.tv_price_per_month_yearly).text = "$currencyCode$monthlyInYearlyPrice/month"
        findViewById<TextView>(R.id.tv_price_per_month_monthly).text = "$currencyCode${monthlyPrice}/month"

        // Builds text such as the code followed by 9.99x12month, a space, then the code and 59.99.
        val textPrice = "${currencyCode}${monthlyPrice}x12month $currencyCode${yearlyPrice}"
        val spannableStringBuilder = SpannableStringBuilder(textPrice)
        val strikethroughSpan = StrikethroughSpan()
        // The span ends at the length of the monthly-times-twelve prefix, so only that part is
        // struck through and the space and yearly price stay plain.
        spannableStringBuilder.setSpan(
            strikethroughSpan,
            0,
            "${currencyCode}${monthlyPrice}x12month".length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        findViewById<AppCompatTextView>(R.id.tv_yearly_whole_price).text = spannableStringBuilder
        findViewById<AppCompatTextView>(R.id.tv_month_whole_price).text = "$currencyCode${monthlyPrice}"
    }

    // Makes the first occurrence of [s] in this text bold and colored.
    private fun String.setBoldAndColorText(s: String, @ColorRes colorIntRes: Int): SpannableStringBuilder {
        // Without a match the text comes back as an unstyled builder.
        if (this.contains(s)) {
            // Splitting on s yields the text before and after the match, and s is put back between
            // them as its own styled builder.
            val leftS = split(s)[0]
            val rightS = split(s)[1]
            val leftStringBuilder = SpannableStringBuilder(leftS)
            val midStringBuilder = SpannableStringBuilder(s)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(colorIntRes))

            // Both spans cover the whole middle builder, so bold and colour apply exactly to s.
            midStringBuilder.setSpan(boldSpan, 0, s.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            midStringBuilder.setSpan(colorSpan, 0, s.length, SPAN_EXCLUSIVE_EXCLUSIVE)

            val rightStringBuilder = SpannableStringBuilder(rightS)

            return leftStringBuilder.append(midStringBuilder).append(rightStringBuilder)
        } else {
            return SpannableStringBuilder(this)
        }
    }

    /**
     * Lists three SKU ids, of which only the monthly one is shared with the constants used
     * elsewhere in this class.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            MONTHLY_SKU,
        )
    }

    /**
     * Answers true to the base class for every call.
     */
    override fun showBackPressedCloseRetain(): Boolean = true

}
