/*
 * Shows a subscription offer screen with three plans and starts a purchase as soon as a plan card
 * is tapped. The three SKU ids are kept in one fixed order: index 0 is the weekly card, index 1
 * the yearly card with the seven-day cycle, and index 2 the monthly card. onCreate inflates the
 * layout, styles two static texts, fills in the prices, wires the click handlers and registers the
 * data policy view. Three span helpers share one scheme: they split the text at the first match of
 * a substring and style only that match.
 */
package com.zaldanor.android.guide.memo25610.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25610.R

class Vip25610DActivity : BasePurchaseActivity() {
    /**
     * A getter, so every read builds a new array. Each purchase and price lookup below depends on
     * this index order.
     */
    private val skuByPageType: Array<String>
        get() = arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")

    /**
     * Returns true to the base class hook that has this name.
     */
    override fun showBackPressedCloseRetain(): Boolean = true

    private fun initListener() {
        findViewById<View>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<View>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        // Every plan click posts the purchase first and then repaints the cards, so the new
        // highlight shows without waiting for the purchase to finish.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            val skuId = skuByPageType[0]
            GuidePurchaseRequest(skuId).post()

            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_stroke_febc59_r_20)
            findViewById<View>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_stroke_c6c5c5_r_20)
            // The continue button and the special offer tag stay grey unless the seven-day card is
            // the one selected.
            findViewById<View>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_c6c5c5_r_40)
            findViewById<View>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_c6c5c5_top_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_r_20)
        }

        findViewById<View>(R.id.ll_7_day_free).setOnClickListener {
            //7天周期
            val skuId = skuByPageType[1]
            GuidePurchaseRequest(skuId).post()

            findViewById<View>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_stroke_febc59_r_20)
            // This is the only handler that turns the continue button and the offer tag to the
            // highlight drawables.
            findViewById<View>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_febc59_r_40)
            findViewById<View>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_febc59_top_r_20)
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_r_20)
            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_r_20)
        }

        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            val skuId = skuByPageType[2]
            GuidePurchaseRequest(skuId).post()

            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_stroke_febc59_r_20)
            // Unlike the seven-day handler, this one puts the seven-day card back to its
            // grey-stroke drawable rather than the plain drawable.
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_stroke_c6c5c5_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_c6c5c5_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_c6c5c5_top_r_20)
            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_30c4c4c4_r_20)
        }
    }

    /**
     * Must run after setContentView, because both views are looked up in the inflated layout.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_content_2).text =
            setTextFont(
                getString(R.string.bui_memo25610_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo25610_text_6000)
            )

        // Only the first "2" in the text is shrunk; any later "2" stays in the unstyled tail.
        findViewById<TextView>(R.id.tv_sio2).text = setTextSmall(
            getString(R.string.bui_memo25610_text_sio2),
            "2"
        )
    }

    /**
     * Makes the first occurrence of boldText bold and colours it with the given color resource id.
     * The text is rebuilt as prefix + styled match + rest. If boldText is absent, the original
     * text comes back with no spans.
     */
    private fun setBoldAndColorText(
        originalText: String,
        boldText: String,
        color: Int,
    ): SpannableStringBuilder {
        if (originalText.contains(boldText)) {
            // part1 is everything before the first match. part2, with limit 2, is everything after
            // it, including any later matches. For "ab2cd2" split on "2", part1 is "ab" and part2
            // is "cd2".
            val part1 = originalText.split(boldText)[0]
            val part2 = originalText.split(boldText, limit = 2)[1]

            val part1SpannableString = SpannableStringBuilder(part1)
            val part2SpannableString = SpannableStringBuilder(boldText)

            // The bold and colour spans are placed on the match's own builder, so they cover
            // exactly boldText.length characters and never reach the prefix or the tail.
            part2SpannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                boldText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            part2SpannableString.setSpan(
                ForegroundColorSpan(resources.getColor(color)),
                0,
                boldText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // When the match ends the text, as in "X9.99" with "9.99", part2 is empty and the
            // result is "X" followed by the styled "9.99".
            return part1SpannableString.append(part2SpannableString)
                .append(SpannableStringBuilder(part2))
        } else {
            return SpannableStringBuilder(originalText)
        }
    }

    /**
     * Follows the same split-and-rebuild pattern, but gives the match the sans-serif-medium family
     * and the E4E4E4 colour.
     */
    private fun setTextFont(
        originalText: String,
        boldText: String,
    ): SpannableStringBuilder {
        if (originalText.contains(boldText)) {
            val part1 = originalText.split(boldText)[0]
            val part2 = originalText.split(boldText, limit = 2)[1]

            val part1SpannableString = SpannableStringBuilder(part1)
            val part2SpannableString = SpannableStringBuilder(boldText)
            val spanColor =
                ForegroundColorSpan(resources.getColor(R.color.color_E4E4E4))
            part2SpannableString.setSpan(
                TypefaceSpan("sans-serif-medium"),
                0,
                boldText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            part2SpannableString.setSpan(
                spanColor,
                0,
                boldText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return part1SpannableString.append(part2SpannableString)
                .append(SpannableStringBuilder(part2))
        } else {
            return SpannableStringBuilder(originalText)
        }
    }

    /**
     * Follows the same split-and-rebuild pattern, but sets the match to the pixel size of the x16
     * dimension.
     */
    private fun setTextSmall(
        originalText: String,
        boldText: String,
    ): SpannableStringBuilder {
        if (originalText.contains(boldText)) {
            val part1 = originalText.split(boldText)[0]
            val part2 = originalText.split(boldText, limit = 2)[1]

            val part1SpannableString = SpannableStringBuilder(part1)
            val part2SpannableString = SpannableStringBuilder(boldText)

            part2SpannableString.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.x16)),
                0,
                boldText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return part1SpannableString.append(part2SpannableString)
                .append(SpannableStringBuilder(part2))
        } else {
            return SpannableStringBuilder(originalText)
        }
    }

    /**
     * The lookups are chained: weekly, then yearly, then monthly. Each step runs only if both the
     * currency code and the price of every earlier step were non-null. So a missing weekly price
     * leaves all three labels unchanged and skips the scroll request.
     */
    override fun changePrice() {
        //周订阅
        val currencyCodeAmplitude = BillingUIGetCurrencyCodeRequest(skuByPageType[0]).toResult()
        currencyCodeAmplitude?.let { currencyCode ->
            val weeklyPriceAmplitude =
                BillingUIGetPriceBySkuRequest(skuByPageType[0]).toResult()
            weeklyPriceAmplitude?.let { weeklyPrice ->
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldAndColorText(
                        currencyCode + weeklyPrice,
                        weeklyPrice,
                        R.color.White
                    )

                //年订阅 + 7天周期
                val currencyCodeYearAmplitude =
                    BillingUIGetCurrencyCodeRequest(skuByPageType[1]).toResult()
                currencyCodeYearAmplitude?.let { currencyCodeYear ->
                    val yearPriceAmplitude =
                        BillingUIGetPriceBySkuRequest(skuByPageType[1]).toResult()
                    yearPriceAmplitude?.let { yearPrice ->
                        val amount = currencyCodeYear + yearPrice
                        // The joined amount is put into the string resource first. The first place
                        // the bare yearPrice appears in the result is then styled.
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldAndColorText(
                                getString(
                                    R.string.bui_memo25610_text_then_s_year,
                                    amount
                                ), yearPrice, R.color.color_c1fff
                            )

                        //月订阅
                        val currencyCodeMonthAmplitude =
                            BillingUIGetCurrencyCodeRequest(skuByPageType[2]).toResult()
                        currencyCodeMonthAmplitude?.let { currencyCodeMonth ->
                            val monthPriceAmplitude =
                                BillingUIGetPriceBySkuRequest(skuByPageType[2]).toResult()
                            monthPriceAmplitude?.let { monthPrice ->
                                val monthAmount = currencyCodeMonth + monthPrice
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldAndColorText(monthAmount, monthPrice, R.color.White)
                                // Posted only after all six lookups succeed, and it passes the
                                // scroll view and the data policy view.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, changePrice, initListener and the policy
        // request, because each of them calls findViewById.
        setContentView(R.layout.bui_memo25610_activity_vip_d)
        initView()
        changePrice()
        initListener()
        // The policy click request gets this activity and the same data policy view that
        // changePrice passes to the scroll request.
        BillingUISetPolicyClickRequest(
            this,
            findViewById(R.id.tv_data_policy)
        ).post()
    }
}
