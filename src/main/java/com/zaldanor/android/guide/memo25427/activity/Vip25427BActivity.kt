/*
 * Shows a subscription offer screen with three plan rows, filling in each plan's price and
 * currency and letting the user pick a plan to buy. onCreate sets the layout, then runs initView,
 * changePrice and initListener, and finally posts the policy click request. The SKU array ties
 * index 0, 1 and 2 to the weekly, ll_7_day_free and monthly rows. Tapping a row posts a purchase
 * request for that SKU and restyles the rows, the continue button and the offer label to show
 * which one is selected. setBoldAndColorText styles one substring of a text, and both initView and
 * changePrice use it.
 */
package com.zaldanor.android.guide.memo25427.activity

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
import com.zaldanor.android.guide.memo25427.R

class Vip25427BActivity : BasePurchaseActivity() {

    /**
     * Builds a new array on each call. Index 0 feeds ll_weekly and tv_weekly_price, 1 feeds
     * ll_7_day_free and tv_then_s_year, and 2 feeds ll_monthly and tv_monthly_price, so reordering
     * it changes what each row buys and which price it shows.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month",
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Posts the purchase before restyling. The tapped row gets the b9aaef stroke, while the
        // continue button and special offer label switch to the e3e3e3 backgrounds.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()

            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)
        }
        // Only this handler gives tv_continue and tv_special_offer the b9aaef backgrounds. The
        // weekly and monthly handlers reset them to e3e3e3.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()

            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)

        }
        // Unlike the weekly row, which goes back to plain white, ll_7_day_free goes back to its
        // white background with an e3e3e3 stroke.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()

            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)

        }
    }

    private fun initView() {
        // Makes the bui_memo25427_text_6000 substring bold and color_512b82 inside the
        // description, if the description contains it.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25427_text_in_depth_information_for_6000_rock_types),
            getString(
                R.string.bui_memo25427_text_6000
            ), R.color.color_512b82
        )
    }

    /**
     * Splits text around the first match of content, puts a bold span and a color span on content,
     * and joins the pieces again. Example: text "USD9.99" with content "9.99" gives part0 "USD", a
     * styled "9.99" and an empty part1. If content does not occur, the text comes back with no
     * spans.
     */
    private fun setBoldAndColorText(
        text: String, content: String, color: Int
    ): SpannableStringBuilder {
        return if (text.contains(content)) {
            // Taking element 0 of a split with no limit still gives the text before the first
            // match.
            val part0 = text.split(content)[0]
            // With limit 2, part1 holds everything after the first match, so later copies of
            // content stay unstyled.
            val part1 = text.split(content, limit = 2)[1]
            val builderS = SpannableStringBuilder(part0)
            val builderB = SpannableStringBuilder(content)
            val boldSpan =
                StyleSpan(Typeface.BOLD) // Typeface.NORMAL，Typeface.BOLD，Typeface.ITALIC，Typeface.BOLD_ITALIC
            // The color argument is a color resource id, which is turned into a color value here.
            val advancedSpan = ForegroundColorSpan(resources.getColor(color))
            // Both spans cover all of builderB and stay attached when it is appended to builderS.
            builderB.setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builderB.setSpan(advancedSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builderS.append(builderB).append(SpannableStringBuilder(part1))
        } else {
            return SpannableStringBuilder(text)
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Loads currency and then price for SKU 0, 1 and 2, each step nested inside the one before it.
     * A null result at any step skips all later rows and the scroll request. The weekly and
     * monthly rows show currency plus price with the price in DarkGray. The year row puts currency
     * plus price into a string resource and styles only price1 in color_818181.
     */
    override fun changePrice() {
        val weeklyCurrency = BillingUIGetCurrencyCodeRequest(
            getSkuByPageType()[0]
        ).toResult()
        weeklyCurrency?.let { currency ->
            val weekly = BillingUIGetPriceBySkuRequest(
                getSkuByPageType()[0]
            ).toResult()
            weekly?.let { price ->
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldAndColorText(currency + price, price, R.color.DarkGray)
                val yearCurrency = BillingUIGetCurrencyCodeRequest(
                    getSkuByPageType()[1]
                ).toResult()
                yearCurrency?.let { currency1 ->
                    val thenYear = BillingUIGetPriceBySkuRequest(
                        getSkuByPageType()[1]
                    ).toResult()
                    thenYear?.let { price1 ->
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
                            getString(R.string.bui_memo25427_text_then_s_year, currency1 + price1),
                            price1,
                            R.color.color_818181
                        )
                        val monthlyCurrency = BillingUIGetCurrencyCodeRequest(
                            getSkuByPageType()[2]
                        ).toResult()
                        monthlyCurrency?.let { currency2 ->
                            val monthly = BillingUIGetPriceBySkuRequest(
                                getSkuByPageType()[2]
                            ).toResult()
                            monthly?.let { price2 ->
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldAndColorText(currency2 + price2, price2, R.color.DarkGray)

                                // Posted only once all three price texts have been set.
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
        // setContentView has to run before initView, changePrice and initListener, because they
        // all look up views from this layout.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25427_activity_vip_b)

        initView()
        changePrice()
        initListener()
        // Posted last, passing this activity and the data policy TextView.
        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }
}
