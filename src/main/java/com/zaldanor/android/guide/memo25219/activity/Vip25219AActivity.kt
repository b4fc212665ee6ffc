/*
 * Builds a subscription screen with three plan tiles, each tied by position to one of three fixed
 * SKU strings. onCreate inflates the layout, styles a phrase in the description, fills prices from
 * billing requests, then attaches listeners. Each tile click posts a GuidePurchaseRequest for its
 * SKU and repaints the tiles, the continue button and the offer label so the clicked tile looks
 * selected. setBoldAndColorText is shared by the description and all three price labels to bold
 * and color one substring.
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

class Vip25219AActivity : BasePurchaseActivity() {

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }


    /**
     * Index 0 feeds the weekly tile and price, 1 the 7-day-free tile and the then-per-year text, 2
     * the monthly tile and price, so reordering this array changes which SKU every tile and label
     * uses; a new array is built on every call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week","rock_sub_yearly_7dt","rock_sub_month")
    }

    private fun initListener() {

        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post();
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose();
            postUiCloseRequest()
        }

        // Each handler posts its request first, then restyles; every handler sets all five views,
        // so the look after a click depends only on which tile was clicked, not on earlier clicks.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku0 = getSkuByPageType()[0]
            GuidePurchaseRequest(sku0).post();

            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
        }
        // Only this tile switches the continue button and offer label to the b9aaef fills; the
        // other two handlers set them back to e3e3e3.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku1 = getSkuByPageType()[1]
            GuidePurchaseRequest(sku1).post();

            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_b9aaef_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku2 = getSkuByPageType()[2]
            GuidePurchaseRequest(sku2).post();
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_r_40)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo25219_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25219_shape_solid_white_r_20)
        }

    }

    private fun initView() {
        val tvContent2 = findViewById<TextView>(R.id.tv_content_2)
        tvContent2.text =
            setBoldAndColorText(
                getString(R.string.bui_memo25219_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo25219_text_6000),
                R.color.color_512b82
            )
    }

    /**
     * Rebuilds text with only the first occurrence of textSP made bold and colored by the given
     * color resource id; if textSP is absent, the text comes back unstyled.
     */
    private fun setBoldAndColorText(
        text: String,
        textSP: String,
        color: Int
    ): SpannableStringBuilder {
        return if (text.contains(textSP)) {
            // Split without a limit still yields, at index 0, the part before the first match.
            val textPre = text.split(textSP)[0]
            // The limit of 2 keeps later matches inside the suffix, e.g. text "x6000y6000" with
            // textSP "6000" gives prefix "x" and suffix "y6000", so only the first "6000" is
            // styled.
            val textSuf = text.split(textSP, limit = 2)[1]
            val str1 = SpannableStringBuilder(textPre)
            val str2 = SpannableStringBuilder(textSP)
            val bss = StyleSpan(Typeface.BOLD)
            val bss2 = ForegroundColorSpan(resources.getColor(color))
            str2.setSpan(bss, 0, textSP.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //加粗
            str2.setSpan(bss2, 0, textSP.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置颜色
            // Example: text "USD4.99" with textSP "4.99" gives prefix "USD", an empty suffix and
            // only "4.99" styled.
            str1.append(str2).append(SpannableStringBuilder(textSuf))
        } else {
            SpannableStringBuilder(text)
        }
    }



    /**
     * Each lookup is nested inside the previous one, so a null currency code or price stops all
     * later labels; e.g. a null weekly price leaves the yearly and monthly labels as laid out and
     * skips the scroll request.
     */
    override fun changePrice() {
        val cc0 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult();
        if (cc0 != null) {
            val price0 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if(price0 != null) {
                val tvWeeklyPrice = findViewById<TextView>(R.id.tv_weekly_price)
                // price0 is the split marker, so only the number is styled and the currency code
                // prefix stays plain.
                tvWeeklyPrice.text =
                    setBoldAndColorText(cc0+price0, price0, R.color.DarkGray)


                val cc1 =
                    BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (cc1 != null) {
                    val price1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if(price1 != null) {
                        val tvThenSYear = findViewById<TextView>(R.id.tv_then_s_year)
                        // The styled part is found by searching the formatted template string for
                        // price1, so it is wherever price1 first appears in that full text.
                        tvThenSYear.text = setBoldAndColorText(
                            (getString(R.string.bui_memo25219_text_then_s_year, cc1 + price1)),
                            price1, R.color.color_818181
                        )

                        val cc2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (cc2 != null){
                            val price2 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if(price2 != null){
                                val tvMonthlyPrice = findViewById<TextView>(R.id.tv_monthly_price)
                                tvMonthlyPrice.text =
                                    setBoldAndColorText(cc2+price2, price2, R.color.DarkGray)


                                // Posted only once all three price labels have been filled,
                                // passing the scroll view and the policy label.
                                val svTop = findViewById<ScrollView>(R.id.sv_top)
                                val tvDataPolicy = findViewById<TextView>(R.id.tv_data_policy)
                                BillingUIScrollToDataPolicyRequest(svTop, tvDataPolicy).post()
                            }
                        }
                    }
                }
            }
        }

    }



    /**
     * setContentView must come first because every later step calls findViewById on this layout;
     * prices are filled before the click listeners are attached, and the policy label is handed
     * over last together with this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25219_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }
}
