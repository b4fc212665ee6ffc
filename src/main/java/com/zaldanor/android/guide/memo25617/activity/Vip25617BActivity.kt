/*
 * Shows a subscription page with three plans and fills in each plan's price from billing requests.
 * onCreate inflates the layout, highlights part of the description, fills the prices through
 * changePrice, attaches the click listeners, and then posts the data-policy click request. Tapping
 * a plan row posts a purchase request for that plan's SKU and restyles the rows, the continue
 * button and the special-offer banner so the tapped row looks selected. setBoldAndColorText is
 * shared by the description and all three price labels.
 */
package com.zaldanor.android.guide.memo25617.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25617.R

class Vip25617BActivity : BasePurchaseActivity() {

    /**
     * The order is fixed: index 0 is weekly, 1 is yearly with the 7-day offer, and 2 is monthly.
     * The listeners and changePrice read by index, so reordering would attach purchases and prices
     * to the wrong rows.
     */
    private fun getSkuByPageType() = arrayOf(
        "rock_sub_week", //周的
        "rock_sub_yearly_7dt", //年度7天的
        "rock_sub_month",  //月的
    )

    /**
     * Must run after setContentView, because every listener looks its views up by id.
     */
    private fun initListener() {

        findViewById<TextView>(R.id.tv_restore).setOnClickListener { GuideRestoreRequest().post() }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Each click sets the backgrounds of every styled view again, so the selection exists only
        // in the drawables and no field records which plan was chosen. Here the weekly row gets
        // the b9aaef stroke and the trial row the e3e3e3 stroke. The monthly row becomes plain
        // white, and the continue button and banner turn grey with 252525 text.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val s = getSkuByPageType()[0]
            GuidePurchaseRequest(s).post()


            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_white_stroke_b9aaef_r_20)

            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_white_r_20)

            findViewById<TextView>(R.id.tv_special_offer).setTextColor(resources.getColor(R.color.bui_memo25617_color_252525))
            findViewById<TextView>(R.id.tv_continue).setTextColor(resources.getColor(R.color.bui_memo25617_color_252525))
        }
        // This is the only plan that gives the continue button and special-offer banner a b9aaef
        // fill with white text. The weekly and monthly clicks put back the e3e3e3 fill and 252525
        // text.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val s = getSkuByPageType()[1]
            GuidePurchaseRequest(s).post()

            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_b9aaef_top_r_20)

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_white_r_20)

            findViewById<TextView>(R.id.tv_special_offer).setTextColor(resources.getColor(R.color.White))
            findViewById<TextView>(R.id.tv_continue).setTextColor(resources.getColor(R.color.White))
        }
        // Mirrors the weekly listener with the weekly and monthly roles swapped; the trial row
        // keeps its grey stroke, while the other unselected row is plain white.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val s = getSkuByPageType()[2]
            GuidePurchaseRequest(s).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_e3e3e3_top_r_20)

            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25617_b_shape_solid_white_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setTextColor(resources.getColor(R.color.bui_memo25617_color_252525))
            findViewById<TextView>(R.id.tv_continue).setTextColor(resources.getColor(R.color.bui_memo25617_color_252525))
        }
    }

    /**
     * Bolds and colors the number inside the description, both taken from string resources.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text =
            setBoldAndColorText(
                getString(R.string.bui_memo25617_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo25617_text_6000),
                R.color.bui_memo25617_color_02007C
            )
    }

    /**
     * Splits the text at the first occurrence of content and rebuilds it as the part before, the
     * styled content, and the rest. The color argument is a color resource id, resolved through
     * resources.getColor. For example, text "9 of 9" with content "9" gives pre "", a bold "9" and
     * tail " of 9", so only the first match is styled.
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        if (text.contains(content)) {
            val pre = text.split(content)[0]
            // The limit of 2 keeps any later occurrences of content inside the tail, so no text is
            // lost.
            val tail = text.split(content, limit = 2)[1]
            val builder = SpannableStringBuilder(pre)
            val boldBuilder = SpannableStringBuilder(content)

            val styleSpan = StyleSpan(Typeface.BOLD)
            val foregroundColorSpan = ForegroundColorSpan(resources.getColor(color))

            boldBuilder.setSpan(styleSpan, 0, content.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            boldBuilder.setSpan(foregroundColorSpan, 0, content.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder
                .append(boldBuilder)
                .append(SpannableStringBuilder(tail))
        } else {
            // When content does not appear, the text is returned unstyled rather than failing.
            return SpannableStringBuilder(text)
        }
    }


    /**
     * Fills the labels as a chain: weekly, then yearly, then monthly. A null currency or price
     * stops the chain and leaves that label and every later one as they were. Each label joins the
     * currency code and the price with no separator and emphasizes only the price.
     */
    override fun changePrice() {
        val currencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (currencyCode != null) {
            val price = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (price != null) {
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldAndColorText(
                        currencyCode + price,
                        price,
                        R.color.DarkGray
                    )
                val currencyCode1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (currencyCode1 != null) {
                    val priceYear = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (priceYear != null) {
                        // The yearly amount goes into a format string resource, and only the first
                        // match of the price part inside the formatted text is colored.
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldAndColorText(
                                getString(
                                    R.string.bui_memo25617_text_then_s_year,
                                    currencyCode1 + priceYear
                                ), priceYear, R.color.color_818181
                            )
                        val currencyCode2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (currencyCode2 != null) {
                            val priceMonth = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (priceMonth != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldAndColorText(
                                        currencyCode2 + priceMonth,
                                        priceMonth,
                                        R.color.DarkGray
                                    )
                                // This sits inside the innermost branch, so it is posted only
                                // after all three prices resolved and were shown.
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

    /**
     * setContentView has to come first because every later step calls findViewById. The prices are
     * filled before the listeners are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25617_activity_vip_b)
        initView()
        changePrice()
        initListener()
        val activity: FragmentActivity = this
        BillingUISetPolicyClickRequest(activity, findViewById(R.id.tv_data_policy)).post()
    }

    /**
     * Returns true for this page; what the flag changes is decided by BasePurchaseActivity.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
