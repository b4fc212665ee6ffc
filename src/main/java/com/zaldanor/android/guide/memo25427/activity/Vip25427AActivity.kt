/*
 * A paywall screen that lists three subscription SKUs, shows each one's localized price with the
 * amount highlighted, and lets the user buy, restore or close. onCreate inflates the layout, then
 * calls initView, changePrice and initListener in that order. Finally it posts the data-policy
 * click request. All of them share the SKU array from getSkuByPageType by index: 0 is the weekly
 * card, 1 is the ll_7_day_free card and the tv_then_s_year line, and 2 is the monthly card. Prices
 * and purchases both go through request objects that are posted or resolved via toResult.
 */
package com.zaldanor.android.guide.memo25427.activity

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
import com.zaldanor.android.guide.memo25427.R

class Vip25427AActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.bui_memo25427_activity_vip_a)

        initView()

        // Views are looked up fresh in each step, so setContentView must run before initView,
        // changePrice and initListener.
        changePrice()

        initListener()

        // Posted last, after the TextView it receives has been inflated.
        BillingUISetPolicyClickRequest(
            activity = this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }


    /**
     * Returns true unconditionally for this screen; the base class decides what that answer
     * enables.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Builds a new array on every call. The element order is a contract with changePrice and the
     * three card listeners, so reordering it swaps which price and purchase belong to which card.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initView() {
        // Only the first occurrence of the number string inside the sentence is bolded and
        // colored.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25427_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25427_text_6000),
            R.color.color_512b82
        )
    }

    /**
     * Splits allStr around the first occurrence of first and styles only that piece, given as a
     * color resource id. For example, allStr "a6000b6000c" with first "6000" gives pre "a", a
     * styled "6000", then post "b6000c". If first is absent, the whole text is returned unstyled.
     */
    private fun setBoldAndColorText(
        allStr: String,
        first: String,
        color: Int,
    ): SpannableStringBuilder {

        if (allStr.contains(first)) {
            val pre = allStr.split(first)[0]
            // With limit 2, everything after the first match is kept whole, including any later
            // copies of first.
            val post = allStr.split(first, limit = 2)[1]
            //上色，加粗部分处理
            val builder1 = SpannableStringBuilder(first)
            val span2 = StyleSpan(Typeface.BOLD)
            val span3 = ForegroundColorSpan(resources.getColor(color))
            // Both spans cover all of first with SPAN_EXCLUSIVE_EXCLUSIVE, so text appended at
            // either edge of it does not pick up the bold or the color.
            builder1.setSpan(
                span2,
                0,
                first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder1.setSpan(
                span3,
                0,
                first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return SpannableStringBuilder(pre)
                .append(builder1)
                .append(SpannableStringBuilder(post))
        } else {
            return SpannableStringBuilder(allStr)
        }
    }

    /**
     * The six lookups are nested, so each runs only if the one before returned non-null. If any
     * currency or price is null, that view and every later one keep their layout text, and the
     * scroll request is never posted.
     */
    override fun changePrice() {
        // Each price is shown only once the previous one has resolved
        BillingUIGetCurrencyCodeRequest(
            sku = getSkuByPageType()[0]
        ).toResult()?.let { currencyCode ->
            BillingUIGetPriceBySkuRequest(sku = getSkuByPageType()[0]).toResult()
                ?.let { price ->
                    findViewById<TextView>(R.id.tv_weekly_price).text =
                        setBoldAndColorText(currencyCode + price, price, R.color.DarkGray)

                    // The yearly line formats currency plus price into a string resource, and then
                    // only yearPrice within it is styled.
                    BillingUIGetCurrencyCodeRequest(
                        sku = getSkuByPageType()[1]
                    ).toResult()?.let { yearCurrencyCode ->
                        BillingUIGetPriceBySkuRequest(sku = getSkuByPageType()[1]).toResult()
                            ?.let { yearPrice ->
                                findViewById<TextView>(R.id.tv_then_s_year).text =
                                    setBoldAndColorText(getString(R.string.bui_memo25427_text_then_s_year, yearCurrencyCode + yearPrice), yearPrice, R.color.color_818181)

                                BillingUIGetCurrencyCodeRequest(
                                    sku = getSkuByPageType()[2]
                                ).toResult()?.let { monthCurrencyCode ->
                                    BillingUIGetPriceBySkuRequest(sku = getSkuByPageType()[2]).toResult()
                                        ?.let { monthPrice ->
                                            findViewById<TextView>(R.id.tv_monthly_price).text =
                                                setBoldAndColorText(monthCurrencyCode + monthPrice, monthPrice, R.color.DarkGray)

                                            // Posted only after all three prices have been
                                            // written, so it sees the final text and layout.
                                            BillingUIScrollToDataPolicyRequest(
                                                svTop = findViewById<ScrollView>(R.id.sv_top),
                                                tvDataPolicy = findViewById<TextView>(R.id.tv_data_policy)
                                            ).post()
                                        }
                                }
                            }
                    }
                }
        }
    }

    private fun initListener() {
        // Restore needs no SKU; the request is posted with no arguments.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // trackClose runs before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        // Each card posts its purchase first and then restyles. The tapped card gets the stroke
        // drawable, and the other cards go back to their unselected backgrounds. ll_7_day_free
        // keeps a stroke drawable even when unselected, while ll_weekly and ll_monthly fall back
        // to the plain white one.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(
                sku = getSkuByPageType()[0]
            ).post()
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)
        }

        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(
                sku = getSkuByPageType()[1]
            ).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_b9aaef_r_20)
            // tv_continue and tv_special_offer switch to a different drawable set only when index
            // 1 is chosen; the weekly and monthly handlers both restore the same other set.
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)
        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(
                sku = getSkuByPageType()[2]
            ).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25427_shape_solid_white_r_20)
        }
    }

}
