/*
 * Shows a subscription screen with three plans (week, yearly, month), and each plan row posts a
 * GuidePurchaseRequest for one fixed sku. onCreate inflates the layout first, because every later
 * findViewById reads from it. It then highlights a feature line, loads prices and wires the
 * clicks. Each price label needs two lookups, the currency code and then the price, joined into
 * one string. Any missing value stops changePrice. setBoldAndColorText is shared by initView and
 * changePrice to bold and color one substring.
 */
package com.zaldanor.android.guide.memo25613.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.zaldanor.android.guide.memo25613.R

class Vip25613AActivity : BasePurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo25613_activity_vip_a)

        initView()
        changePrice()
        initListener()

        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    /**
     * Order matters: index 0 is the weekly sku, 1 the yearly and 2 the monthly. The click handlers
     * and changePrice pick by index, so reordering this array changes which sku each row buys and
     * which price it shows. A new array is built on each call.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly", "rock_sub_month")
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            close()
        }
        // Row ids don't follow array order: ll_monthly buys index 2, ll_weekly index 0, and
        // ll_trail index 1, the yearly sku.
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
            getString(R.string.bui_memo25613_text_in_depth_information_for_6000_rock_types),
            getString(R.string.bui_memo25613_text_6000),
            R.color.color_512b82
        )
    }

    private fun setBoldAndColorText(
        content: String,
        contentToBoldAndColor: String,
        resId: Int
    ): SpannableStringBuilder {
        // The highlighted part is inserted once, between the text before and after its first
        // occurrence. A later occurrence stays in the text after it: "a6000b6000c" with "6000"
        // gives "a", a highlighted "6000", then "b6000c".
        return if (content.contains(contentToBoldAndColor)) {
            // Splitting with no limit and taking element 0 gives exactly the text before the first
            // match. Both splits run only after contains found a match, so index 1 on the next
            // line exists.
            val startContent = content.split(contentToBoldAndColor)[0]
            val endContent = content.split(contentToBoldAndColor, limit = 2)[1]

            val spBuilder = SpannableStringBuilder(startContent)
            val weekBuilder = SpannableStringBuilder(contentToBoldAndColor)
            val style = StyleSpan(Typeface.BOLD)
            val foregroundColorSpan = ForegroundColorSpan(resources.getColor(resId))
            // EXCLUSIVE_EXCLUSIVE stops both spans from spreading onto text added at their edges,
            // so the appended end part stays plain.
            weekBuilder.setSpan(style, 0, contentToBoldAndColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            weekBuilder.setSpan(foregroundColorSpan, 0, contentToBoldAndColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spBuilder.append(weekBuilder)
                .append(SpannableStringBuilder(endContent))
        } else {
            SpannableStringBuilder(content)
        }
    }

    override fun changePrice() {
        val sku0 = getSkuByPageType()[0]
        // Every label needs both a currency code and a price. A null from either lookup returns at
        // once, which leaves this label and all later ones unchanged and the scroll request
        // unposted.
        val countyCode0 = BillingUIGetCurrencyCodeRequest(sku0).toResult() ?: return
        val skuPrice0 = getSkuByPageType()[0]
        val originPrice0 = BillingUIGetPriceBySkuRequest(skuPrice0).toResult() ?: return
        // Code and price are joined with no separator, so code "$" and price "4.99" give "$4.99".
        val priceStr = countyCode0 + originPrice0
        findViewById<TextView>(R.id.tv_weekly_price).text = priceStr

        val sku1 = getSkuByPageType()[2]
        val countyCode1 = BillingUIGetCurrencyCodeRequest(sku1).toResult() ?: return
        val skuPrice1 = getSkuByPageType()[2]
        val originPrice1 = BillingUIGetPriceBySkuRequest(skuPrice1).toResult() ?: return
        val priceStr1 = countyCode1 + originPrice1
        findViewById<TextView>(R.id.tv_monthly_price).text = priceStr1

        val sku2 = getSkuByPageType()[1]
        val countyCode2 = BillingUIGetCurrencyCodeRequest(sku2).toResult() ?: return
        val skuPrice2 = getSkuByPageType()[1]
        val originPrice2 = BillingUIGetPriceBySkuRequest(skuPrice2).toResult() ?: return
        val priceStr2 = countyCode2 + originPrice2

        val yearText =
            getString(R.string.bui_memo25613_text_just_s_year, priceStr2)
        // The yearly price (index 1) fills the string template, and then only the bare price is
        // highlighted. With code "$" and price "29.99", the text holds "$29.99", only "29.99" is
        // bold in color_666, and "$" stays plain. If the template lacks the price, nothing is
        // highlighted.
        findViewById<TextView>(R.id.tv_7_days_free).text = setBoldAndColorText(yearText, originPrice2, R.color.color_666)

        // Reached only when all six lookups returned values.
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
