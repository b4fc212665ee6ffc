/*
 * Runs a three-plan subscription paywall on the _vip_b layout, with its own _b plan shapes and
 * headline color. onCreate inflates the layout, highlights the headline number, renders prices,
 * attaches listeners and then posts the policy-click request, in that order. Prices come from
 * per-SKU currency and price lookups and are written into the weekly, trial-yearly and monthly
 * rows. Taps post a purchase for the row's SKU and restyle the row backgrounds. One positional SKU
 * array links each row, price line and purchase, and a span helper emphasizes the number within
 * each rendered string.
 */
package com.zaldanor.android.guide.memo18636.activity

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
import androidx.annotation.ColorRes
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo18636.R

/**
 * Subclass of BasePurchaseActivity; its changePrice override below writes the plan prices into
 * this layout.
 */
class Vip18636BActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because every later step resolves views from this layout by id.
        setContentView(R.layout.bui_memo18636_activity_vip_b)
        initView()
        changePrice()
        initListener()
        // Runs after the listeners are attached, and gives the billing UI route this activity plus
        // the data policy TextView.
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    /**
     * Restore posts a restore request and close finishes the activity. Each plan row posts its
     * purchase before changing any backgrounds, so the request goes out even if restyling is what
     * the user notices.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest()
                .post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        // SKU index 0. The weekly row takes the stroked _b selected shape, while the trial row,
        // continue button and special-offer label revert to unchecked shapes, two of which are
        // shared with the non-_b drawables.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_stroke_left_selected_b)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_center_uncheck_b)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_continue_uncheck_bg)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_top_unchecked_bg)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_left_b)
        }
        // SKU index 1. This is the only handler that puts every one of the five views into a
        // selected shape, including the top label and the continue button.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_center_b)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_bottom_b)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_top_b)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_left_b)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_left_b)
        }
        // SKU index 2. Same pattern as the weekly handler, but with the monthly row stroked and
        // the weekly row given the plain selected shape.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_stroke_left_selected_b)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_center_uncheck_b)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_continue_uncheck_bg)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_top_unchecked_bg)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo18636_shape_selected_left_b)
        }
    }

    /**
     * Styles the headline number in this variant's color. The headline stays plain when the number
     * string is not found inside it.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo18636_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo18636_text_6000),
            R.color.bui_memo18636_color_7B9DFF
        )
    }

    /**
     * Each row renders only if every earlier lookup succeeded. For example, a null weekly price
     * leaves all three rows untouched and skips the scroll request. With currency "€" and price
     * "9.99", the monthly row reads "€9.99", and only "9.99" is bold and white.
     */
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currencyCode ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { priceWeekly ->
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
                    currencyCode + priceWeekly,
                    priceWeekly,
                    R.color.White
                )
                // The trial lookup is tied to SKU index 1, and its price is formatted into the
                // "then %s year" string before the yearly price inside it is highlighted.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currencyCode7Day ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { priceYearly ->
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
                            getString(
                                R.string.bui_memo18636_text_then_s_year,
                                currencyCode7Day + priceYearly
                            ),
                            priceYearly,
                            R.color.bui_memo18636_color_BDBDBD
                        )
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currencyCodeMonth ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { priceMonth ->
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(
                                    currencyCodeMonth + priceMonth,
                                    priceMonth,
                                    R.color.White
                                )
                                // Posted only after all six lookups succeed, so a partial price
                                // load never triggers it.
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
     * Makes [text] bold and colored inside [showText], using the parts before and after its first occurrence.
     */
    private fun setBoldAndColorText(
        showText: String,
        text: String,
        @ColorRes colorRes: Int
    ): SpannableStringBuilder {
        // Splitting with limit 2 styles only the first match and always returns two pieces, which
        // makes the destructuring safe. For example, "then $29.99/year" with text "29.99" splits
        // into "then $" and "/year", which are rejoined around the bold colored "29.99".
        return if (showText.contains(text)) {
            val (first, second) = showText.split(text, limit = 2)
            val one = SpannableStringBuilder(first)
            val three = SpannableStringBuilder(text)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // The two spans are set on three with exclusive bounds across its full length, and
            // they are kept when three is appended to one.
            val colorSpan = ForegroundColorSpan(resources.getColor(colorRes))
            three.setSpan(boldSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            three.setSpan(colorSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val two = SpannableStringBuilder(second)
            one.append(three).append(two)
        } else {
            // Returned when text is absent, so the caller shows showText with no styling.
            SpannableStringBuilder(showText)
        }
    }

    /**
     * Positions are meaningful: 0 is weekly, 1 is the trial/yearly plan and 2 is monthly. Both
     * initListener and changePrice index into this array directly, and it is rebuilt on each call.
     */
    private fun getSkuByPageType(): Array<String> = arrayOf(
        "rock_sub_week",
        "rock_sub_yearly_7dt",
        "rock_sub_month"
    )
}
