/*
 * Runs a subscription paywall screen that offers three plans, picked by index from the array
 * getSkuByPageType returns: 0 is the weekly tile, 1 is the 7-day free tile and the "then per year"
 * line, and 2 is the monthly tile. onCreate inflates the layout, colours a highlighted figure in
 * the intro text and fills each price label from billing lookups. It then wires the restore, close
 * and plan taps. Tapping a plan posts a purchase request and restyles the tiles so only the tapped
 * one has the accent outline.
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

class Vip18751FActivity : BasePurchaseActivity() {
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Builds a new array on each call. The index order is shared by changePrice and the three tile
     * listeners, so reordering it pairs prices and purchases with the wrong tiles.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    /**
     * If the localized sentence does not contain the separately localized figure,
     * setBoldAndColorText falls through to its else branch and the sentence shows unstyled.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text =
            setBoldAndColorText(
                this@Vip18751FActivity.getString(R.string.bui_memo18751_text_in_depth_information_for_6000_rock_types),
                this@Vip18751FActivity.getString(R.string.bui_memo18751_text_6000),
                R.color.color_512b82
            )
    }

    /**
     * Returns [text] with the part matching [content] shown in bold and in the given color.
     * Only the first occurrence of [content] is styled; the text around it is kept.
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        // When content is absent, the else branch returns text unchanged with no spans.
        if (text.contains(content)) {
            // The split stops at the first match, so index 1 is all the text after it. For
            // text "$4.99" and content "4.99" the parts are "$" and "", giving "$" plus bold
            // "4.99".
            val sDescriptionStart = text.split(content)[0]
            val sDescriptionEnd = text.split(content, limit = 2)[1]

            val s1 = SpannableStringBuilder(sDescriptionStart)
            val s2 = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // color is a color resource id, not a color value, so it is resolved through resources
            // here.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))

            // Both spans cover exactly content. Being exclusive at the end, they do not spread
            // over the trailing text appended right after it.
            s2.setSpan(boldSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            s2.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Spans set on s2 travel with it on append, so the result is plain prefix, then styled
            // content, then plain suffix.
            return s1.append(s2).append(SpannableStringBuilder(sDescriptionEnd))
        } else {
            return SpannableStringBuilder(text)
        }
    }

    /**
     * Reads the currency code and the amount as two separate nullable lookups and joins them with
     * no space. For example, "USD" and "4.99" give "USD4.99", with "4.99" bold in dark gray.
     */
    override fun changePrice() {
        val sku = getSkuByPageType()[0]
        val currency =
            BillingUIGetCurrencyCodeRequest(skuId = sku).toResult()
        // The lookups are nested, so the first null result stops the work. That label and every
        // later one keep their layout text, and the data-policy scroll request is not posted.
        if (null != currency) {
            val sku = getSkuByPageType()[0]
            val amount =
                BillingUIGetPriceBySkuRequest(sku = sku).toResult()
            if (null != amount) {
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
                    currency + amount,
                    amount,
                    R.color.DarkGray
                )


                val sku = getSkuByPageType()[1]
                val currency2 =
                    BillingUIGetCurrencyCodeRequest(skuId = sku).toResult()
                if (null != currency2) {
                    val sku = getSkuByPageType()[1]
                    val amount2 =
                        BillingUIGetPriceBySkuRequest(sku = sku).toResult()
                    if (null != amount2) {
                        // The joined yearly price is first placed into the formatted string
                        // resource. Only the first place amount2 appears in the finished sentence
                        // is styled.
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldAndColorText(
                                getString(
                                    R.string.bui_memo18751_text_then_s_year,
                                    currency2 + amount2
                                ), amount2, R.color.color_818181
                            )

                        val sku = getSkuByPageType()[2]
                        val currency3 =
                            BillingUIGetCurrencyCodeRequest(skuId = sku).toResult()
                        if (null != currency3) {
                            val sku = getSkuByPageType()[2]
                            val amount3 =
                                BillingUIGetPriceBySkuRequest(sku = sku).toResult()
                            if (null != amount3) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldAndColorText(
                                        currency3 + amount3,
                                        amount3,
                                        R.color.DarkGray
                                    )

                                // Reached only after all three price labels were filled.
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
        // Must run before initView, changePrice and initListener, since each of them looks up
        // views in this layout.
        setContentView(R.layout.bui_memo18751_activity_vip_f)
        initView()
        changePrice()
        initListener()

        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    private fun initListener() {
        // Restoring does not change which plan tile is highlighted.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        // The purchase request is posted first, and the tiles are restyled on the same tap
        // whatever the purchase outcome.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val skuId = getSkuByPageType()[0]
            GuidePurchaseRequest(
                skuId = skuId
            ).post()

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            // When the 7-day tile is not selected it keeps a gray outline rather than the plain
            // white used for the other unselected tiles.
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_e3e3e3_r_20)

            // The continue button and the special-offer badge use the gray fill for every plan
            // except the 7-day one.
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_top_r_20)

            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }

        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val skuId = getSkuByPageType()[1]
            GuidePurchaseRequest(
                skuId = skuId
            ).post()

            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            // Only this plan turns the continue button and the special-offer badge to the accent
            // fill.
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_b9aaef_top_r_20)

            // The other two tiles fall back to plain white with no outline.
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val skuId = getSkuByPageType()[2]
            GuidePurchaseRequest(
                skuId = skuId
            ).post()

            // Gives the monthly tile the accent outline, using the same restyling pattern as the
            // weekly tap.
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)

            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_e3e3e3_r_20)

            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_top_r_20)

            // Unlike the 7-day tile, the weekly tile loses its outline entirely here.
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
    }
}
