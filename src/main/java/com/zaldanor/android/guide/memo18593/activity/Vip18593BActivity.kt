/*
 * Shows a second layout of the same three-plan purchase screen, with the weekly, ll_trail and
 * monthly cards. onCreate inflates the layout, styles a phrase, loads prices through changePrice,
 * wires the listeners and then registers the data-policy click. Unlike the A variant, a plan click
 * only posts the purchase request and changes no backgrounds. Only the trial label is styled; the
 * weekly and monthly prices are plain text.
 */
package com.zaldanor.android.guide.memo18593.activity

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
import androidx.annotation.ColorRes
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo18593.R

class Vip18593BActivity : BasePurchaseActivity() {
    /**
     * Index 0 feeds the weekly card, 1 the ll_trail card and the tv_7_days_free label, and 2 the
     * monthly card. Reordering this array moves both purchases and labels.
     */
    private fun getSkuByPageType(): Array<String> {
        val skuArr = arrayOf("rock_sub_week", "rock_sub_yearly_7dt","rock_sub_month")
        return skuArr
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        // None of these listeners keeps any selection or styling, so a tap goes straight to the
        // purchase request.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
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
        findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(
            getString(R.string.bui_memo18593_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo18593_text_6000),
            R.color.color_512b82
        )
    }

    // Bolds and colours specifiedText where it first occurs in title.
    private fun setBoldAndColorText(
        title: String,
        specifiedText: String,
        @ColorRes color: Int
    ): SpannableStringBuilder {
        var str1 = title
        var str2 = specifiedText

        // If specifiedText is not found, the title is returned with no spans.
        return if (str1.contains(str2)) {
            // Index 0 of the unlimited split is the text before the first occurrence. The limited
            // split on the next line keeps everything after that occurrence, later matches
            // included.
            val text1 = String(str1.split(str2)[0].toCharArray())
            val text2 = String(str1.split(str2, limit = 2)[1].toCharArray())
            val specifiedTextBuilder = SpannableStringBuilder(text1)

            val builder = SpannableStringBuilder(str2)

            val boldSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(resources.getColor(color))

            // EXCLUSIVE_EXCLUSIVE keeps the style from spreading onto text2 when it is appended
            // after the styled part.
            builder.setSpan(boldSpan, 0, specifiedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(colorSpan, 0, specifiedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return specifiedTextBuilder.append(builder).append(SpannableStringBuilder(text2))
        } else {
            SpannableStringBuilder(str1)
        }
    }

    /**
     * This runs the same nested null-checked sequence as the A variant. A null result for any SKU
     * leaves the remaining labels untouched and skips the scroll request.
     */
    override fun changePrice() {
        val sku = getSkuByPageType()[0]
        val currencyCode = BillingUIGetCurrencyCodeRequest(sku).toResult()

        if (currencyCode != null) {
            val priceSku = getSkuByPageType()[0]
            val priceString = BillingUIGetPriceBySkuRequest(priceSku).toResult()
            if (priceString != null) {
                // This label gets plain concatenated text with no spans, unlike the A layout.
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    currencyCode + priceString
                val sku2 = getSkuByPageType()[1]
                val currencyCode2 = BillingUIGetCurrencyCodeRequest(sku2).toResult()

                if (currencyCode2 != null) {
                    val priceSku2 = getSkuByPageType()[1]
                    val priceString2 = BillingUIGetPriceBySkuRequest(priceSku2).toResult()
                    if (priceString2 != null) {
                        // The formatted sentence carries the currency and price, and only the
                        // first occurrence of the bare price inside it is styled.
                        findViewById<TextView>(R.id.tv_7_days_free).text = setBoldAndColorText(
                            getString(R.string.bui_memo18593_text_7_days_free_then_s_year, currencyCode2 + priceString2),
                            priceString2,
                            R.color.color_666
                        )

                        val sku3 = getSkuByPageType()[2]
                        val currencyCode3 = BillingUIGetCurrencyCodeRequest(sku3).toResult()

                        if (currencyCode3 != null) {
                            val priceSku3 = getSkuByPageType()[2]
                            val priceString3 = BillingUIGetPriceBySkuRequest(priceSku3).toResult()
                            if (priceString3 != null) {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    currencyCode3 + priceString3
                                // This is reached only when every SKU returned both a currency
                                // code and a price.
                                BillingUIScrollToDataPolicyRequest(
                                    findViewById<ScrollView>(R.id.sv_top),
                                    findViewById<TextView>(R.id.tv_data_policy)
                                ).post()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The layout must be set before the other steps, since each of them calls findViewById on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo18593_activity_vip_b)
        initView()
        changePrice()
        initListener()
        // set data policy
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
