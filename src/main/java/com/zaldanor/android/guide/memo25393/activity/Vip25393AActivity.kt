/*
 * Shows a three-plan subscription page where each plan is a SKU string from getSkuByPageType:
 * index 0 is weekly, 1 is yearly with a 7-day trial and 2 is monthly. onCreate inflates the
 * layout, styles the content text and fills the prices through changePrice, and only then attaches
 * the click listeners. Clicking a plan row posts a purchase request for that SKU. It then repaints
 * the rows, the continue button and the offer banner so the chosen row shows as selected.
 */
package com.zaldanor.android.guide.memo25393.activity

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
import com.zaldanor.android.guide.memo25393.R

class Vip25393AActivity:BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView, changePrice and initListener, because each of them looks
        // up views by id in this layout.
        setContentView(R.layout.bui_memo25393_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this,findViewById(R.id.tv_data_policy)).post()
    }


    private fun initListener(){
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // The purchase request is posted before the repaint. The weekly row gets the b9aaef
        // stroke, the 7-day row falls back to the e3e3e3 stroke, the continue button and banner
        // get e3e3e3 fills, and the monthly row goes plain white.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
          GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_white_r_20)
        }

        // Only the trial selection paints the continue button and banner with the b9aaef fill.
        // Both other rows are reset to plain white.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_white_r_20)
        }
        // This mirrors the weekly branch with the two rows swapped: the weekly row turns plain
        // white and the 7-day row keeps the e3e3e3 stroke.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25393_shape_solid_white_r_20)
        }
    }

    private fun initView(){
        // Bolds and colors the first occurrence of the 6000 string inside the longer content
        // string. If that string is absent, the text is shown unstyled.
        findViewById<TextView>(R.id.tv_content_2).text=setBoldAndColorText(getString(R.string.bui_memo25393_text_in_depth_information_for_6000_rock_types), getString(R.string.bui_memo25393_text_6000), R.color.color_512b82)
    }

    override fun changePrice() {
        // Each lookup is nested in the previous one's non-null result. A missing currency or price
        // for any SKU stops every later label from being set; for example, a null weekly price
        // leaves all three price labels untouched.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.also {
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.also { weeklyPrice ->
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldAndColorText(it + weeklyPrice, weeklyPrice, R.color.DarkGray)
                // The yearly price is placed into a formatted string, and only the bare price, not
                // the currency, is styled inside it.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.also { currency ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.also { price ->
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldAndColorText(
                                getString(
                                    R.string.bui_memo25393_text_then_s_year,
                                    currency + price
                                ), price, R.color.color_818181
                            )
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                            ?.also { monthCurrency ->
                                BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                                    ?.also { monthPrice ->
                                        findViewById<TextView>(R.id.tv_monthly_price).text =
                                            setBoldAndColorText(
                                                monthCurrency + monthPrice,
                                                monthPrice, R.color.DarkGray
                                            )
                                        // This sits at the innermost level, so the scroll request
                                        // is posted only when all six lookups returned values.
                                        BillingUIScrollToDataPolicyRequest(
                                            findViewById(R.id.sv_top),
                                            findViewById(R.id.tv_data_policy)
                                        ).post()
                                    }
                            }
                    }
                }

            }
        }
    }

    // Makes the first occurrence of content inside text bold and colored
    private fun setBoldAndColorText(text:String,content:String,color:Int): SpannableStringBuilder {
        // Without a match, the split below has no second element and indexing [1] would throw, so
        // the method returns early.
        if (!text.contains(content)) return SpannableStringBuilder(text)
        // For text abcXdeXf and content X, the first split gives [abc, de, f], so start is abc.
        // The limit-2 split gives [abc, deXf], so end keeps deXf whole.
        val start=text.split(content)[0]
        val end=text.split(content, limit = 2)[1]
        val startSpan=SpannableStringBuilder(start)
        val mid=SpannableStringBuilder(content)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val conSpan=ForegroundColorSpan(resources.getColor(color))
        // Both spans cover only the content builder, with exclusive bounds, so the appended start
        // and end stay plain. The example yields abc, then X in bold and color, then deXf.
        mid.setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mid.setSpan(conSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return startSpan.append(mid).append(SpannableStringBuilder(end))
    }

    private fun getSkuByPageType():Array<String>{
        // Every caller indexes this array by position, so reordering it changes which plan each
        // row buys. A new array is built on each call.
        return arrayOf("rock_sub_week","rock_sub_yearly_7dt","rock_sub_month")
    }

    /**
     * Returns true to the base class query, whereas the B page returns false.
     */
    override fun showBackPressedCloseRetain(): Boolean = true
}
