/*
 * Shows a three-plan subscription offer screen, fills in each plan's price from billing requests
 * and lets the user pick a plan, which posts a purchase for that plan's SKU and repaints the cards
 * to mark the choice. onCreate sets the layout first, then styles the static text, loads the
 * prices and wires the clicks. The SKU array is the only link between a card and its product:
 * index 0 is the weekly card, 1 the 7-day yearly card and 2 the monthly card, in both the price
 * lookups and the click handlers.
 */
package com.zaldanor.android.guide.memo26150.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo26150.R

class Vip26150BActivity : BasePurchaseActivity() {

    /**
     * setContentView has to run before the init calls, since each of them looks up views by id in
     * this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26150_activity_vip_b)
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
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        // The weekly card posts a purchase for SKU index 0, then gets the b9aaef stroke. The 7-day
        // card falls back to its grey e3e3e3 stroke, the continue button and offer tag turn grey,
        // and the monthly card turns plain white.
        findViewById<ConstraintLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<ConstraintLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_r_20)
        }

        // The 7-day card is the only selection that paints the continue button and the special
        // offer tag in b9aaef. When it is chosen, the other two cards lose their strokes entirely.
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_b9aaef_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_r_20)
        }

        // Same repaint as the weekly handler, with the monthly and weekly roles swapped.
        findViewById<ConstraintLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<ConstraintLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26150_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // The text_6000 string is styled only if it appears inside text_007. Otherwise the text is
        // shown unstyled.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo26150_text_007),
            getString(R.string.bui_memo26150_text_6000),
            R.color.color_CC512b82
        )
    }

    //周卡
    //7天年卡
    //月卡
    override fun changePrice() {
        // The lookups are nested, so each plan's currency code and price must both be non-null
        // before the next plan is tried. For example, a null yearly price leaves the weekly text
        // set but the yearly and monthly texts unchanged.
        val weeklyCurrencyCode = BillingUIGetCurrencyCodeRequest(sku = getSkuByPageType()[0]).toResult()
        weeklyCurrencyCode?.let {
            val weeklyPrice = BillingUIGetPriceBySkuRequest(sku = getSkuByPageType()[0]).toResult()
            weeklyPrice?.let {
                // The code is concatenated directly to the price. For code "US$" and price "4.99"
                // this shows "US$4.99", with "4.99" in bold dark gray.
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
                    weeklyCurrencyCode + weeklyPrice,
                    weeklyPrice,
                    R.color.DarkGray
                )
                val yearCurrencyCode = BillingUIGetCurrencyCodeRequest(sku = getSkuByPageType()[1]).toResult()
                yearCurrencyCode?.let {
                    val yearPrice = BillingUIGetPriceBySkuRequest(sku = getSkuByPageType()[1]).toResult()
                    yearPrice?.let {
                        // The price is inserted into a formatted string, and then its first
                        // occurrence in the result is bolded.
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
                            getString(R.string.bui_memo26150_text_then_s_year, yearCurrencyCode + yearPrice),
                            yearPrice,
                            R.color.color_818181
                        )
                        val monthCurrencyCode = BillingUIGetCurrencyCodeRequest(sku = getSkuByPageType()[2]).toResult()
                        monthCurrencyCode?.let {
                            val monthPrice = BillingUIGetPriceBySkuRequest(sku = getSkuByPageType()[2]).toResult()
                            monthPrice?.let {
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(
                                    monthCurrencyCode + monthPrice,
                                    monthPrice,
                                    R.color.DarkGray
                                )
                                // The scroll request is posted only when all six lookups have
                                // returned non-null values.
                                BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This styles only the first occurrence of boldText. text1 is the part before it, and text2
     * (split with limit 2) keeps everything after it, including any later occurrences, unstyled.
     * For s = "US$4.99/week" and boldText = "4.99", the result is "US$" + bold "4.99" + "/week".
     */
    private fun setBoldAndColorText(s: String, boldText: String, colorRes: Int): SpannableStringBuilder {
        return if (s.contains(boldText)) {
            val text1 = s.split(boldText)[0]
            val text2 = s.split(boldText, limit = 2)[1]
            val textSP1 = SpannableStringBuilder(text1)
            val textSP2 = SpannableStringBuilder(boldText)
            val boldStyleSpan = StyleSpan(Typeface.BOLD) //设置字体加粗
            val textColorSpan = ForegroundColorSpan(resources.getColor(colorRes))
            // With SPAN_EXCLUSIVE_EXCLUSIVE the spans do not grow over text added at their edges,
            // so text2, which is appended right after the span's end, stays unstyled.
            textSP2.setSpan(boldStyleSpan, 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置加粗
            textSP2.setSpan(textColorSpan, 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置颜色
            textSP1.append(textSP2).append(SpannableStringBuilder(text2))
        } else {
            SpannableStringBuilder(s)
        }
    }

    /**
     * A new array is built on every call. Reordering it changes which product each card both
     * displays and purchases.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    /**
     * Returns true on every call for this screen.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
