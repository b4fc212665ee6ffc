/*
 * Purchase screen with three subscription rows: it restyles the layout, marks key phrases and
 * prices with bold or colored spans, and sends billing requests for prices, purchases, restore and
 * close. onCreate inflates the layout, adjusts margins and texts in initView, fills prices through
 * changePrice, wires the click handlers, then passes the data policy view to a policy click
 * request. The SKU array's order ties everything together: index 0 is the weekly row, index 1 the
 * trial row shown with the yearly price, index 2 the monthly row.
 */
package com.zaldanor.android.guide.memo26038.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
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
import com.zaldanor.android.guide.memo26038.R

class Vip26038AActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26038_activity_vip_a)

        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this,findViewById(R.id.tv_data_policy)).post()
    }

    private fun initView() {
        (findViewById<ImageView>(R.id.iv_top_title).layoutParams as LinearLayout.LayoutParams).topMargin = resources.getDimensionPixelOffset(R.dimen.x340)
        findViewById<ImageView>(R.id.iv_top_title).requestLayout()

        // Each feature line gets only its numeric phrase styled, using the same purple color
        // resource.
        findViewById<TextView>(R.id.tv_content_1).text = setBoldAndColorText(getString(R.string.bui_memo26038_text_identify_6000_crystals_rocks_and_stones_across_the_world), getString(R.string.bui_memo26038_text_6000_1), R.color.color_512b82)
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(getString(R.string.bui_memo26038_text_developed_by_50_scholars_in_geology_and_mineralogy), getString(R.string.bui_memo26038_text_50), R.color.color_512b82)

        ((findViewById<TextView>(R.id.tv_content_2).parent as View).layoutParams as LinearLayout.LayoutParams).topMargin = resources.getDimensionPixelOffset(R.dimen.x24)
        (findViewById<TextView>(R.id.tv_content_2).parent as View).requestLayout()

        findViewById<TextView>(R.id.tv_content_3).text = setBoldAndColorText(getString(R.string.bui_memo26038_text_5_years_of_in_depth_research_to_increase_your_rock_knowledge), getString(R.string.bui_memo26038_text_5_years), R.color.color_512b82)

        ((findViewById<TextView>(R.id.tv_content_3).parent as View).layoutParams as LinearLayout.LayoutParams).topMargin = resources.getDimensionPixelOffset(R.dimen.x24)
        (findViewById<TextView>(R.id.tv_content_3).parent as View).requestLayout()


        (findViewById<TextView>(R.id.tv_content_4).parent as View).visibility = View.GONE


        (findViewById<LinearLayout>(R.id.ll_weekly).layoutParams as LinearLayout.LayoutParams).topMargin = resources.getDimensionPixelOffset(R.dimen.x64)
        findViewById<LinearLayout>(R.id.ll_weekly).requestLayout()

    }


    // Shows content in bold and in the given color where it occurs in text; text without content is returned unstyled.
    private fun setBoldAndColorText(text: String, content: String, color: Int): SpannableStringBuilder {
        // With limit 2, only the first match is styled: text "Identify 6000 rocks" and content
        // "6000" split into "Identify " and " rocks", and the result is "Identify " + styled
        // "6000" + " rocks".
        if (text.contains(content)) {
            val arr = text.split(content, limit = 2)
            val startStr = arr[0];
            val endStr = arr[1];
            val startBuilder = SpannableStringBuilder(startStr)
            val endBuilder = SpannableStringBuilder(content)
            val whiteSpan = StyleSpan(Typeface.BOLD)
            // The color argument is a color resource ID, resolved here to a color value.
            val whiteColor = ForegroundColorSpan(resources.getColor(color))
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended on either side of the highlighted part
            // unstyled.
            endBuilder.setSpan(whiteSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            endBuilder.setSpan(whiteColor, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return startBuilder.append(endBuilder).append(SpannableStringBuilder(endStr))
        } else {
            return SpannableStringBuilder(text)
        }
    }


    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            // The monthly row buys SKU index 2, the same index changePrice uses for
            // tv_monthly_price.
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }
        // The trial row buys SKU index 1, the one whose price appears in tv_then_price_year.
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    override fun changePrice() {
        // If any currency or price lookup returns null, the whole method returns, so that row and
        // every later row keep their layout text.
        val currencyWeekCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
            ?: return
        val priceWeekCode = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return

        findViewById<TextView>(R.id.tv_weekly_price).text = "$currencyWeekCode$priceWeekCode"


        val currencyYearCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
            ?: return
        val priceYearCode = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return

        // The formatted sentence holds currency plus price, but only the price is styled: with "$"
        // and "29.99", "$29.99" goes into the string and only "29.99" turns bold gray.
        findViewById<TextView>(R.id.tv_then_price_year).text = setBoldAndColorText(getString(R.string.bui_memo26038_text_7_days_free_then_s_year, "$currencyYearCode$priceYearCode"), priceYearCode, R.color.color_666666)

        val currencyMonthCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
            ?: return
        val priceMonthCode = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return

        findViewById<TextView>(R.id.tv_monthly_price).text = "$currencyMonthCode$priceMonthCode"
        // Reached only when all six lookups returned values.
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()

    }

    override fun showBackPressedCloseRetain() = true

    /**
     * The order is fixed: listeners and changePrice pick SKUs by position, so reordering changes
     * which product each row buys and prices.
     */
    private fun getSkuByPageType(): Array<String> = arrayOf(
        "rock_sub_week",
        "rock_sub_yearly_7dt",
        "rock_sub_month",
    )


}
