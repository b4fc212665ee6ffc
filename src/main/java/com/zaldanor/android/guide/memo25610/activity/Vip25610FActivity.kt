/*
 * Shows a subscription paywall with three plans: weekly, a yearly plan on the seven-day-free row,
 * and monthly. onCreate inflates the layout, styles a headline, fills in prices and wires the
 * click handlers, in that order. Each plan row, when clicked, posts a purchase request for the sku
 * at a fixed index of getSkuByPageType and repaints the rows to highlight that plan. Prices come
 * from billing requests whose results may be null. changePrice writes the prices and spans one sku
 * at a time, using the same index order as the listeners.
 */
package com.zaldanor.android.guide.memo25610.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25610.R

class Vip25610FActivity : BasePurchaseActivity() {

    /**
     * A new array is built on every call. The index order is a contract with the listeners and
     * with changePrice: 0 is the weekly row, 1 is the ll_7_day_free row and 2 is the monthly row.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf( "rock_sub_week","rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // The purchase request is posted before the repaint. This row gets the red-stroked
        // background, and the continue button and special-offer banner go grey with black text.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_stroke_ff4646_r_20)
            findViewById<View>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_stroke_e3e3e3_r_20)
            findViewById<View>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_r_40)
            findViewById<View>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_top_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this,R.color.Black))
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this,R.color.Black))

        }

        // This is the only handler that paints tv_continue and tv_special_offer red with white
        // text. The other two rows reset them to grey and black.
        findViewById<View>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<View>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_stroke_ff4646_r_20)
            findViewById<View>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_ff4646_r_40)
            findViewById<View>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_ff4646_top_r_20)
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this,R.color.White))
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this,R.color.White))
        }

        // This mirrors the weekly handler with the roles of ll_weekly and ll_monthly swapped. The
        // continue button and banner go grey again.
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_stroke_ff4646_r_20)
            findViewById<View>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_stroke_e3e3e3_r_20)
            findViewById<View>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_r_40)
            findViewById<View>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_top_r_20)
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(ContextCompat.getColor(this,R.color.Black))
            findViewById<TextView>(R.id.tv_continue).setTextColor(ContextCompat.getColor(this,R.color.Black))
        }
    }

    private fun initView() {
        // The headline's first occurrence of the number substring gets a medium typeface and a
        // light grey color. If the string lacks that substring, it is shown unstyled.
        findViewById<TextView>(R.id.tv_content_2).text = setTextFont(getString(R.string.bui_memo25610_text_in_depth_information_for_6000_rock_types),getString(R.string.bui_memo25610_text_6000))

    }


    /**
     * The color is a color resource id, not a color int, because it goes through
     * resources.getColor. Only the first occurrence of boldText is styled, and the text after it
     * is kept.
     */
    private fun setBoldAndColorText(originalText: String, boldText: String,color:Int): SpannableStringBuilder {
        if (originalText.contains(boldText)) {

            // The split without a limit cuts at every occurrence, but only its first piece is
            // used. The next line uses limit 2 so the tail stays whole. For example, "a X b X c"
            // split on "X" gives "a " before and " b X c" after.
            val boldTextBeforeBold = originalText.split(boldText)[0]
            val boldTextAfterBold = originalText.split(boldText, limit = 2)[1]
            val span1 = SpannableStringBuilder(boldTextBeforeBold)
            val spannable = SpannableStringBuilder(boldText)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // Both spans cover exactly the boldText builder. Appending that builder between the
            // plain before and after parts leaves the styling on that middle range only.
            spannable.setSpan(boldSpan, 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(colorSpan, 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val span2 = SpannableStringBuilder(boldTextAfterBold)

            return span1.append(spannable).append(span2)
        }
        return SpannableStringBuilder(originalText)
    }

    /**
     * This splits the text the same way as setBoldAndColorText. The difference is that it applies
     * a fixed medium sans-serif TypefaceSpan and a fixed color_E4E4E4 resource instead of a bold
     * style and a caller-chosen color.
     */
    private fun setTextFont(originalText: String, boldText: String): SpannableStringBuilder {
        if (originalText.contains(boldText)) {

            val boldTextBeforeBold = originalText.split(boldText)[0]
            val boldTextAfterBold = originalText.split(boldText, limit = 2)[1]
            val span1 = SpannableStringBuilder(boldTextBeforeBold)
            val spannable = SpannableStringBuilder(boldText)
            val boldSpan = TypefaceSpan("sans-serif-medium")
            val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_E4E4E4))
            spannable.setSpan(boldSpan, 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(colorSpan, 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val span2 = SpannableStringBuilder(boldTextAfterBold)

            return span1.append(spannable).append(span2)
        }
        return SpannableStringBuilder(originalText)
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    // Stops at the first sku whose currency or price is not available yet
    override fun changePrice() {
        // The currency result is concatenated directly before the price with no separator, and
        // only the price part is styled. For example, a currency result "$" and a price "4.99"
        // give "$4.99" with "4.99" bold and white.
        val pair = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(pair+weeklyPrice,weeklyPrice,R.color.White)
        val pair1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The combined currency and price fills the string template, and the span is then placed
        // on the first occurrence of the bare price inside the formatted text.
        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(getString(R.string.bui_memo25610_text_then_s_year,pair1+yearlyPrice),yearlyPrice,R.color.color_c1fff)
        val pair2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(pair2+monthlyPrice,monthlyPrice,R.color.White)
        // This scroll request is posted only when all three skus have resolved, because any
        // earlier null return skips it.
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25610_activity_vip_f)
        initView()
        // Prices are filled before the listeners are attached. A null result here leaves the later
        // price views as the layout set them.
        changePrice()
        initListener()
        // The policy click request is posted last, after the layout is inflated, so tv_data_policy
        // can be found.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }
}
