/*
 * Shows a subscription screen with three plans, each tied to a fixed SKU by its index in
 * getSkuByPageType. onCreate inflates the layout, highlights a number in a content line, fills the
 * price labels through changePrice, wires the click handlers and then posts a policy-click request
 * for the data-policy view. Each plan card posts a GuidePurchaseRequest for its SKU and restyles
 * the cards, the continue button and the special-offer tag so the tapped card looks selected.
 * Prices are read synchronously through billing requests, and setBoldAndColorText bolds and colors
 * the price inside each label.
 */
package com.zaldanor.android.guide.memo25204.activity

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
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25204.R

class Vip25204AActivity : BasePurchaseActivity() {

    /**
     * Index order matters: 0 feeds the weekly card and price, 1 the ll_7_day_free card and the
     * tv_then_s_year line, and 2 the monthly card and price. A new array is built on each call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        //close
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Tracking runs before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }
        // Restyling runs right after the purchase request is posted, with no check of its outcome.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            //buy
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25204_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_r_20)

        }
        // This is the only card that gives tv_continue and tv_special_offer the b9aaef fill. The
        // weekly and monthly cards are reset to plain white.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            //buy
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25204_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_r_20)
        }
        // Mirrors the weekly handler, with the roles of the weekly and monthly cards swapped, so
        // the continue button and offer tag are greyed out again.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            //buy
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25204_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25204_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25204_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // Bolds and colors the first occurrence of the 6000 string inside the content line. If the
        // line does not contain that string, it is shown unstyled.
        findViewById<TextView>(R.id.tv_content_2).setText(
            setBoldAndColorText(
                getString(R.string.bui_memo25204_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo25204_text_6000)
                , R.color.color_512b82
            )
        )
    }

    /**
     * The split stops at the first match of content, so the result keeps all of the text. For
     * example, text "$4.99" with content "4.99" splits into "$" and "",
     * giving "$" plus a bold, colored "4.99".
     */
    private fun setBoldAndColorText(text: String, content: String, color: Int): SpannableStringBuilder {
        // When content is absent, no spans are applied and the plain text is returned.
        if (text.contains(content)) {
            val str1 = text.split(content)[0]
            // With limit 2, str2 keeps any later occurrences of content. For example, "a-b-c"
            // split on "-" gives str1 "a" and str2 "b-c", so the output reads "a", then a styled
            // "-", then "b-c".
            val str2 = text.split(content, limit = 2)[1]
            val text1 = SpannableStringBuilder(str1)
            val text2 = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // color is a color resource id, which is resolved to a color value here.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // Both spans sit only on the content builder, so appending str2 afterwards does not
            // extend them.
            text2.setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text2.setSpan(colorSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text1.append(text2).append(SpannableStringBuilder(str2))
            return text1
        }
        return SpannableStringBuilder(text)
    }

    override fun changePrice() {
        // The lookups are nested, so each plan's label is set only after the previous plan's
        // currency and price both came back non-null. A null for the weekly SKU leaves all three
        // labels untouched. For example, currency "$" and price "4.99" give "$4.99" with "4.99"
        // styled dark gray.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { weekCurrencyCode ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { weekPrice ->
                findViewById<TextView>(R.id.tv_weekly_price).setText(
                    setBoldAndColorText(
                        "$weekCurrencyCode$weekPrice"
                        , weekPrice
                        , R.color.DarkGray
                    )
                )
                // The yearly currency and price are placed into the per-year string first, and
                // only the price digits get the color_818181 style.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { yearCurrencyCode ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { yearPrice ->
                        findViewById<TextView>(R.id.tv_then_s_year).setText(
                            setBoldAndColorText(
                                getString(R.string.bui_memo25204_text_then_s_year, "$yearCurrencyCode$yearPrice")
                                , yearPrice
                                , R.color.color_818181
                            )
                        )
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { monthCurrencyCode ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { monthPrice ->
                                findViewById<TextView>(R.id.tv_monthly_price).setText(
                                    setBoldAndColorText(
                                        "$monthCurrencyCode$monthPrice"
                                        , monthPrice
                                        , R.color.DarkGray
                                    )
                                )
                                // The scroll to the data-policy view is requested only once all
                                // three price labels are filled, because it sits innermost in the
                                // chain.
                                BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, changePrice and initListener run, because they
        // all look views up by id.
        setContentView(R.layout.bui_memo25204_activity_vip_a)

        initView()
        changePrice()
        initListener()

        // Posted last, after the listeners are attached; it passes this activity and the
        // data-policy view to the request.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    /**
     * Always answers true to the base class's showBackPressedCloseRetain query.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

}
