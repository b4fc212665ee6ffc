/*
 * A subscription paywall offering three SKUs: weekly, rock_sub_yearly_7dt and monthly. onCreate
 * inflates the layout, styles one figure in a feature line, fills in the prices and wires the
 * click handlers, then registers the data-policy text with the billing UI. Price filling runs a
 * chain of currency and price lookups, one SKU after another. Only when all six lookups return a
 * value does it ask the billing UI to scroll to the data policy. Tapping a plan row posts its
 * purchase request at once and swaps background drawables so that row looks selected.
 */
package com.zaldanor.android.guide.memo18751.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.zaldanor.android.guide.memo18751.R

class Vip18751CActivity : BasePurchaseActivity() {

    /**
     * Builds a new array on each call. Index 0 drives the weekly row and tv_weekly_price, index 1
     * drives ll_7_day_free and tv_then_s_year, and index 2 drives the monthly row. Reordering the
     * array would pair prices and purchases with the wrong rows.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        // The close is tracked first, and only then is the UI close request posted.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Each plan handler posts its purchase before restyling. It then gives the tapped row the
        // b9aaef stroke and resets the other two rows. When weekly or monthly is chosen, the 7-day
        // row returns to its e3e3e3 stroke and the continue button and offer banner turn grey.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val skuArray = getSkuByPageType()
            GuidePurchaseRequest(skuArray[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
        // This is the only plan that turns tv_continue and tv_special_offer purple (b9aaef). The
        // other two rows fall back to plain white.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val skuArray = getSkuByPageType()
            GuidePurchaseRequest(skuArray[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val skuArray = getSkuByPageType()
            GuidePurchaseRequest(skuArray[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run first, because every later findViewById looks in this layout.
        setContentView(R.layout.bui_memo18751_activity_vip_c)
        initView()
        // Prices are filled before the listeners are attached.
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(
            this@Vip18751CActivity,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    private  fun initView() {
        // The tag string is bolded and tinted inside content2. If content2 does not contain the
        // tag, the text is shown unstyled.
        val content2 = getString(R.string.bui_memo18751_text_in_depth_information_for_6000_rock_types)
        val tag = getString(R.string.bui_memo18751_text_6000)
        findViewById<TextView>(R.id.tv_content_2)
            .setText(setBoldAndColorText(content2, tag, R.color.color_512b82))
    }

    /**
     * Styles only the first occurrence of content inside text, because the split limit of 2 leaves
     * any later occurrences in the suffix untouched. Example: text "USD4.99" with content "4.99"
     * gives prefix "USD", the styled part "4.99" and an empty suffix. If content is not found, the
     * whole text comes back with no spans.
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        colorRes: Int): SpannableStringBuilder {
        return if (text.contains(content)) {
            val prefix = text.split(content, limit = 2)[0]
            val suffix = text.split(content, limit = 2)[1]
            val prefixSpan = SpannableStringBuilder(prefix)
            val contentSpan = SpannableStringBuilder(content)
            val styleSpan = StyleSpan(Typeface.BOLD)
            val textColor =
                ForegroundColorSpan(resources.getColor(colorRes))
            val endSpan = SpannableStringBuilder(suffix)

            // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from taking on the bold
            // or the color.
            contentSpan.setSpan(styleSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentSpan.setSpan(textColor, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // append returns the same builder, so the result is prefix, then the styled content,
            // then the suffix.
            prefixSpan.append(contentSpan)
                .append(endSpan)

        } else {
            SpannableStringBuilder(text)
        }
    }
    /**
     * change price
     */
    override fun changePrice() {
        // The lookups are nested, so the first null stops everything after it. For example, if the
        // weekly price resolves but currencyCode2 is null, only tv_weekly_price is set. The yearly
        // and monthly views then keep their layout text, and no scroll request is posted.
        val currencyCode1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (currencyCode1 != null) {
            val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (weeklyPrice != null) {
                findViewById<TextView>(R.id.tv_weekly_price).setText(
                    setBoldAndColorText(
                        currencyCode1 + weeklyPrice,
                        weeklyPrice,
                        R.color.DarkGray
                    )
                )
                val currencyCode2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (currencyCode2 != null) {
                    val yearly = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (yearly != null) {
                        // The currency code and the yearly price are substituted together into the
                        // format string. Only the bare price inside the result is styled, here in
                        // gray 818181.
                        findViewById<TextView>(R.id.tv_then_s_year).setText(
                            setBoldAndColorText(
                                getString(
                                    R.string.bui_memo18751_text_then_s_year,
                                    currencyCode2 + yearly
                                ),
                                yearly,
                                R.color.color_818181
                            )
                        )
                        val currencyCode3 =
                            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (currencyCode3 != null) {
                            val monthly =
                                BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (monthly != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).setText(
                                    setBoldAndColorText(
                                        currencyCode3 + monthly,
                                        monthly,
                                        R.color.DarkGray
                                    )
                                )
                                // This runs only after all three prices have been set.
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

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

}
