/*
 * A subscription paywall screen offering three plans: weekly, a yearly plan whose SKU name carries
 * a trial tag, and monthly. onCreate inflates the layout, then styles a headline, fills in prices,
 * wires the taps and registers the data-policy link, in that order. Each plan tap posts a purchase
 * for the SKU at a fixed index of getSkuByPageType and restyles the cards so the tapped one is
 * outlined. Prices come from billing lookups that may return null, and a null stops all later
 * price filling.
 */
package com.zaldanor.android.guide.memo25219.activity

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
import com.zaldanor.android.guide.memo25219.R

class Vip25219DActivity : BasePurchaseActivity() {

    private fun initListener() {
        // Restore takes no plan selection and only posts the request.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            // The purchase is posted before the restyle, so the restyle does not wait on the
            // purchase. The tapped card gets the b9aaef stroke, and the continue button and offer
            // tag take the e3e3e3 fills.
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
        }

        // The trial card is the only one whose tap gives the continue button and offer tag the
        // b9aaef fills. Both other cards lose their stroke here.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
        }
        // This handler matches the weekly one, with the highlight on the monthly card instead.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // The first occurrence of the "6000" string inside the headline is made bold and colored.
        // If a translated headline lacks that exact string, the headline shows plain.
        findViewById<TextView>(R.id.tv_content_2).text =
            setBoldAndColorText(
                getString(R.string.bui_memo25219_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo25219_text_6000),
                R.color.color_512b82
            )
    }

    /**
     * Splits content around boldText and styles only that piece. For content "USD4.99" and
     * boldText "4.99", the result is "USD" plus a bold, colored "4.99". Only the first boldText is
     * styled, and the text after it is kept. If boldText is absent, the
     * plain content is returned unstyled.
     */
    private fun setBoldAndColorText(
        content: String,
        boldText: String,
        color: Int
    ): SpannableStringBuilder {
        return if (content.contains(boldText)) {
            // Without a limit, split still yields the part before the first occurrence, because
            // index 0 is the same either way.
            val contentOne = content.split(boldText)[0]
            // With limit 2, everything after the first match is kept whole. For "4.99 then 4.99"
            // with "4.99", this gives " then 4.99". With no limit, index 1 would be cut to " then
            // ".
            val contentTwo = content.split(boldText, limit = 2)[1]
            val startNoBold = SpannableStringBuilder(contentOne)
            val bold = SpannableStringBuilder(boldText)
            val styleSpan = StyleSpan(Typeface.BOLD) // 粗体
            // color is a color resource id, not an ARGB value, so it is resolved through resources
            // here.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            // With exclusive-exclusive flags, text appended at either edge of the bold piece does
            // not take on the bold or the color.
            bold.setSpan(styleSpan, 0, boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            bold.setSpan(colorSpan, 0, boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val endNoBold = SpannableStringBuilder(contentTwo)
            // append returns the same builder, so the result of this chain is the finished text.
            startNoBold.append(bold).append(endNoBold)
        } else {
            SpannableStringBuilder(content)
        }
    }

    /**
     * Listeners and changePrice use indices 0, 1 and 2 of this array. Reordering it changes which
     * card buys and prices which SKU.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun changePrice() {
        // The three plans are nested, so a null currency or price for the weekly SKU leaves all
        // three prices unset. A null on the yearly SKU leaves the yearly and monthly prices unset.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currencyCode ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { priceBySku ->
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldAndColorText(currencyCode + priceBySku, priceBySku, R.color.DarkGray)

                // For the yearly plan, currency and price go into a formatted sentence. Only the
                // first match of the price inside that sentence is bolded.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currencyCode2 ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { priceBySku2 ->
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldAndColorText(getString(R.string.bui_memo25219_text_then_s_year, currencyCode2 + priceBySku2), priceBySku2, R.color.color_818181)

                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currencyCode3 ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { priceBySku3 ->
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldAndColorText(currencyCode3 + priceBySku3, priceBySku3, R.color.DarkGray)
                                // The scroll-to-policy request is posted only when all six lookups
                                // returned values.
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

    /**
     * setContentView must run before the init calls, because each of them looks up views from this
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25219_activity_vip_d)
        initView()
        changePrice()
        initListener()
        // The policy click is registered last, after the listeners, on the same tv_data_policy
        // view used by the scroll request.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

}
