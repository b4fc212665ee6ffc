/*
 * Shows a subscription paywall with three plans, whose SKU codes come from a fixed array in a
 * fixed order. onCreate loads the layout, styles a highlighted phrase, fills in the prices, wires
 * the click handlers and registers the data-policy link. Tapping a plan card posts a purchase
 * request for that card's SKU, then repaints every card and button background so only the tapped
 * plan looks selected. Prices come from billing UI requests, and setBoldAndColorText bolds and
 * colors the price inside each label. The listeners and changePrice both rely on array positions,
 * so reordering the SKUs changes which card buys and shows which plan.
 */
package com.zaldanor.android.guide.memo25202.activity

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
import com.zaldanor.android.guide.memo25202.R

class Vip25202AActivity : BasePurchaseActivity() {

    /**
     * Position matters: index 0 feeds the weekly card and price, 1 the trial card and its per-year
     * text, and 2 the monthly card. A new array is built on every call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        // The close is tracked before the close request is posted.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // The purchase is posted at once on tap, and there is no separate confirm step here. All
        // five backgrounds are then reset, so no highlight from an earlier tap remains.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_white_r_20)
        }
        // Only this plan switches the continue button and the special-offer banner to the purple
        // fills. The other two plans set them back to grey.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_white_r_20)
        }
        // Restyles the views in the same way as the weekly branch, with the monthly card stroked
        // in place of the weekly one.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25202_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // Highlights the first place where the second string appears inside the first one.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25202_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25202_text_6000),
            R.color.color_B9AAEF
        )
    }

    // Makes the first occurrence of content inside text bold and colored
    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        // If content does not occur in text, the whole text is returned with no styling.
        if (text.contains(content)) {
            // Because limit is 2, the split happens only at the first match, and any later matches
            // stay in t2 unstyled. For example, text "USD4.99" with content "4.99" gives t1 "USD"
            // and t2 "".
            val t1 = text.split(content, limit = 2).get(0)
            val t2 = text.split(content, limit = 2).get(1)
            val st1 = SpannableStringBuilder(t1)
            val st2 = SpannableStringBuilder(content)
            val _StyleSpan =
                StyleSpan(Typeface.BOLD)
            // color is a color resource ID, and it is resolved to a color value here.
            val _ColorSpan =
                ForegroundColorSpan(resources.getColor(color))
            // EXCLUSIVE_EXCLUSIVE keeps text appended after the span from taking on the bold style
            // or the color.
            st2.setSpan(_StyleSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            st2.setSpan(_ColorSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val st3 = SpannableStringBuilder(t2)
            // The result is the text before the match, then the styled match, then the rest.
            st1.append(st2).append(st3)
            return st1
        } else {
            val st1 = SpannableStringBuilder(text)
            return st1
        }
    }

    /**
     * Each lookup is nested inside the one before it. If any currency code or price comes back
     * null, every later label is left unfilled and the scroll-to-policy request is not posted.
     */
    override fun changePrice() {

        // The label is the currency code followed by the price, and only the price part is bold
        // and white. For example, "$" and "4.99" give "$4.99" with "4.99" styled.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currencyCode ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { price ->
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
                    currencyCode + price,
                    price,
                    R.color.White
                )
                // These currencyCode and price names hide the weekly ones from the outer lambdas.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currencyCode ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { price ->
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
                            getString(
                                R.string.bui_memo25202_text_then_s_year,
                                currencyCode + price
                            ),
                            price,
                            R.color.color_818181
                        )
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currencyCode ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { price ->
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldAndColorText(
                                        currencyCode + price,
                                        price,
                                        R.color.White
                                    )
                                // This is reached only after all three price labels have been set.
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
        // The layout must be set before any findViewById call in the steps below.
        setContentView(R.layout.bui_memo25202_activity_vip_a)
        initView()
        // changePrice runs once here, and the base class may call it again because it is an
        // override.
        changePrice()
        initListener()
        // The policy click is registered after the listeners, with this activity passed along with
        // the policy TextView.
        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Overrides the base hook with a fixed true for this screen, whatever its state.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
