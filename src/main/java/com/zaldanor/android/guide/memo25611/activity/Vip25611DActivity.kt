/*
 * Builds a subscription page with weekly, yearly-trial and monthly plans, whose product IDs come
 * from one fixed array read by position. onCreate inflates the layout and fills in the prices
 * before styling the static texts, then wires the click handlers and posts the policy-click
 * request for the data policy text. changePrice fetches the currency code and price per product in
 * a fixed order and stops at the first missing value. Three span helpers share one approach: split
 * the text at the first occurrence of a fragment, style that fragment, and rejoin the pieces.
 */
package com.zaldanor.android.guide.memo25611.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25611.R

class Vip25611DActivity : BasePurchaseActivity() {
    /**
     * Position matters: 0 is weekly, 1 the yearly trial and 2 monthly. The listeners and
     * changePrice index this array directly, so reordering it changes which plan each row buys and
     * which label shows which price.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be set before changePrice, initView and initListener run, since all of
        // them look up views of this layout by ID.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25611_activity_vip_d)
        changePrice()
        initView()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        // Restore only posts a request, and this activity does not receive its result.
        findViewById<TextView>(R.id.tv_restore).setOnClickListener { GuideRestoreRequest().post() }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            // The monthly row maps to index 2, the weekly row to 0 and the trial row to 1.
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
        }
        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
        }
    }

    private fun initView() {
        // Restyles the first occurrence of the 6000 string inside the sentence with the medium
        // sans-serif face and color_E4E4E4. If the sentence lacks it, the sentence is shown
        // unstyled.
        findViewById<TextView>(R.id.tv_content_2).text = setTextFont(
            getString(R.string.bui_memo25611_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25611_text_6000)
        )
        // Only the first "2" in this text is shrunk to the x16 size.
        findViewById<TextView>(R.id.tv_sio2).text = setTextSmall(
            getString(R.string.bui_memo25611_text_sio2),"2"
        )
    }

    /**
     * 设置部分文字颜色与加粗
     *
     * @param text    文本内容
     * @param content 部分内容
     * @param color   部分内容颜色
     * @return SpannableStringBuilder
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        @ColorRes color: Int
    ): SpannableStringBuilder {
        // Only the first occurrence is styled, because tag2 keeps everything after it. Example:
        // text "a2b2" with content "2" splits into "a" and "b2", producing "a" + bold colored "2"
        // + "b2".
        if (text.contains(content)) {
            val tag = text.split(content).toTypedArray()[0]
            val tag2 = text.split(content, limit = 2).toTypedArray()[1]
            val tagBuilder = SpannableStringBuilder(tag)
            val contentBuilder = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD) //加粗
            val colorSpan = ForegroundColorSpan(this.resources.getColor(color)) //字体颜色
            // With SPAN_EXCLUSIVE_EXCLUSIVE the spans do not extend over tag2 when it is appended
            // at the fragment's end.
            contentBuilder.setSpan(
                boldSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentBuilder.setSpan(
                colorSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return tagBuilder.append(contentBuilder)
                .append(SpannableStringBuilder(tag2))
        } else {
            // When the fragment is absent, the text is returned without spans.
            return SpannableStringBuilder(text)
        }
    }

    /**
     * 设置部分文字字体
     *
     * @param text    文本内容
     * @param content 部分内容
     * @return SpannableStringBuilder
     */
    private fun setTextFont(
        text: String,
        content: String
    ): SpannableStringBuilder {
        // Same split as setBoldAndColorText, but the color is fixed to color_E4E4E4 and a typeface
        // span replaces the bold style.
        if (text.contains(content)) {
            val tag = text.split(content).toTypedArray()[0]
            val tag2 = text.split(content, limit = 2).toTypedArray()[1]
            val tagBuilder = SpannableStringBuilder(tag)
            val contentBuilder = SpannableStringBuilder(content)
            val colorSpan = ForegroundColorSpan(resources.getColor(R.color.color_E4E4E4)) //字体颜色
            // "sans-serif-medium" is a font family name resolved by the platform, not a file in
            // this module.
            val typefaceSpan = TypefaceSpan("sans-serif-medium")//字体
            contentBuilder.setSpan(
                typefaceSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentBuilder.setSpan(
                colorSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return tagBuilder.append(contentBuilder)
                .append(SpannableStringBuilder(tag2))
        } else {
            return SpannableStringBuilder(text)
        }
    }

    /**
     * 设置部分文字缩小
     *
     * @param text   文本内容
     * @param content 部分内容
     * @return SpannableStringBuilder
     */
    private fun setTextSmall(
        text: String,
        content: String
    ): SpannableStringBuilder {
        // Example: text "x2y2" with content "2" yields "x" + small "2" + "y2"; the second "2"
        // stays full size.
        if (text.contains(content)) {
            val tag = text.split(content).toTypedArray()[0]
            val tag2 = text.split(content, limit = 2).toTypedArray()[1]
            val tagBuilder = SpannableStringBuilder(tag)
            val contentBuilder = SpannableStringBuilder(content)
            // getDimensionPixelSize returns whole pixels, which is the unit the
            // AbsoluteSizeSpan(int) constructor expects.
            val smallSpan =
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.x16))//缩小响应字号
            contentBuilder.setSpan(
                smallSpan,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return tagBuilder.append(contentBuilder)
                .append(SpannableStringBuilder(tag2))
        } else {
            return SpannableStringBuilder(text)
        }
    }

    override fun changePrice() {
        // Each lookup runs only if every earlier one returned non-null. A null anywhere leaves
        // that label and all later ones with their layout text and skips the scroll request.
        // Currency code and price are concatenated directly.
        val weeklyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
        if (weeklyCurrencyCode != null) {
            val weeklyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
            if (weeklyPrice != null) {
                findViewById<TextView>(R.id.tv_weekly_price).text = weeklyCurrencyCode + weeklyPrice
                val yearCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                if (yearCurrencyCode != null) {
                    val yearPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                    if (yearPrice != null) {
                        // The yearly price is inserted into the sentence as code plus price, then
                        // matched by the bare price string, so its first match in the sentence
                        // turns bold and color_c1fff.
                        findViewById<TextView>(R.id.tv_7_days_free).text = setBoldAndColorText(
                            getString(R.string.bui_memo25611_text_7_days_free_then_s_year, yearCurrencyCode + yearPrice),
                            yearPrice,
                            R.color.color_c1fff
                        )
                        val monthlyCurrencyCode = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                        if (monthlyCurrencyCode != null) {
                            val monthlyPrice = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                            if (monthlyPrice != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text = monthlyCurrencyCode + monthlyPrice
                                // Reached only when the weekly, yearly and monthly prices have all
                                // been shown.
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
