/*
 * Shows a subscription screen with weekly, yearly-with-trial and monthly plans. Tapping a card
 * posts a GuidePurchaseRequest for its sku and repaints the backgrounds so the tapped card gets
 * the b9aaef-stroked shape. onCreate inflates the layout before setting the highlighted feature
 * line, loading prices and wiring clicks. changePrice looks up a currency code and a price per
 * sku, joins them, and bolds and colors the bare price inside each label through
 * setBoldAndColorText. The first missing value ends changePrice.
 */
package com.zaldanor.android.guide.memo25617.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.zaldanor.android.guide.memo25617.R

class Vip25617AActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25617_activity_vip_a)
        initView()
        changePrice()
        initListener()

        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun getSkuByPageType(): Array<String> {
        // Index 0 is weekly, 1 is yearly with the 7dt suffix, and 2 is monthly. Each card handler
        // and changePrice picks by index, so changing the order changes what each card buys and
        // shows.
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            // The request is posted before the repaint below, and the repaint uses no result from
            // it.
            GuidePurchaseRequest(sku).post()

            // When weekly is selected, it gets the week-specific b9aaef stroke, the 7-day card
            // goes back to the e3e3e3 stroke, monthly goes to plain white, and continue and
            // special-offer turn grey (e3e3e3).
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25617_shape_week_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25617_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25617_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25617_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25617_shape_solid_white_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()

            // Selecting the 7-day card is the only case that turns continue and special-offer
            // purple (b9aaef). Weekly and monthly both go back to plain white shapes.
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25617_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25617_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25617_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25617_shape_week_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25617_shape_solid_white_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()

            // Each handler resets every other card, so after any tap exactly one card has the
            // b9aaef stroke. A new card would need resetting in all three handlers.
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25617_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25617_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25617_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25617_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25617_shape_week_solid_white_r_20)
        }
    }

    private fun initView() {
        // Highlights the first occurrence of the 6000 string in the feature sentence in E88257. If
        // the sentence lacks it, the text is shown unstyled.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25617_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25617_text_6000),
            R.color.bui_memo25617_color_E88257
        )

    }

    private fun setBoldAndColorText(
        content: String,
        contentToBoldAndColor: String,
        resId: Int
    ): SpannableStringBuilder {
        // This uses the same splitting rule as memo25613: the first occurrence is highlighted, and
        // the text after it is kept.
        return if (content.contains(contentToBoldAndColor)) {
            val startContent = content.split(contentToBoldAndColor)[0]
            val endContent = content.split(contentToBoldAndColor, limit = 2)[1]

            val spBuilder = SpannableStringBuilder(startContent)
            val weekBuilder = SpannableStringBuilder(contentToBoldAndColor)
            val style = StyleSpan(Typeface.BOLD)
            // resId must name a color resource, and it is resolved through the activity's
            // resources on each call.
            val foregroundColorSpan = ForegroundColorSpan(resources.getColor(resId))
            weekBuilder.setSpan(style, 0, contentToBoldAndColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            weekBuilder.setSpan(foregroundColorSpan, 0, contentToBoldAndColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spBuilder.append(weekBuilder)
                .append(SpannableStringBuilder(endContent))
        } else {
            SpannableStringBuilder(content)
        }
    }

    override fun changePrice() {
        val sku0 = getSkuByPageType()[0]
        // A null code or price returns immediately. For example, if the yearly price is missing,
        // the weekly label is already set, but the yearly and monthly labels keep their layout
        // text and the scroll request is not posted.
        val countyCode0 = BillingUIGetCurrencyCodeRequest(sku0).toResult() ?: return
        val skuPrice0 = getSkuByPageType()[0]
        val originPrice0 = BillingUIGetPriceBySkuRequest(skuPrice0).toResult() ?: return
        val priceStr = countyCode0 + originPrice0
        // With code "$" and price "4.99", the label reads "$4.99", with only "4.99" bold and
        // white. The code keeps the view's own style.
        findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(priceStr, originPrice0, R.color.White)

        val sku1 = getSkuByPageType()[1]
        val countyCode1 = BillingUIGetCurrencyCodeRequest(sku1).toResult() ?: return
        val skuPrice1 = getSkuByPageType()[1]
        val originPrice1 = BillingUIGetPriceBySkuRequest(skuPrice1).toResult() ?: return
        val priceStr1 = countyCode1 + originPrice1

        // The yearly price fills the then-per-year template, and only the bare number inside it is
        // bolded in BDBDBD.
        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
            getString(R.string.bui_memo25617_text_then_s_year, priceStr1),
            originPrice1,
            R.color.bui_memo25617_color_BDBDBD
        )

        val sku2 = getSkuByPageType()[2]
        val countyCode2 = BillingUIGetCurrencyCodeRequest(sku2).toResult() ?: return
        val skuPrice2 = getSkuByPageType()[2]
        val originPrice2 = BillingUIGetPriceBySkuRequest(skuPrice2).toResult() ?: return
        val priceStr2 = countyCode2 + originPrice2
        findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(priceStr2, originPrice2, R.color.White)

        // Posted only after all three price labels were set.
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
