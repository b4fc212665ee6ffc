/*
 * Runs a subscription page with three plans, addressed by index into getSkuByPageType: 0 is
 * weekly, 1 is yearly with a 7-day trial, and 2 is monthly. Tapping a plan card stores its SKU in
 * currentSku, updates the button through onPurchaseOptionsClick, posts a purchase request, and
 * restyles all four card views so that only the chosen one is outlined. The continue button posts
 * a purchase for whatever currentSku holds. changePrice fills the price labels from billing
 * requests and emphasizes each amount with setBoldAndColorText.
 */
package com.zaldanor.android.guide.memo50715.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo50715.R
import com.zaldanor.widget.GlTextView
import java.util.Locale

class Vip50715TempActivity : BasePurchaseActivity() {
    /**
     * Defaults to the yearly trial SKU, but onPurchaseOptionsClick is not run at start, so the
     * button text and reminder begin as the layout sets them.
     */
    private var currentSku: String? = getSkuByPageType()[1]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50715_avtivity_temp)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            // Each card handler follows the same order: store the SKU, update the button for it,
            // post the purchase, then reset all four backgrounds. Weekly and monthly pass null and
            // false as extra arguments, while the 7-day handler uses the one-argument form.
            currentSku = getSkuByPageType()[0]
            onPurchaseOptionsClick()
            GuidePurchaseRequest(currentSku, null, false).post()
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo50715_shape_solid_white_stroke_b9aaef_r_20)
            // When it is not chosen, the 7-day card keeps a grey outline and its special-offer tab
            // turns grey, while the other unchosen cards fall back to plain white.
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo50715_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo50715_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo50715_shape_solid_white_r_20)
        }

        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            currentSku = getSkuByPageType()[1]
            onPurchaseOptionsClick()
            GuidePurchaseRequest(currentSku).post()
            // This is the only handler that gives the special-offer tab the same color as the
            // selected outline.
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo50715_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo50715_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo50715_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo50715_shape_solid_white_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            currentSku = getSkuByPageType()[2]
            onPurchaseOptionsClick()
            GuidePurchaseRequest(currentSku, null, false).post()
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo50715_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo50715_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo50715_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo50715_shape_solid_white_r_20)
        }
        findViewById<ConstraintLayout>(R.id.cl_try_and_continue).setOnClickListener {
            // currentSku is only assigned from getSkuByPageType, so it holds one of the three
            // SKUs; the guard skips posting if it is null.
            if (currentSku == null) {
                return@setOnClickListener
            }
            GuidePurchaseRequest(currentSku).post()
        }
    }

    private fun initView() {
        // Emphasizes text_6000 inside text_002 in color_512b82; if text_6000 does not occur there,
        // the text is set unstyled.
        val findViewById = findViewById<TextView>(R.id.tv_content_2)
        findViewById.text = setBoldAndColorText(
            getString(R.string.bui_memo50715_text_002),
            getString(R.string.bui_memo50715_text_6000), R.color.color_512b82
        )
    }

    override fun changePrice() {
        // Each plan needs both its currency code and its price. The first null ends the method,
        // which leaves that label and every later one as laid out and skips the scroll request at
        // the end.
        val currencyCode0 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val price0 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        // For example, code "USD" and price "4.99" show "USD4.99" with only "4.99" bold and
        // colored.
        findViewById<TextView>(R.id.tv_weekly_price).text =
            setBoldAndColorText("$currencyCode0$price0", "$price0", R.color.DarkGray)
        val currencyCode1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val price1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        findViewById<TextView>(R.id.tv_then_s_year).text = setBoldAndColorText(
            getString(R.string.bui_memo50715_text_then_s_year, "$currencyCode1$price1"),
            "$price1",
            R.color.color_818181
        )
        val currencyCode2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val price2 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text =
            setBoldAndColorText("$currencyCode2$price2", "$price2", R.color.DarkGray)
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    private fun setBoldAndColorText(
        totalText: String,
        boldText: String,
        @ColorRes colorRes: Int
    ): SpannableStringBuilder {
        if (totalText.contains(boldText)) {
            val splitText0 = totalText.split(boldText)[0]
            // Only the first occurrence is styled. Index 0 is the text before it, and limit 2
            // keeps everything after it, including later occurrences, as one piece. "USD4.99" with
            // "4.99" splits into "USD" and "", giving "USD" followed by a bold, colored "4.99".
            val splitText1 = totalText.split(boldText, limit = 2)[1]
            val spannableStringBuilder0 = SpannableStringBuilder(splitText0)
            val spannableStringBuilder1 = SpannableStringBuilder(boldText)
            // 设置粗体样式的 SpanStyleSpan 对象
            val boldStyle: StyleSpan = StyleSpan(Typeface.BOLD)
            // 设置文字前景颜色
            val colorSpan: ForegroundColorSpan =
                ForegroundColorSpan(resources.getColor(colorRes))
            // 附加粗体样式
            spannableStringBuilder1.setSpan(boldStyle, 0, boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder1.setSpan(colorSpan, 0, boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableStringBuilder0.append(spannableStringBuilder1)
                .append(SpannableStringBuilder(splitText1))
        }
        // When boldText does not occur, the text is returned with no spans.
        return SpannableStringBuilder(totalText)
    }

    override fun showBackPressedCloseRetain(): Boolean = true

    /**
     * Builds a new array on each call. The card handlers and changePrice rely on this index order,
     * and onPurchaseOptionsClick matches the same literals, so a changed SKU must be changed there
     * too.
     */
    private fun getSkuByPageType() = arrayOf(
        "rock_sub_week",
        "rock_sub_yearly_7dt",
        "rock_sub_month"
    )

    private fun onPurchaseOptionsClick() {
        // Weekly and monthly switch the button to text_013 and hide the reminder with INVISIBLE,
        // which keeps its space. The yearly trial uses text_012 and shows the reminder. Any other
        // value leaves both unchanged.
        when (currentSku) {
            "rock_sub_week", "rock_sub_month" -> {
                findViewById<AppCompatTextView>(R.id.tv_try_and_continue).setText(R.string.bui_memo50715_text_013)
                findViewById<GlTextView>(R.id.tv_reminder_switch_text).visibility =
                    View.INVISIBLE
            }
            "rock_sub_yearly_7dt" -> {
                findViewById<AppCompatTextView>(R.id.tv_try_and_continue).setText(R.string.bui_memo50715_text_012)
                findViewById<GlTextView>(R.id.tv_reminder_switch_text).visibility =
                    View.VISIBLE
            }
            else -> {
            }
        }
    }

    private fun getBundle1(): Bundle {
        // Falls back to "unknown" when the default locale has no country, then packs the base
        // class's page fields into a log event bundle.
        val country = Locale.getDefault().country
        return logEventBundleOf(
            "from" to pageFrom,
            "name" to pageType,
            "group" to group,
            "string1" to abtestId,
            "code" to if (country.isEmpty()) "unknown" else country,
            "step" to openTimes
        )
    }
}
