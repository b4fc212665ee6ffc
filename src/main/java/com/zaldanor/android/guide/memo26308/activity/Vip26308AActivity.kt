/*
 * Builds a three-plan subscription screen: it shows each plan's price, restyles the plan rows when
 * one is tapped, and posts purchase, restore, close and policy requests. onCreate inflates the
 * layout before anything else, because every later step looks its views up with findViewById. It
 * then styles the description text, fills the prices, attaches the listeners and wires the data
 * policy text. The plan rows, the purchase requests and the price lookups all index the same SKU
 * array by position, so index 0, 1 and 2 must stay aligned across them. Prices are built by
 * joining a currency code and a price fetched per SKU, and only the price part is bolded and
 * colored.
 */
package com.zaldanor.android.guide.memo26308.activity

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

import androidx.appcompat.widget.AppCompatTextView

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo26308.R

class Vip26308AActivity : BasePurchaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because initView, changePrice and initListener all call
        // findViewById on it.
        setContentView(R.layout.bui_memo26308_activity_vip_a)
        initView()
        changePrice()
        initListener()
        // Posted last, once the data policy text view already exists and has its content.
        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Answers true to the base class hook; what the base does with it is decided in
     * BasePurchaseActivity.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    /**
     * Order matters. Index 0 is bought by ll_weekly, 1 by ll_7_day_free and 2 by ll_monthly, and
     * changePrice writes the prices in the same order. Swapping entries changes which SKU each row
     * buys and which price each label shows.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        // trackClose runs before the close request is posted.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // The purchase is posted on the first tap; the row is not just selected. Each handler
        // restyles every row, so the screen ends up in the same state whatever was selected
        // before.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_white_stroke_b9aaef_r_20)
            // The trial row keeps a grey stroke when it is not selected, unlike the weekly and
            // monthly rows, which drop back to plain white.
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_white_stroke_e3e3e3_r_20)
            // The continue button and offer banner are grey whenever a row other than the trial
            // row is chosen.
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_e3e3e3_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_e3e3e3_top_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day).setTextColor(
                resources.getColor(
                    R.color.color_BDBDBD
                )
            )
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_white_r_20)
        }

        // The continue button and offer banner take the b9aaef fill, and tv_7_day turns 553283,
        // only in this handler.
        findViewById<LinearLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day).setTextColor(
                resources.getColor(R.color.color_553283)
            )
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_b9aaef_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_b9aaef_top_r_20)

            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_white_r_20)
        }

        // Mirrors the weekly handler with the weekly and monthly roles swapped.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            GuidePurchaseRequest(sku).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<LinearLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_continue)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_e3e3e3_r_40)
            findViewById<AppCompatTextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_e3e3e3_top_r_20)
            findViewById<AppCompatTextView>(R.id.tv_7_day).setTextColor(
                resources.getColor(
                    R.color.color_BDBDBD
                )
            )

            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo26308_shape_solid_white_r_20)
        }
    }

    private fun initView() {
        // Only the 6000 substring inside the description string gets bold and the 512b82 color. If
        // the translated string lacks that substring, the text is shown unstyled.
        findViewById<TextView>(R.id.tv_content_2).setText(
            setBoldAndColorText(
                getString(R.string.bui_memo26308_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo26308_text_6000),
                R.color.color_512b82
            )
        )

    }

    private fun setBoldAndColorText(
        text: String,
        content: String,
        colorId: Int
    ): SpannableStringBuilder {
        // Only the first occurrence of content is styled: the pieces before and after it are
        // joined around it, and a later occurrence stays in the second piece. When
        // content is absent, text is returned without styling.
        if (text.contains(content)) {
            // 按指定文本拆分
            val part1 = text.split(content)[0]
            // With text "x12y12" and content "12", split gives part1 "x", and limit = 2 gives
            // part2 "y12".
            val part2 = text.split(content, limit = 2)[1]

            // 创建一个 SpannableStringBuilder
            val spannableString = SpannableStringBuilder(part1)

            // 设置指定文本为粗体和颜色
            val value = SpannableStringBuilder(content)

            val boldSpan = StyleSpan(Typeface.BOLD) // 粗体
            // The color id is resolved to a color value when the span is built.
            val colorSpan = ForegroundColorSpan(resources.getColor(colorId))
            // Both spans cover the whole of value. Because the spans are exclusive, text appended
            // around them does not take on the styling, and append carries them over at their
            // shifted offsets.
            value.setSpan(boldSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            value.setSpan(colorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 将加粗和颜色的部分与剩余部分合并
            val spannableStringBuilder = spannableString
                .append(value)
                .append(SpannableStringBuilder(part2))

            return spannableStringBuilder
        } else {
            // A fresh builder is returned even without styling, so callers always get the same
            // type.
            return SpannableStringBuilder(text)
        }
    }

    /**
     * Each SKU needs both its currency code and its price to be non-null, and each step runs only
     * if the one before it succeeded. A null at any step leaves that label and every later one
     * untouched, and skips the scroll request. For example, currency "$" with price "4.99" shows
     * "$4.99", with "4.99" bold and DarkGray.
     */
    override fun changePrice() {
        getSkuByPageType().let {
            val weekPre = BillingUIGetCurrencyCodeRequest(it[0]).toResult()
            if (weekPre != null) {
                val weekPri = BillingUIGetPriceBySkuRequest(it[0]).toResult()
                if (weekPri != null) {
                    // The currency code goes first, so the styled price is the second piece of
                    // this string.
                    val weeklyPrice = "${weekPre}${weekPri}"

                    findViewById<TextView>(R.id.tv_weekly_price).setText(
                        setBoldAndColorText(
                            weeklyPrice,
                            weekPri,
                            R.color.DarkGray
                        )
                    )

                    val dateFreePre = BillingUIGetCurrencyCodeRequest(it[1]).toResult()
                    if (dateFreePre != null) {
                        val dateFreePri = BillingUIGetPriceBySkuRequest(it[1]).toResult()
                        if (dateFreePri != null) {
                            val dateFreePrice = "${dateFreePre}${dateFreePri}"

                            // The joined trial price is put into the bui_memo26308_text_then_s
                            // format string. Only the bare price inside it is styled, and only its
                            // first occurrence.
                            val weeklyPrice1 = this.getString(R.string.bui_memo26308_text_then_s, dateFreePrice)
                            findViewById<AppCompatTextView>(R.id.tv_then_s_year).setText(
                                setBoldAndColorText(
                                    weeklyPrice1,
                                    dateFreePri,
                                    R.color.DarkGray
                                )
                            )

                            val monthPre = BillingUIGetCurrencyCodeRequest(it[2]).toResult()
                            if (monthPre != null) {
                                val monthPri = BillingUIGetPriceBySkuRequest(it[2]).toResult()
                                if (monthPri != null) {
                                    val monthPrice = "${monthPre}${monthPri}"

                                    findViewById<TextView>(R.id.tv_monthly_price).setText(
                                        setBoldAndColorText(
                                            monthPrice,
                                            monthPri,
                                            R.color.DarkGray
                                        )
                                    )

                                    // The scroll request is posted only after all three prices
                                    // have been written, and it receives the scroll view and the
                                    // data policy text.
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

    }
}
