/*
 * Presents a paywall for three subscriptions: weekly, yearly with a seven-day trial, and monthly,
 * whose SKUs sit in one array at fixed indexes. At creation it sets the vip_b layout, highlights a
 * phrase in a content line, writes store prices into labels, then attaches the buttons and the
 * data-policy click. Buying, restoring and closing are each done by posting a request object.
 */
package com.zaldanor.android.guide.memo25685.activity

import android.graphics.Typeface
import android.os.Bundle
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
import com.zaldanor.android.guide.memo25685.R

class Vip25685BActivity: BasePurchaseActivity() {


    /**
     * The order matters: weekly at 0, trial yearly at 1 and monthly at 2. This matches both the
     * row listeners and the price labels in changePrice.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun initListener() {
        // 恢复购买
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        // 关闭
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Tracking runs first, then the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[2]).post()
        }

        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[0]).post()
        }

        findViewById<LinearLayout>(R.id.ll_trail).setOnClickListener {
            GuidePurchaseRequest(getSkuByPageType()[1]).post()
        }
    }

    private fun initView() {

       findViewById<TextView>(R.id.tv_content_2).text = setBoldAndColorText(getString(R.string.bui_memo25685_text_in_depth_information_for_6000_rock_types), getString(R.string.bui_memo25685_text_6000), R.color.color_B9AAEF);
    }

    /**
     * Only the first match is styled. For example, text "x1y1" with content "1" yields "x", a bold
     * colored "1", then "y1".
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        // Bold and color the first occurrence of content inside text
        if (text.contains(content)) {
            // The split stops at the first match, so pieces 0 and 1 hold all the text around it.
            val partTextFront = text.split(content)[0]
            // Without the limit, any text after a second match would be lost.
            val partTextBack = text.split(content, limit = 2)[1]

            val ssb = SpannableStringBuilder(partTextFront)
            val resultss = SpannableStringBuilder(content)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // color is a resource id and is resolved to an actual color value here.
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            resultss.setSpan(
                boldSpan,
                0,
                content.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Both spans cover exactly the content piece. Being exclusive at both ends, they do
            // not extend onto text appended after it.
            resultss.setSpan(
                colorSpan,
                0,
                content.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append(resultss).append(SpannableStringBuilder(partTextBack))
            return ssb
        } else {
            // When content is absent, the whole text comes back plain.
            return SpannableStringBuilder(text)
        }
    }

    /**
     * Prices are filled in the order weekly, trial, monthly. The first missing currency or price
     * stops the method, so the remaining labels keep their layout text and no scroll request is
     * posted. Each label is the currency followed by the price, so "$" and "4.99" give "$4.99".
     */
    override fun changePrice() {
        val currency1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val price1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text = (currency1 + price1)
        val currency2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val price2 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The styled part is price2 alone, so the currency code in front of it stays plain.
        findViewById<TextView>(R.id.tv_7_days_free).text = setBoldAndColorText(
            getString(R.string.bui_memo25685_text_7_days_free_then_s_year, currency2 + price2),
            price2,
            R.color.color_666
        )
        val currency3 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val price3 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text = (currency3 + price3)
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initView, changePrice and initListener, which all find views by
        // id in it.
        setContentView(R.layout.bui_memo25685_activity_vip_b)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }
}
