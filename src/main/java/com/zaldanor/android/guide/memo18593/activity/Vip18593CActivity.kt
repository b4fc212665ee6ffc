/*
 * Shows a three-plan subscription paywall and fills in each plan's price. The array from
 * getSkuByPageType is the shared key: its indexes 0, 1 and 2 drive both the price lookups in
 * changePrice and the purchase requests posted by the plan rows. onCreate sets the layout first,
 * then styles the static headline, loads prices, wires the click handlers and registers the
 * data-policy link. setBoldAndColorText builds the price text and highlights only the first place
 * where the given substring occurs.
 */
package com.zaldanor.android.guide.memo18593.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo18593.R
import kotlinx.android.synthetic.main.bui_memo18593_activity_vip_c.*

class Vip18593CActivity : BasePurchaseActivity() {

    // Builds a fresh array on each call. The order is a contract for every caller in this class:
    // index 0 is the weekly plan, 1 the yearly trial and 2 the monthly plan.
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month",
        )
    }

    // Restore and close work without a selection. Each plan row posts its purchase at once, then
    // repaints the backgrounds so that the tapped row carries the b9aaef stroke and the other rows
    // drop back to plain white or a grey stroke.
    private fun initListener() {
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        iv_close.setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        ll_weekly.setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            ll_weekly.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_stroke_b9aaef_r_20)
            ll_7_day_free.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_stroke_e3e3e3_r_20)
            // Weekly and monthly picks turn the continue button and the special-offer tag grey;
            // only the trial row below turns them b9aaef.
            tv_continue.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_e3e3e3_r_40)
            tv_special_offer.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_e3e3e3_top_r_20)
            ll_monthly.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_r_20)
        }
        ll_7_day_free.setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
            ll_7_day_free.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_stroke_b9aaef_r_20)
            // Choosing the trial is the one case that paints the continue button and the offer tag
            // in b9aaef.
            tv_continue.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_b9aaef_r_40)
            tv_special_offer.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_b9aaef_top_r_20)
            ll_weekly.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_r_20)
            ll_monthly.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_r_20)
        }
        ll_monthly.setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
            ll_monthly.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_stroke_b9aaef_r_20)
            ll_7_day_free.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_stroke_e3e3e3_r_20)
            tv_continue.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_e3e3e3_r_40)
            tv_special_offer.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_e3e3e3_top_r_20)
            ll_weekly.setBackgroundResource(R.drawable.bui_memo18593_shape_solid_white_r_20)
        }

    }

    // Bolds and colors the number inside the headline; if the localized headline does not contain
    // the number string, the headline is shown unstyled.
    private fun initView() {
        tv_content_2.text = setBoldAndColorText(
            getString(R.string.bui_memo18593_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo18593_text_6000),
            R.color.color_512b82
        )
    }

    // Makes content bold and colored where it appears in text.
    private fun setBoldAndColorText(
        text: String,
        content: String,
        id: Int
    ): SpannableStringBuilder {
        // Only the first occurrence is styled. s1 is the text before it, and s2, from a split with
        // limit 2, keeps everything after it, including any later occurrences. Example: text
        // "$4.99" with content "4.99" gives s1 "$" and s2 "", so the result is "$" followed by a
        // bold, colored "4.99".
        if (text.contains(content)) {
            val s1 = text.split(content)[0]
            val s2 = text.split(content, limit = 2)[1]
            val beginSpan = SpannableStringBuilder(s1)
            val endSpan = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(id))
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps both spans from spreading onto text inserted at their
            // edges, so the s2 part appended afterwards stays unstyled.
            endSpan.setSpan(boldSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            endSpan.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            beginSpan.append(endSpan).append(SpannableStringBuilder(s2))
            return beginSpan
        } else {
            return SpannableStringBuilder(text)
        }
    }

    // A row is filled only when the currency and price for its SKU, and for every earlier SKU,
    // come back non-null. A null anywhere stops the chain, leaves the later rows unset and skips
    // the scroll request.
    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { currencyWeek ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { priceWeek ->
                tv_weekly_price.text = setBoldAndColorText(
                    "$currencyWeek$priceWeek",
                    priceWeek,
                    R.color.DarkGray
                )
                // The yearly currency and price are formatted into the localized sentence, and
                // then only the price inside it is highlighted with color_818181.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { currencyYear ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { priceYear ->
                        tv_then_s_year.text = setBoldAndColorText(
                            getString(R.string.bui_memo18593_text_then_s_year, "$currencyYear$priceYear"),
                            priceYear,
                            R.color.color_818181
                        )
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { currencyMonth ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { priceMonth ->
                                tv_monthly_price.text = setBoldAndColorText(
                                    "$currencyMonth$priceMonth",
                                    priceMonth,
                                    R.color.DarkGray
                                )
                                // Reached only when all three plans have prices; it passes the
                                // scroll view together with the policy text view.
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
        // The layout must be set before initView, changePrice and initListener run, because they
        // reach the views through this layout's synthetic accessors.
        setContentView(R.layout.bui_memo18593_activity_vip_c)
        initView()
        changePrice()
        initListener()
        // Runs last, after the layout exists, so that tv_data_policy can be resolved.
        BillingUISetPolicyClickRequest(this, tv_data_policy).post()
    }

    // Returns true unconditionally to the base class hook.
    override fun showBackPressedCloseRetain() = true
}
