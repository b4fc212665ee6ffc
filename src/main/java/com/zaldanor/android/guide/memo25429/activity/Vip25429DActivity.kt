/*
 * Shows a three-plan subscription screen that displays localized prices and posts purchase,
 * restore and close requests to the purchase flow. onCreate sets the layout, then initView
 * highlights part of a fixed line, changePrice fills in the prices, and initListener attaches the
 * tap handlers. Every row and price field picks its product id by index from getSkuByPageType.
 * setBoldAndColorText serves both the fixed line and the trial price, so that one substring stands
 * out.
 */
package com.zaldanor.android.guide.memo25429.activity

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
import com.zaldanor.android.guide.memo25429.R
import kotlinx.android.synthetic.main.bui_memo25429_activity_vip_d.*

class Vip25429DActivity : BasePurchaseActivity() {

    // The order is weekly, then yearly with a trial, then monthly. Rows and price fields address
    // these ids by position, so changing the order changes which product each row buys and which
    // price each field shows.
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initListener(){
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        iv_close.setOnClickListener{
            // Tracking runs before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        // Each row posts a purchase for the product id at its own index.
        ll_monthly.setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
        ll_weekly.setOnClickListener{
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }
        ll_trail.setOnClickListener{
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    private fun initView(){
        // Styles the number within the fixed description; if the number does not appear in it, the
        // description is shown unstyled.
        tv_content_2.text = setBoldAndColorText(
            getString(R.string.bui_memo25429_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25429_text_6000),
            R.color.color_512b82
        )
    }

    /**
     * Returns [text] with [content] shown bold and in the given color resource.
     */
    private fun setBoldAndColorText(text: String,content:String,color:Int): SpannableStringBuilder {
        // The prefix is the text before the first match, and limit = 2 puts everything after that
        // match, including any repeats, into the suffix. For example, "then $29.99/year" with
        // "29.99" gives "then $", then "29.99" bold and colored, then "/year".
        if (text.contains(content)){
            val view1Text = text.split(content)[0]
            val view2Text = content
            val view3Text = text.split(content, limit = 2)[1]

            val spannableString1 = SpannableStringBuilder(view1Text)
            val spannableString2 = SpannableStringBuilder(view2Text)
            val spannableString3 = SpannableStringBuilder(view3Text)

            val boldSpan = StyleSpan(Typeface.BOLD)
            val color1 = ForegroundColorSpan(resources.getColor(color))
            // With exclusive boundaries, text appended next to the middle piece does not pick up
            // its bold or color.
            spannableString2.setSpan(boldSpan, 0, view2Text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString2.setSpan(color1, 0, view2Text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return spannableString1.append(spannableString2).append(spannableString3)
        }else{
            return SpannableStringBuilder(text)
        }
    }

    override fun changePrice() {
        // A null currency code or price ends the method early, which leaves every later field
        // unset and skips the data-policy scroll request. The weekly field uses index 0 despite
        // the yearly variable names.
        val yearlySymbol = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val yearlyAmount = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        tv_weekly_price.text = "$yearlySymbol$yearlyAmount"

        val yearly7dtSymbol = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearly7dtAmount = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The full price, symbol plus amount, goes into the trial sentence, and only the amount is
        // styled.
        tv_7_days_free.text = setBoldAndColorText(
            getString(R.string.bui_memo25429_text_7_days_free_then_s_year, "$yearly7dtSymbol$yearly7dtAmount"),
            yearly7dtAmount,
            R.color.color_666
        )
        val monthlySymbol = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthlyAmount = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        tv_monthly_price.text = "$monthlySymbol$monthlyAmount"

        BillingUIScrollToDataPolicyRequest(
            sv_top,
            tv_data_policy
        ).post()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must precede initView and the other calls, because the synthetic view properties
        // look up views in this layout.
        setContentView(R.layout.bui_memo25429_activity_vip_d)
        initView()
        changePrice()
        initListener()

        BillingUISetPolicyClickRequest(
            this@Vip25429DActivity,
            tv_data_policy
        ).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
