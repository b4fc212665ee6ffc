/*
 * Shows a subscription screen with weekly, yearly-with-seven-day-trial and monthly plans, all tied
 * to one SKU array by index. onCreate inflates the layout, styles a phrase in a content line,
 * fills prices from billing requests, then wires the restore, close and plan buttons and the
 * data-policy link. Purchases, restores and closing are handed off by posting request objects.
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

class Vip25685AActivity: BasePurchaseActivity() {


    /**
     * Index 0 is weekly, 1 the trial yearly and 2 monthly. initListener and changePrice both index
     * into this array, so reordering it swaps which plan each row buys and which label shows which
     * price.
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
            // The close is tracked before the close request is posted.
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
     * Returns the front text, then the styled content, then the back text. For example, text
     * "a-b-b" with content "b" gives "a-", a styled "b", then "-b", so only the first match is
     * styled.
     */
    private fun setBoldAndColorText(
        text: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        //从一段长文本中找到需要变色的文本内容相同的texts
        if (text.contains(content)) {
            // The split stops at the first occurrence of content, so its two pieces hold all the
            // text around it.
            val partTextFront = text.split(content)[0]
            // The limit of 2 keeps any later occurrences of content inside the back piece.
            val partTextBack = text.split(content, limit = 2)[1]

            val ssb = SpannableStringBuilder(partTextFront)
            val resultss =
                SpannableStringBuilder(content) //创建一个新的SpannableStringBuilder对象
            val boldSpan = StyleSpan(Typeface.BOLD)//加粗
            val colorSpan = ForegroundColorSpan(resources.getColor(color))// 指定位置的文字颜色
            // EXCLUSIVE_EXCLUSIVE keeps the bold and the color from spreading onto the back text
            // appended right after it.
            resultss.setSpan(
                boldSpan,
                0,
                content.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            resultss.setSpan(
                colorSpan,
                0,
                content.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The appended spans move with the content, so they start after the front piece.
            ssb.append(resultss).append(SpannableStringBuilder(partTextBack))
            return ssb
        } else {
            return SpannableStringBuilder(text)
        }
    }

    /**
     * Any null currency or price returns at once. The labels after it keep their layout text, and
     * the data-policy scroll request is skipped. With currency "$" and price "4.99", the weekly
     * label reads "$4.99".
     */
    override fun changePrice() {
        val currency1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val price1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text = (currency1 + price1)
        val currency2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val price2 =  BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // Only price2 is styled, not the currency before it. If the same characters appear earlier
        // in the formatted string, that earlier spot is styled instead.
        findViewById<TextView>(R.id.tv_7_days_free).text = setBoldAndColorText((
                getString(
                    R.string.bui_memo25685_text_7_days_free_then_s_year,
                    currency2 + price2)), price2, R.color.color_666)
        val currency3 =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val price3 =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return

        findViewById<TextView>(R.id.tv_monthly_price).text =
            (currency3 + price3)
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come first, because every later step looks views up by id in this layout.
        setContentView(R.layout.bui_memo25685_activity_vip_a)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }
}
