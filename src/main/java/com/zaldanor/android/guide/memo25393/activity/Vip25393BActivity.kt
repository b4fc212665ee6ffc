/*
 * Shows a three-plan subscription page that follows the same setup order as the A page but uses a
 * different layout. Here the yearly SKU has no trial suffix, the close button calls close, and
 * plan rows have no selection styling. onCreate inflates the layout, styles the content text,
 * fills the prices through changePrice, then attaches listeners. Each plan row only posts a
 * purchase request for its SKU index: 0 weekly, 1 yearly, 2 monthly.
 */
package com.zaldanor.android.guide.memo25393.activity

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
import com.zaldanor.android.guide.memo25393.R

class Vip25393BActivity:BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come first, because every later step finds its views by id in this layout.
        setContentView(R.layout.bui_memo25393_activity_vip_b)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this,findViewById(R.id.tv_data_policy)).post()
    }

    private fun initListener(){
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            close()
        }

        // Unlike the A page, tapping a row changes no backgrounds. The trail row maps to index 1,
        // the yearly SKU.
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

    private fun initView(){
        findViewById<TextView>(R.id.tv_content_2).text=setBoldAndColorText(getString(R.string.bui_memo25393_b_text_in_depth_information_for_6000_rock_types), getString(R.string.bui_memo25393_b_text_6000), R.color.color_512b82)
    }

    override fun changePrice() {
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.also {
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.also { weeklyPrice ->
                findViewById<TextView>(R.id.tv_weekly_price).text =it + weeklyPrice
                // The lookups run in the order weekly, monthly, then yearly, each nested in the
                // previous non-null result. A null monthly price leaves both the monthly and
                // yearly labels unset.
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.also { monthCurrency ->
                        BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()
                                ?.also { monthPrice ->
                                    findViewById<TextView>(R.id.tv_monthly_price).text =
                                        monthCurrency + monthPrice

                                    BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                                        ?.also { currency ->
                                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()
                                                ?.also { price ->
                                                    findViewById<TextView>(R.id.tv_7_days_free).text =
                                                        setBoldAndColorText(
                                                            getString(
                                                                R.string.bui_memo25393_b_text_just_s_year,
                                                                currency + price
                                                            ),
                                                            price, R.color.color_666
                                                        )
                                                    // This is posted only when all six lookups returned
                                                    // values, since it sits at the innermost level.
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

    // Makes the first occurrence of content inside text bold and colored
    private fun setBoldAndColorText(text:String,content:String,color:Int): SpannableStringBuilder {
        // Returning early when there is no match keeps the [1] index below from running on a
        // one-element split result.
        if (!text.contains(content)) return SpannableStringBuilder(text)
        // For text abcXdeXf and content X, start is abc. The limit-2 split below gives end as
        // deXf, so only the first X is styled.
        val start=text.split(content)[0]
        val end=text.split(content, limit = 2)[1]
        val startSpan=SpannableStringBuilder(start)
        val mid=SpannableStringBuilder(content)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val conSpan=ForegroundColorSpan(resources.getColor(color))
        mid.setSpan(boldSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mid.setSpan(conSpan, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return startSpan.append(mid).append(SpannableStringBuilder(end))
    }

    private fun getSkuByPageType():Array<String>{
        // Positions must match the listeners and changePrice: 0 weekly, 1 yearly, 2 monthly.
        return arrayOf("rock_sub_week","rock_sub_yearly","rock_sub_month")
    }

    /**
     * Returns false to the base class query, whereas the A page returns true.
     */
    override fun showBackPressedCloseRetain(): Boolean =false
}
