/*
 * Shows a subscription screen with three plans: on creation it inflates the layout, highlights a
 * number in the description, fills in each plan's price and wires up the taps. Plan identifiers
 * come from one fixed array, and both the price lookup and the tap handlers read it by index, so
 * its order must stay the same. Currency codes and prices are read through billing requests and
 * styled by setBoldAndColorText, which the description text also uses. Tapping a plan row posts a
 * purchase request at once and then repaints the rows to mark that plan as selected.
 */
package com.zaldanor.android.guide.memo25219.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25219.R

// 订阅页
class Vip25219CActivity : BasePurchaseActivity() {

    /**
     * Order matters here: changePrice looks up views by id, so it must run after setContentView.
     * It may return early, and then the data-policy scroll request is never posted, while the
     * policy click request below is posted either way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25219_activity_vip_c)
        initView()
        changePrice()
        initListener()

        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
    }


    /**
     * Always reports true to the base class for back-press handling on this page.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Index positions are a contract: 0 feeds the weekly row and weekly price, 1 the ll_7_day_free
     * row and the tv_then_s_year label, and 2 the monthly row and monthly price. A new array is
     * built on every call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
    }
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        //关闭
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Tracking is recorded before the close request is posted.
            this.trackClose()
            this.postUiCloseRequest()
        }

        //周订阅
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            // The purchase is posted as soon as the row is tapped, before the backgrounds change.
            // The rest of the block repaints the rows so the tapped one gets the b9aaef stroke.
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
        }
        //年订阅
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_b9aaef_r_20)
            // Only this plan paints tv_continue and tv_special_offer with the b9aaef fill. The
            // weekly and monthly handlers reset both to e3e3e3.
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
        }
        //月订阅
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
        }
    }

    /**
     * Styles the first occurrence of the 6000 string inside the description in bold and
     * color_512b82. If a translated description lacks that substring, it is shown plain.
     */
    private fun initView(){
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo25219_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25219_text_6000),
            R.color.color_512b82
        )
    }

    private fun setBoldAndColorText(
        s1: String,
        s2: String,
        color: Int
    ): SpannableStringBuilder {
        // Only the first occurrence of s2 is styled; the split stops there, so parts [0] and [1]
        // hold all of s1 around it. Without a match, s1 comes back unstyled.
        if (s1.contains(s2)) {
            // Example: with s1 "USD4.99" and s2 "4.99", the split gives ["USD", ""]. So string1 is
            // "USD", string2 is empty, and the result is "USD" followed by a bold, colored "4.99".
            val string1: String = s1.split(s2)[0]
            val string2: String = s1.split(s2, limit = 2)[1]
            val spannableStringBuilder1 = SpannableStringBuilder(string1)
            val spannableStringBuilder2 = SpannableStringBuilder(s2)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // color is a color resource id that is resolved here, not a packed ARGB value.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            spannableStringBuilder2.setSpan(boldSpan, 0, s2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder2.setSpan(colorSpan, 0, s2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableStringBuilder1.append(spannableStringBuilder2)
                .append(
                    SpannableStringBuilder(if (string2.isNotEmpty()) string2 else "")
                )
        }
        return SpannableStringBuilder(s1)
    }



    /**
     * Fills the plans in the order weekly, ll_7_day_free, monthly. For each one, the currency code
     * result and the price result are joined with no separator, and only the price part is styled.
     */
    override fun changePrice() {
        val sku = BillingUIGetCurrencyCodeRequest(
            getSkuByPageType()[0]
        ).toResult()

        // Stop as soon as any currency or price is missing
        sku?.let {
            BillingUIGetPriceBySkuRequest(
                getSkuByPageType()[0]
            ).toResult()
        }?.let { result ->
            findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText("$sku$result", result,R.color.DarkGray)
        } ?: return

        val sku1 = BillingUIGetCurrencyCodeRequest(
            getSkuByPageType()[1]
        ).toResult()

        sku1?.let {
            BillingUIGetPriceBySkuRequest(
                getSkuByPageType()[1]
            ).toResult()
        }?.let { result ->
            findViewById<TextView>(R.id.tv_then_s_year).text =setBoldAndColorText( getString(R.string.bui_memo25219_text_then_s_year,"$sku1$result"),result,R.color.color_818181)
        } ?: return

        val sku2 = BillingUIGetCurrencyCodeRequest(
            getSkuByPageType()[2]
        ).toResult()

        sku2?.let {
            BillingUIGetPriceBySkuRequest(
                getSkuByPageType()[2]
            ).toResult()
        }?.let { result ->
            findViewById<TextView>(R.id.tv_monthly_price).text =setBoldAndColorText("${sku2}$result",result,R.color.DarkGray)
        } ?: return
        // Reached only when all three plans got both a currency and a price. Otherwise an earlier
        // return skips this scroll request, and the labels after the failing plan keep their
        // previous text.
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }
}
