/*
 * Shows a subscription paywall with weekly, yearly and monthly plans, whose product ids come from
 * getSkuByPageType at index 0, 1 and 2. onCreate inflates the layout, then styles the feature
 * lines, fills in the prices and wires the clicks, in that order, because every step looks up
 * views in that layout. Tapping a plan card posts a purchase request for its id and repaints the
 * cards so the tapped one carries the b9aaef stroke. Prices and feature lines pass through
 * setBoldAndColorText, which bolds and colors the first match of a substring.
 */
package com.zaldanor.android.guide.memo50606.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.zaldanor.android.guide.memo50606.R as guideR

/**
 * Extends BasePurchaseActivity, overriding changePrice and showBackPressedCloseRetain and calling
 * the inherited trackClose and postUiCloseRequest.
 */
class Vip50606AActivity : BasePurchaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, changePrice and initListener, since each of them calls
        // findViewById on this layout and casts the result to a non-null view.
        setContentView(guideR.layout.bui_memo50606_activity_vip_a)

        initView()
        changePrice()
        initListener()
        // Posted last, after the views, prices and listeners are in place, and hands the data
        // policy TextView to the billing UI route.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(guideR.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    private fun initListener(){
        findViewById<TextView>(guideR.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        // trackClose runs before postUiCloseRequest, so the close is recorded before the page is
        // asked to close.
        findViewById<ImageView>(guideR.id.iv_close).setOnClickListener{
            trackClose()
            postUiCloseRequest()
        }
        //weekly
        findViewById<LinearLayout>(guideR.id.ll_weekly).setOnClickListener{
            // Index 0 is the weekly id. The purchase request is posted first, and the cards are
            // restyled right after it on every tap.
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()

            // Weekly selected: its card gets the b9aaef stroke, the yearly card goes back to the
            // e3e3e3 stroke, the continue button and special offer banner turn e3e3e3, and the
            // monthly card loses its stroke.
            findViewById<LinearLayout>(guideR.id.ll_weekly).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(guideR.id.ll_7_day_free).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(guideR.id.tv_continue).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(guideR.id.tv_special_offer).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(guideR.id.ll_monthly).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_white_r_20)


        }

        //yearly
        findViewById<ConstraintLayout>(guideR.id.ll_7_day_free).setOnClickListener{
            // Index 1 is the yearly id. This is the only branch that paints tv_continue and
            // tv_special_offer in b9aaef, while the other two branches set them to e3e3e3.
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()

            findViewById<ConstraintLayout>(guideR.id.ll_7_day_free).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(guideR.id.tv_continue).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_b9aaef_r_40)
            findViewById<TextView>(guideR.id.tv_special_offer).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(guideR.id.ll_weekly).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_white_r_20)
            findViewById<LinearLayout>(guideR.id.ll_monthly).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_white_r_20)
        }

        //monthly
        findViewById<LinearLayout>(guideR.id.ll_monthly).setOnClickListener{
            // Index 2 is the monthly id. The restyling mirrors the weekly branch, with the weekly
            // and monthly cards trading roles.
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(guideR.id.ll_monthly).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(guideR.id.ll_7_day_free).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(guideR.id.tv_continue).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(guideR.id.tv_special_offer).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(guideR.id.ll_weekly).
            setBackgroundResource(guideR.drawable.bui_memo50606_shape_solid_white_r_20)
        }
    }

    private fun initView(){
        // Each feature sentence has a short substring highlighted in color_512b82. If that
        // substring is not in the sentence, the sentence is shown unstyled.
        findViewById<TextView>(guideR.id.tv_content_2).text = setBoldAndColorText(
            getString(guideR.string.bui_memo50606_text_in_depth_information_for_6000_rock_types),
            getString(guideR.string.bui_memo50606_text_6000),
            guideR.color.color_512b82
        )
        findViewById<TextView>(guideR.id.tv_content_3).text = setBoldAndColorText(
            getString(guideR.string.bui_memo50606_text_save_and_manage_your_own_rock_collection),
            getString(guideR.string.bui_memo50606_text_50),
            guideR.color.color_512b82
        )
        findViewById<TextView>(guideR.id.tv_content_4).text = setBoldAndColorText(
            getString(guideR.string.bui_memo50606_text_free_consultation_with_rock_experts),
            getString(guideR.string.bui_memo50606_text_5_year),
            guideR.color.color_512b82
        )
    }

    // Each price is only shown once the previous one is available
    override fun changePrice(){
        // price1 holds the currency code, which is put in front of the price string. For example,
        // code USD and price 4.99 give USD4.99, with only 4.99 bold and dark gray.
        val price1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult();
        if (price1!=null){
            val originalPrice : String? = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (originalPrice!=null) {
                findViewById<TextView>(guideR.id.tv_weekly_price).text = setBoldAndColorText(
                    "$price1$originalPrice",
                    originalPrice,
                    guideR.color.DarkGray
                )

                val price2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult();
                if (price2!=null){
                    // The yearly price is inserted into the then_s_year format string. Only its
                    // first match in the formatted sentence is highlighted, in color_818181.
                    val originalPrice : String? = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (originalPrice!=null) {
                        findViewById<TextView>(guideR.id.tv_then_s_year).text = setBoldAndColorText(
                            getString(guideR.string.bui_memo50606_text_then_s_year, "$price2$originalPrice"),
                            originalPrice,
                            guideR.color.color_818181
                        )

                        val price3 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult();
                        if (price3!=null){
                            val originalPrice : String? = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (originalPrice!=null) {
                                findViewById<TextView>(guideR.id.tv_monthly_price).text = setBoldAndColorText(
                                    "$price3$originalPrice",
                                    originalPrice,
                                    guideR.color.DarkGray
                                )

                                // Reached only when all three currency codes and prices were
                                // found, so the scroll request is posted after the whole price
                                // block has its text. If any lookup returns null, it is never
                                // posted.
                                BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(guideR.id.sv_top),findViewById<TextView>(guideR.id.tv_data_policy)).post()
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Only the first occurrence of content is styled; the pieces before and after it are kept.
     * For example, text "USD4.99" with content "4.99" gives a plain "USD" followed by a bold,
     * colored "4.99".
     */
    private fun setBoldAndColorText(text: String, content: String, color: Int): SpannableStringBuilder{

        return if (text.contains(content)){
            // split without a limit cuts at every match, but element 0 is still the text before
            // the first match. The next line uses limit 2, so the tail keeps any later matches
            // intact.
            val originText1 = text.split(content)[0];
            val originText2 = text.split(content, limit = 2)[1];
            val sb1 = SpannableStringBuilder(originText1)
            val sb2 = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Both spans cover only the content piece, so the text before and after it keeps its
            // default style.
            val blueSpan = ForegroundColorSpan(resources.getColor(color))
            sb2.setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb2.setSpan(blueSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb1.append(sb2).append(SpannableStringBuilder(originText2))
        }else{
            SpannableStringBuilder(text)
        }
    }

    /**
     * Builds a new array on every call. The click handlers and changePrice depend on this order: 0
     * weekly, 1 yearly with trial, 2 monthly.
     */
    private fun getSkuByPageType() = arrayOf("rock_sub_week_2", "rock_sub_yearly_7dt_2", "rock_sub_month_2")

}
