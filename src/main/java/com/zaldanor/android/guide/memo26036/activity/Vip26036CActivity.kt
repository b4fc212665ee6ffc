/*
 * Shows a three-plan subscription page and lets the user pick a plan. getSkuByPageType supplies
 * the plan SKUs, and their index ties each SKU to its price row and its tap handler. onCreate
 * inflates the layout, styles the static headline, fills in the prices, wires the clicks, and then
 * posts a policy-click request for the data policy view. changePrice fetches a currency code and a
 * price for each SKU through route requests and renders them with setBoldAndColorText. Tapping a
 * plan card posts a purchase request for its SKU and repaints the card, continue-button and
 * offer-banner backgrounds to mark it as chosen.
 */
package com.zaldanor.android.guide.memo26036.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo26036.R

class Vip26036CActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super<BasePurchaseActivity>.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26036_activity_vip_c)
        initView()
        // Runs after setContentView because every view it fills is looked up by id in that layout.
        changePrice()

        initListener()
        // Posted last, once prices and listeners are in place, with this activity and the data
        // policy TextView as its arguments.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }

    /**
     * Answers true to the base class hook; what that changes on back press is decided in
     * BasePurchaseActivity.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Order is a contract: index 0 is the weekly card, 1 the 7-day-trial card (also shown in
     * tv_then_s_year) and 2 the monthly card, in both initListener and changePrice. A new array is
     * built on each call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // Each card handler posts the purchase for its SKU first, then repaints all cards. The
        // tapped card gets the b9aaef stroke and the other cards are reset to their idle shapes.
        findViewById<ConstraintLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<ConstraintLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_r_20)
        }
        // Only this card turns tv_continue and tv_special_offer b9aaef; the weekly and monthly
        // handlers set both back to e3e3e3. Here the other two cards reset to plain white, while
        // those handlers reset the trial card to its e3e3e3 stroke.
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_b9aaef_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_r_20)
            findViewById<ConstraintLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_r_20)
        }
        findViewById<ConstraintLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<ConstraintLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_e3e3e3_top_r_20)
            findViewById<ConstraintLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26036_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // If a translation of the headline lacks the exact bui_memo26036_text_6000 substring, the
        // whole headline is shown unstyled.
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo26036_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo26036_text_6000),
            R.color.color_512b82
        )
    }

    /**
     * Splits on the first match of content, so the head is the text before it and the tail is all
     * the text after it. For example, "USD4.99" with "4.99" gives "USD" plus
     * bold, coloured "4.99". If content is absent, the text comes back plain.
     */
    private fun setBoldAndColorText(text: String, content: String, color: Int): SpannableStringBuilder {
        if (text.contains(content)) {
            val mSpan = StyleSpan(Typeface.BOLD)
            // color is a colour resource id, resolved here to a colour int; both spans cover
            // exactly the content characters.
            val mColorSpan = ForegroundColorSpan(resources.getColor(color))
            val startText = text.split(content)[0]
            // limit = 2 keeps later matches in the tail. For example, "4.99 or 4.99" with "4.99"
            // gives an empty head, a styled "4.99", then " or 4.99" left plain.
            val endText = text.split(content, limit = 2)[1]
            val spannableStringBuilder = SpannableStringBuilder(startText)
            val contentSpannableStringBuilder = SpannableStringBuilder(content)
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the spans from spreading onto text inserted at their
            // edges, so the tail appended next stays unstyled.
            mSpan.let { contentSpannableStringBuilder.setSpan(it, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            mColorSpan.let { contentSpannableStringBuilder.setSpan(it, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

            spannableStringBuilder.append(contentSpannableStringBuilder).append(SpannableStringBuilder(endText))
            return spannableStringBuilder
        } else {
            return SpannableStringBuilder(text)
        }
    }

    override fun changePrice() {
        // The lookups are nested, so any null currency or price stops every later row. A null
        // weekly price leaves all three price views and the scroll request untouched. For a
        // currency "USD" and price "4.99", the row reads "USD" plain followed by a bold DarkGray
        // "4.99".
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currency ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { priceText ->
                findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
                    "$currency$priceText",
                    priceText,
                    R.color.DarkGray
                )

                // The yearly price is placed into a formatted string resource, so the styled part
                // is found wherever the template puts it. Only priceYear is styled; the currency
                // code before it stays plain.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currencyYear ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { priceYear ->
                        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
                            getString(R.string.bui_memo26036_text_then_s_year, "$currencyYear$priceYear"),
                            priceYear,
                            R.color.color_818181
                        )

                        // The monthly row repeats the weekly pattern. The scroll request below
                        // sits in the innermost block, so it is posted only after all six lookups
                        // return non-null values.
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currencyMonth ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { priceMonth ->
                                findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(
                                    "$currencyMonth$priceMonth",
                                    priceMonth,
                                    R.color.DarkGray
                                )

                                // 自动滚动到底部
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
}
