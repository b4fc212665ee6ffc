/*
 * Runs a subscription purchase screen that offers three plans: weekly, a yearly plan with a trial,
 * and monthly. onCreate loads the layout, styles a heading, fills in prices and then wires the
 * click handlers. Every plan lookup goes through the array position from getSkuByPageType, so the
 * click handlers and changePrice both depend on that order. setBoldAndColorText is shared by the
 * heading and all three price labels. Its job is to emphasise one substring inside a larger
 * string.
 */
package com.zaldanor.android.guide.memo18751.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo18751.R
import kotlinx.android.synthetic.main.bui_memo18751_activity_vip_e.*

class Vip18751EActivity : BasePurchaseActivity() {

    // Index 0 feeds the weekly row and price, 1 the trial row and "then per year" text, and 2 the
    // monthly row and price. Reordering this array swaps which SKU each row buys and shows.
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initListener() {
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        // trackClose runs before the close request is posted, so the close is recorded before the
        // screen is dismissed.
        iv_close.setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // The purchase request is posted first, on this single tap, and only then are the
        // backgrounds restyled. Weekly gets the b9aaef stroke, the trial row goes back to the
        // e3e3e3 stroke, and the continue button and offer badge turn grey.
        ll_weekly.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            ll_weekly.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            ll_7_day_free.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_e3e3e3_r_20)
            tv_continue.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_r_40)
            tv_special_offer.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_top_r_20)
            ll_monthly.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
        // Only this branch gives the continue button and offer badge the b9aaef fill, so they are
        // highlighted only while the trial plan is chosen.
        ll_7_day_free.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            ll_7_day_free.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            tv_continue.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_b9aaef_r_40)
            tv_special_offer.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_b9aaef_top_r_20)
            ll_weekly.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
            ll_monthly.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
        // This mirrors the weekly handler, with the highlighted stroke moved to the monthly row.
        ll_monthly.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            ll_monthly.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_b9aaef_r_20)
            ll_7_day_free.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_stroke_e3e3e3_r_20)
            tv_continue.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_r_40)
            tv_special_offer.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_e3e3e3_top_r_20)
            ll_weekly.setBackgroundResource(R.drawable.bui_memo18751_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // Only the first match of the "6000" string inside the heading string is made bold and
        // given color_512b82. If the heading does not contain it, the heading is shown plain.
        tv_content_2.text = setBoldAndColorText(
            getString(R.string.bui_memo18751_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo18751_text_6000),
            R.color.color_512b82
        )
    }

    // Makes boldString bold and colored inside originalString, keeping the text around it.
    private fun setBoldAndColorText(
        originalString: String,
        boldString: String,
        colorRes: Int
    ): SpannableStringBuilder {
        // Only the first occurrence of boldString is styled. A later occurrence stays, unstyled,
        // in the text after it.
        if (originalString.contains(boldString)) {

            val spannablePart1Str = originalString.split(boldString)[0]
            val spannablePart2Str = originalString.split(boldString, limit = 2)[1]

            val spannablePart1 = SpannableStringBuilder(spannablePart1Str)
            val spannablePart2 = SpannableStringBuilder(boldString)
            val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
            val foregroundColorSpan = ForegroundColorSpan(resources.getColor(colorRes))
            // Both spans cover the whole of the bold part. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // appended after it from picking up the style.
            spannablePart2.setSpan(boldSpan, 0, boldString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannablePart2.setSpan(foregroundColorSpan, 0, boldString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val spannablePart3 = SpannableStringBuilder(spannablePart2Str)

            // append copies the middle part's spans into the result, shifted to where that part
            // now starts.
            return spannablePart1.append(spannablePart2).append(spannablePart3)
        } else {

            return SpannableStringBuilder(originalString)
        }
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun changePrice() {
        // Each plan needs both a currency code and a price before its label is set. A null at any
        // step stops the chain, so later labels keep their layout text. For example, "$" and
        // "2.99" give "$2.99", with "2.99" bold and dark gray.
        val currencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (currencyCode != null) {
            val price = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (price != null) {
                tv_weekly_price.text = setBoldAndColorText(
                    "$currencyCode$price",
                    price,
                    R.color.DarkGray
                )
                // This inner val shadows the outer currencyCode. The same happens for price, so
                // each level reads only its own SKU's values.
                val currencyCode =
                    BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (currencyCode != null) {
                    val price = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (price != null) {
                        tv_then_s_year.text =
                            setBoldAndColorText(
                                getString(
                                    R.string.bui_memo18751_text_then_s_year,
                                    "$currencyCode$price"
                                ),
                                price,
                                R.color.color_818181
                            )
                        val currencyCode =
                            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (currencyCode != null) {
                            val price =
                                BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (price != null) {
                                tv_monthly_price.text = setBoldAndColorText(
                                    "$currencyCode$price",
                                    price,
                                    R.color.DarkGray
                                )

                                // This is posted only when all six lookups have returned non-null
                                // values.
                                BillingUIScrollToDataPolicyRequest(sv_top, tv_data_policy).post()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before initView, changePrice and initListener, because the
        // synthetic view properties they use look the views up in this layout.
        setContentView(R.layout.bui_memo18751_activity_vip_e)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this as FragmentActivity, tv_data_policy).post()
    }
}
