/*
 * Builds a subscription paywall screen that offers three plans and sends purchase, restore, close
 * and policy requests. onCreate loads the layout, styles the intro text, fills in the prices and
 * wires the click handlers. It then posts a request that links the data-policy text. Tapping a
 * plan row posts a purchase request for that plan's SKU and restyles all three rows, so the tapped
 * one gets the stroked highlight. changePrice looks up the currency code and price for each SKU in
 * order and stops at the first missing value.
 */
package com.zaldanor.android.guide.memo25610.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25610.R

/**
 * Paywall activity whose plan rows map to SKU indexes 0, 1 and 2 of getSkuByPageType.
 */
class Vip25610AActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because every later step looks up views by id in it.
        setContentView(R.layout.bui_memo25610_activity_vip_a)
        initView()
        // Prices are filled in before the click listeners exist, so the price labels are already
        // set when a row first becomes tappable.
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    /**
     * Returns a new array on each call; index 0 belongs to ll_weekly and tv_weekly_price, index 1
     * to ll_7_day_free and tv_then_s_year, and index 2 to ll_monthly and tv_monthly_price.
     */
    private fun getSkuByPageType() = arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close event is tracked before the close request is posted.
            trackClose()

            postUiCloseRequest()
        }

        // Each plan handler posts its purchase request first and then repaints every row, so after
        // any tap exactly one row has the b9aaef stroke drawable and the others are plain white or
        // have the e3e3e3 stroke.
        findViewById<View>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_e3e3e3_r_20)
            // tv_continue and tv_special_offer turn grey (e3e3e3) here; only the ll_7_day_free
            // handler paints them b9aaef.
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_top_r_20)
            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
            // tv_7_day is greyed with color_BDBDBD whenever this row is chosen; the ll_7_day_free
            // handler switches it to color_553283.
            findViewById<AppCompatTextView>(R.id.tv_7_day).setTextColor(resources.getColor(R.color.color_BDBDBD))
        }
        // This handler alone also shows iv_connect1 and swaps the image in iv_bg; the other two
        // handlers leave those views as they are.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_b9aaef_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_b9aaef_top_r_20)

            findViewById<View>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)

            findViewById<View>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)

            // The safe call skips the visibility change when the layout has no iv_connect1.
            findViewById<ImageView>(R.id.iv_connect1)?.visibility = View.VISIBLE

            findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.md5_c23661bef07ce89bed5b1c542a5d2814)
            findViewById<AppCompatTextView>(R.id.tv_7_day).setTextColor(resources.getColor(R.color.color_553283))
        }
        findViewById<View>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()

            findViewById<View>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_e3e3e3_top_r_20)
            findViewById<View>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo25610_shape_solid_white_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day).setTextColor(resources.getColor(R.color.color_BDBDBD))
        }
    }

    private fun initView() {
        // Bolds the first occurrence of the bui_memo25610_text_6000 string inside the longer
        // description and colors it color_512b82; if it does not occur, the text is shown
        // unstyled.
        findViewById<TextView>(R.id.tv_content_2)
            .text = setBoldAndColorText(
            getString(R.string.bui_memo25610_text_in_depth_information_for_6000_rock_types),
            getString(
                R.string.bui_memo25610_text_6000,
            ),
            R.color.color_512b82
        )
    }

    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int,
    ): SpannableStringBuilder {
        // Only the first occurrence of content is styled. The split stops there, so split()[1] is
        // all the text after the first match. Example: "USD4.99" with
        // content "4.99" gives "USD" plus a bold, colored "4.99" plus "".
        return if (text.contains(content)) {
            // Without a limit the split cuts at every match, but element 0 is still the text
            // before the first one.
            val start = text.split(content)[0]
            val end = text.split(content, limit = 2)[1]
            SpannableStringBuilder(start).append(
                SpannableStringBuilder(content).also { content ->
                    content.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        content.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // color is a color resource id, resolved here through resources.getColor and
                    // not used as a raw color value.
                    content.setSpan(
                        ForegroundColorSpan(resources.getColor(color)),
                        0,
                        content.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }).append(SpannableStringBuilder(end))
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * Same first-match split as setBoldAndColorText, but the matched part only gets an absolute
     * text size taken from the x16 dimension in pixels, with no bold or color.
     */
    private fun setTextSmall(
        text: String,
        content: String,
    ): SpannableStringBuilder {
        return if (text.contains(content)) {
            val start = text.split(content)[0]
            val end = text.split(content, limit = 2)[1]
            SpannableStringBuilder(start).append(
                SpannableStringBuilder(content).also { content ->
                    content.setSpan(
                        AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.x16)),
                        0,
                        content.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }).append(SpannableStringBuilder(end))
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * Answers the base class hook with a constant true.
     */
    override fun showBackPressedCloseRetain(): Boolean = true

    /**
     * For each SKU in index order, the currency code and then the price are fetched; a null from
     * either returns at once. Labels already set stay as they are, later labels keep their layout
     * text, and the scroll-to-policy request is not posted. Example: if SKU 0 resolves to "USD"
     * and "4.99" but SKU 1 has no price, tv_weekly_price shows "USD" plus a bold DarkGray "4.99",
     * and nothing else changes.
     */
    override fun changePrice() {
        val currencyCode1 =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val price1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text =
            setBoldAndColorText(
                currencyCode1 + price1,
                price1,
                R.color.DarkGray,
            )


        val currencyCode2 =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val price2 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The combined currency and price is put into the bui_memo25610_text_then_s format string,
        // and then the first occurrence of price2 in the whole formatted string is bolded.
        findViewById<AppCompatTextView>(R.id.tv_then_s_year).text =
            setBoldAndColorText(
                getString(R.string.bui_memo25610_text_then_s, currencyCode2 + price2),
                price2,
                R.color.DarkGray,
            )


        val currencyCode3 =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val price3 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text =
            setBoldAndColorText(
                currencyCode3 + price3,
                price3,
                R.color.DarkGray,
            )

        // Posted only after all three labels were set, because any earlier null return skips it.
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy),
        ).post()
    }
}
