/*
 * Shows a subscription offer screen with weekly, yearly-with-trial and monthly plan cards.
 * onCreate inflates the layout, highlights a phrase in the intro text, fills in the plan prices,
 * wires the click handlers and registers the data-policy link. Prices come from billing request
 * objects whose toResult values may be null. Tapping a plan card posts a purchase request for that
 * plan's sku and swaps card, button and banner backgrounds to mark it as selected. The order of
 * the sku array ties index 0, 1 and 2 to the weekly, trial and monthly cards throughout the class.
 */
package com.zaldanor.android.guide.memo25623.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.zaldanor.android.guide.memo25623.R

class Vip25623AActivity : BasePurchaseActivity() {

    /**
     *  按照页面类型获取订阅数据配置的顺序以：  周-《年-7DT》-月
     * */
    private fun getSkuByPageType(): Array<String> {
        // Index order is relied on by initListener and changePrice: 0 is the weekly card, 1 the
        // yearly trial card, 2 the monthly card. A fresh array is built on each call.
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initView() {
        val tvContent2: TextView = findViewById(R.id.tv_content_2)
        // The full sentence is looked up first, then the substring to highlight inside it; the
        // highlight only appears if the translated sentence really contains that substring.
        val sb2 = getString(R.string.bui_memo25623_text_in_depth_information_for_6000_rock_types)

        val s = getString(R.string.bui_memo25623_text_6000)
        tvContent2.text = setBoldAndColorText(sb2, s, R.color.color_512b82)

    }

    /**
     * Splits sb2 at the first occurrence of s and rebuilds it with s bold and coloured. For
     * example, sb2 "USD4.99" with s "4.99" gives sb21 "USD" and sb22 "", so the result is "USD"
     * followed by a bold, coloured "4.99".
     */
    private fun setBoldAndColorText(
        sb2: String,
        s: String,
        colorRes: Int
    ): SpannableStringBuilder {
        if (sb2.contains(s)) {
            val sb21 = sb2.split(s)[0]
            // limit = 2 keeps any later occurrences of s unstyled inside the tail instead of
            // dropping them.
            val sb22 = sb2.split(s, limit = 2)[1]
            val ssb1: SpannableStringBuilder = SpannableStringBuilder(sb21)
            val ssb2: SpannableStringBuilder = SpannableStringBuilder(s)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(colorRes))
            // Both spans cover all of ssb2, and appending it to ssb1 keeps them;
            // EXCLUSIVE_EXCLUSIVE stops the tail appended next from inheriting the style.
            ssb2.setSpan(boldSpan, 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb2.setSpan(colorSpan, 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb1.append(ssb2).append(SpannableStringBuilder(sb22))

            return ssb1
        } else {
            // Without a match the text is returned unstyled rather than failing.
            return SpannableStringBuilder(sb2)
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            //点击恢复按钮
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }
        // Each card posts its purchase first and then restyles; a card is only shown as selected
        // through these backgrounds, and nothing else stores the choice.
        findViewById<ConstraintLayout>(R.id.ll_weekly).setOnClickListener {
            val skuId = getSkuByPageType()[0]
            GuidePurchaseRequest(skuId).post()
            // 顶部特惠栏背景色改变
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_white_stroke_b9aaef_r_20)
            // When weekly or monthly is picked, the trial card keeps a grey stroke, and the
            // continue button and offer banner turn grey.
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_white_stroke_e3e3e3_r_20)
            //按钮背景色改变
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_white_r_20)

        }
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            val skuId = getSkuByPageType()[1]
            GuidePurchaseRequest(skuId).post()

            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_white_stroke_b9aaef_r_20)
            // Only the trial selection turns the continue button and the offer banner purple.
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_b9aaef_top_r_20)

            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_white_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_white_r_20)
        }
        findViewById<ConstraintLayout>(R.id.ll_monthly).setOnClickListener {
            val skuId = getSkuByPageType()[2]
            GuidePurchaseRequest(skuId).post()
            //顶部特惠栏背景色改变
            findViewById<ConstraintLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_white_stroke_e3e3e3_r_20)
            //按钮背景色改变
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25623_shape_solid_white_r_20)
        }
    }

    /**
     * Always answers true to the base class hook.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    // Each plan's price is only filled in once the previous plan's price is known
    override fun changePrice() {
        // Each currency and price lookup may return null; a null ends the chain, so that plan and
        // every later plan keep their layout text.
        val currencyWeekly = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        currencyWeekly?.let { cc ->
            val priceWeekly = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            priceWeekly?.let { pw ->
                val twPrice = findViewById<TextView>(R.id.tv_weekly_price)
                // Currency and amount are joined with no separator, e.g. "USD" + "4.99" becomes
                // "USD4.99", and only the amount is styled.
                twPrice.text = setBoldAndColorText("$cc$pw", pw, R.color.DarkGray)

                val currencyYearly7DT = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                currencyYearly7DT?.let { cc2 ->
                    val priceYearly7DT = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    priceYearly7DT?.let { py7d ->
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldAndColorText(
                                getString(
                                    R.string.bui_memo25623_text_then_s_year,
                                    "$cc2$py7d"
                                ), py7d, R.color.color_818181
                            )

                        val currencyMonthly = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        currencyMonthly?.let { cc3 ->
                            val priceMonthly = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            priceMonthly?.let { pm ->
                                val tmPrice = findViewById<TextView>(R.id.tv_monthly_price)
                                tmPrice.text = setBoldAndColorText("$cc3$pm", pm, R.color.DarkGray)
                                // The scroll to the data-policy text is posted only after all
                                // three prices have been filled in.
                                BillingUIScrollToDataPolicyRequest(
                                    findViewById<ScrollView>(R.id.sv_top),
                                    findViewById<TextView>(R.id.tv_data_policy)
                                ).post()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, changePrice and initListener, since each of them
        // looks views up with findViewById.
        setContentView(R.layout.bui_memo25623_activity_vip_f)
        initView()
        changePrice()
        initListener()
        // The policy click handler is registered last, on the same data-policy view that
        // changePrice may scroll to.
        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

}
