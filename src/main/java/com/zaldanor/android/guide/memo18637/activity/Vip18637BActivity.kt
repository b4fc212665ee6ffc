/*
 * Shows a three-plan subscription screen, fills in each plan's price from billing requests, and
 * posts a purchase when a plan card is tapped. onCreate runs its steps in a fixed order: inflate
 * the layout, style the headline, load prices, attach click listeners, then hand the data-policy
 * view to the billing layer. Each plan click posts a purchase for its SKU and then repaints the
 * card backgrounds to show the selection. setBoldAndColorText is the shared helper that bolds and
 * tints one part of a string, both for the headline and for each price line.
 */
package com.zaldanor.android.guide.memo18637.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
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
import com.zaldanor.android.guide.memo18637.R

class Vip18637BActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, changePrice and initListener run, because each
        // of them looks up views from it.
        setContentView(R.layout.bui_memo18637_activity_vip_b)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(
            this,
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                GuideRestoreRequest().post()
            }

        })
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                this@Vip18637BActivity.finish()
            }
        })
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                // Index 0 of getSkuByPageType is rock_sub_week. The backgrounds change right after
                // posting, and nothing here reads a purchase result.
                GuidePurchaseRequest(getSkuByPageType()[0]).post()
                findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_stroke_left_selected_b
                )
                findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_center_uncheck_b
                )
                findViewById<TextView>(R.id.tv_continue).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_continue_uncheck_bg
                )
                findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_top_unchecked_bg
                )
                findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_selected_left_b
                )
            }

        })
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                // Index 1 is rock_sub_yearly_7dt. Only this handler gives tv_continue and
                // tv_special_offer their selected shapes, and the other two handlers reset those
                // shapes to unchecked.
                GuidePurchaseRequest(getSkuByPageType()[1]).post()
                findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_selected_center_b
                )
                findViewById<TextView>(R.id.tv_continue).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_selected_bottom_b
                )
                findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_selected_top_b
                )
                findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_selected_left_b
                )
                findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_selected_left_b
                )
            }

        })
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                // Index 2 is rock_sub_month. This mirrors the weekly handler, with ll_monthly and
                // ll_weekly swapping roles.
                GuidePurchaseRequest(getSkuByPageType()[2]).post()
                findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_stroke_left_selected_b
                )
                findViewById<LinearLayout>(R.id.ll_7_day_free).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_center_uncheck_b
                )
                findViewById<TextView>(R.id.tv_continue).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_continue_uncheck_bg
                )
                findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_top_unchecked_bg
                )
                findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(
                    R.drawable.bui_memo18637_shape_selected_left_b
                )
            }

        })
    }

    private fun initView() {
        // Styles the first occurrence of the 6000 string inside the headline. If the localized
        // headline does not contain that string, the headline is shown unstyled.
        findViewById<TextView>(R.id.tv_content_2).text =
            setBoldAndColorText(
                getString(R.string.bui_memo18637_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo18637_text_6000),
                R.color.bui_memo18637_color_AFA1FF
            )
    }

    override fun changePrice() {
        // A line is filled only when both its currency-code request and its price request return
        // non-null. Because the requests are nested, a null for index 0 skips all three lines and
        // the scroll request, and a null for index 1 also skips the monthly line.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { weekly ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let {
                findViewById<TextView>(R.id.tv_weekly_price).text =
                    setBoldAndColorText("$weekly$it", it, R.color.White)
                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { mouth ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let {
                        // The string resource takes code plus price as its argument, and the first
                        // place the bare price appears in the formatted result is styled.
                        findViewById<TextView>(R.id.tv_then_s_year).text =
                            setBoldAndColorText(
                                getString(R.string.bui_memo18637_text_then_s_year, "$mouth$it"),
                                it,
                                R.color.bui_memo18637_color_BDBDBD
                            )
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { year ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let {
                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                    setBoldAndColorText("$year$it", it, R.color.White)
                                // This is reached only when all six billing requests returned
                                // non-null.
                                BillingUIScrollToDataPolicyRequest(
                                    findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)
                                ).post()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds contentIntegrate with bold and color spans over the first occurrence of content
     * only, where color is a color resource id. For example, "Then 9.99/year" with content "9.99"
     * gives start "Then ", end "/year", and a styled "9.99". If content is absent, the text is
     * returned with no spans.
     */
    private fun setBoldAndColorText(
        contentIntegrate: String,
        content: String,
        color: Int
    ): SpannableStringBuilder {
        if (contentIntegrate.contains(content)) {
            val start = contentIntegrate.split(content)[0]
            // limit = 2 keeps any later occurrences of content inside end, so they are kept as
            // plain text rather than dropped.
            val end = contentIntegrate.split(content, limit = 2)[1]
            val startBuilder = SpannableStringBuilder(start)
            val contentBuilder = SpannableStringBuilder(content)
            val styleSpanBold = StyleSpan(Typeface.BOLD)
            val styleSpanColor = ForegroundColorSpan(resources.getColor(color))
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing over text appended at their
            // edges, such as endBuilder.
            contentBuilder.setSpan(
                styleSpanBold,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentBuilder.setSpan(
                styleSpanColor,
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val endBuilder = SpannableStringBuilder(end)
            return startBuilder.append(contentBuilder).append(endBuilder)
        } else {
            return SpannableStringBuilder(contentIntegrate)
        }
    }

    /**
     * Builds a new array on every call. The order 0, 1, 2 matches the weekly, center and monthly
     * cards in both changePrice and the click handlers.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }
}
