/*
 * Shows three subscription options (weekly, yearly with trial, monthly) and posts purchase,
 * restore, close and reminder-tracking requests for them. onCreate fills the styled feature lines,
 * then the prices, then binds the listeners. Tapping an option stores its SKU in currentSku,
 * updates the button label and reminder row through onPurchaseOptionsClick, posts a purchase at
 * once and restyles the cards; the main button posts a purchase for currentSku again.
 * isNotifyOpened decides whether a purchase asks for a reminder by reading the reminder row's
 * visibility and switch, so onPurchaseOptionsClick must run before it.
 */
package com.zaldanor.android.guide.memo50427.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.core.route.vipEvent.VipEventRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo50427.R
import java.util.Locale

class Vip50427TempActivity : BasePurchaseActivity() {

    /**
     * Defaults to the yearly trial SKU (index 1). The button label and reminder row are not
     * updated for this default until an option is tapped; until then they come from the layout.
     */
    private var currentSku: String? = getSkuByPageType()[1]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50427_activity_vip_temp)
        initView()
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this,
            findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        // 切换 weekly
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            currentSku = sku
            onPurchaseOptionsClick()
            // Tapping an option posts a purchase immediately, without waiting for the main button.
            // Weekly never asks for a reminder.
            GuidePurchaseRequest(sku, isNotifyOpen = false).post()
            // The selected card gets the b9aaef stroke. The trial card drops to the e3e3e3 stroke
            // and its special-offer banner turns grey, and the other plain card goes white. The
            // three option listeners differ only in which view receives the highlight.
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(
                R.drawable.bui_memo50427_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(
                R.drawable.bui_memo50427_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(
                R.drawable.bui_memo50427_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(
                R.drawable.bui_memo50427_shape_solid_white_r_20)
        }

        // 切换 7_day_free
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            currentSku = sku
            onPurchaseOptionsClick()
            // onPurchaseOptionsClick has just made the reminder row visible, so isNotifyOpened
            // here reflects only the switch state.
            GuidePurchaseRequest(sku, isNotifyOpen = isNotifyOpened()).post()
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(
                R.drawable.bui_memo50427_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(
                R.drawable.bui_memo50427_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(
                R.drawable.bui_memo50427_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(
                R.drawable.bui_memo50427_shape_solid_white_r_20)
        }

        // 切换 monthly
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            currentSku = sku
            onPurchaseOptionsClick()
            GuidePurchaseRequest(sku, isNotifyOpen = false).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(
                R.drawable.bui_memo50427_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(
                R.drawable.bui_memo50427_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(
                R.drawable.bui_memo50427_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(
                R.drawable.bui_memo50427_shape_solid_white_r_20)
        }

        // 购买
        findViewById<ConstraintLayout>(R.id.cl_try_and_continue).setOnClickListener {
            // The shown code never sets currentSku to null, so this posts for the last chosen
            // option, or the trial SKU by default. For weekly and monthly the reminder row is
            // GONE, so isNotifyOpen is false.
            currentSku?.let {
                GuidePurchaseRequest(sku = it, isNotifyOpen = isNotifyOpened()).post()
            }
        }

        // 推送订阅开关
        findViewById<SwitchCompat>(R.id.reminder_switch)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    findViewById<AppCompatTextView>(R.id.tv_reminder_switch_text)
                        .setText(R.string.bui_memo50427_conversionpage_pushnotification_switchbutton_on)
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_reminder_switch_text)
                        .setText(R.string.bui_memo50427_conversionpage_pushnotification_switchbutton)
                }
                // When switched on, status is push_open or push_close depending on whether the
                // system currently allows this app's notifications, or error if that check throws.
                // When switched off, status is close.
                VipEventRequest("vip_reminder_click", getBundle1().also {
                    if (isChecked) {
                        try {
                            val status = when {
                                NotificationManagerCompat
                                    .from(buttonView.context).areNotificationsEnabled() -> "push_open"
                                else -> "push_close"
                            }
                            it.putString("status", status)
                        } catch (e: Throwable) {
                            it.putString("status", "error")
                        }
                    } else {
                        it.putString("status", "close")
                    }
                }).post()
            }
    }

    private fun initView() {
        // 富文本内容
        findViewById<TextView>(R.id.tv_content_2).apply {
            text = setBoldAndColorText(
                getString(R.string.bui_memo50427_text_in_depth_information_for_6000_rock_types),
                getString(R.string.bui_memo50427_text_6000),
                R.color.color_512b82
            )
        }
        findViewById<TextView>(R.id.tv_content_3).apply {
            text = setBoldAndColorText(
                getString(R.string.bui_memo50427_text_save_and_manage_your_own_rock_collection),
                getString(R.string.bui_memo50427_text_50),
                R.color.color_512b82
            )
        }
        findViewById<TextView>(R.id.tv_content_4).apply {
            text = setBoldAndColorText(
                getString(R.string.bui_memo50427_text_free_consultation_with_rock_experts),
                getString(R.string.bui_memo50427_text_5_year),
                R.color.color_512b82
            )
        }
    }

    override fun changePrice() {
        // Each price is filled in only if its currency code and price both resolve, and each later
        // SKU is tried only after the earlier ones resolved, so a null weekly result leaves all
        // three untouched. The text is the code directly followed by the price, with the price
        // bold and coloured: code "AB" and price "1.00" give "AB1.00" with "1.00" styled.
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()?.let { codeW ->
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()?.let { priceW ->
                findViewById<TextView>(R.id.tv_weekly_price).apply {
                    text = setBoldAndColorText(
                        codeW + priceW, priceW, R.color.DarkGray
                    )
                }

                BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()?.let { codeY7 ->
                    BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult()?.let { priceY7 ->
                        findViewById<TextView>(R.id.tv_then_s_year).apply {
                            text = setBoldAndColorText(
                                getString(R.string.bui_memo50427_text_then_s_year, codeY7 + priceY7),
                                priceY7, R.color.color_818181
                            )
                        }

                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()?.let { codeM ->
                            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult()?.let { priceM ->
                                findViewById<TextView>(R.id.tv_monthly_price).apply {
                                    text = setBoldAndColorText(
                                        codeM + priceM, priceM, R.color.DarkGray
                                    )
                                }

                                // Reached only after all three prices were filled in.
                                BillingUIScrollToDataPolicyRequest(
                                    findViewById<ScrollView>(R.id.sv_top),
                                    findViewById<TextView>(R.id.tv_data_policy)).post()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setBoldAndColorText(
        content: String, bold_content: String, color: Int
    ): SpannableStringBuilder {
        // Only the first occurrence is styled. split(...)[0] is the text before it, and split with
        // limit 2 keeps the rest unsplit, so later repeats stay plain: content "x1y1" with bold
        // "1" gives "x", bold "1", then "y1". When bold_content is absent, the text comes back
        // unstyled.
        return if (content.contains(bold_content)) {
            val n1 = content.split(bold_content)[0]
            val n2 = content.split(bold_content, limit = 2)[1]
            var n1Span = SpannableStringBuilder(n1)
            val boldSpan = SpannableStringBuilder(bold_content)
            val n2Span = SpannableStringBuilder(n2)
            val boldSpans = StyleSpan(Typeface.BOLD)
            val colorSpans = ForegroundColorSpan(resources.getColor(color))
            boldSpan.setSpan(
                boldSpans, 0, bold_content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            boldSpan.setSpan(
                colorSpans, 0, bold_content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            n1Span = n1Span.append(boldSpan)
            n1Span.append(n2Span)
        } else {
            SpannableStringBuilder(content)
        }
    }

    /**
     * The order is fixed and used by index throughout: 0 weekly, 1 yearly trial, 2 monthly. It
     * reads no instance state, which lets the currentSku initializer call it during construction.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("rock_sub_week", "rock_sub_yearly_7dt", "rock_sub_month")
    }

    private fun onPurchaseOptionsClick() {
        // Only the trial SKU shows the reminder row and the try-for-free label. Any other value,
        // including null, leaves the views unchanged.
        when (currentSku) {
            "rock_sub_week" -> {
                findViewById<AppCompatTextView>(R.id.tv_try_and_continue)
                    .setText(R.string.bui_memo50427_text_continue)
                findViewById<LinearLayout>(R.id.ll_reminder_switch_container)
                    .visibility = View.GONE
            }
            "rock_sub_yearly_7dt" -> {
                findViewById<AppCompatTextView>(R.id.tv_try_and_continue)
                    .setText(R.string.bui_memo50427_text_try_for_free)
                findViewById<LinearLayout>(R.id.ll_reminder_switch_container)
                    .visibility = View.VISIBLE
            }
            "rock_sub_month" -> {
                findViewById<AppCompatTextView>(R.id.tv_try_and_continue)
                    .setText(R.string.bui_memo50427_text_continue)
                findViewById<LinearLayout>(R.id.ll_reminder_switch_container)
                    .visibility = View.GONE
            }
        }
    }

    private fun getBundle1(): Bundle {
        val country = Locale.getDefault().country
        // An empty country in the default locale is reported as unknown.
        val code = if (country.isEmpty()) "unknown" else country
        return logEventBundleOf(
            "from" to getPageFrom(),
            "name" to getPageType(),
            "group" to getGroup(),
            "string1" to getAbtestId(),
            "code" to code,
            "step" to getOpenTimes()
        )
    }

    private fun isNotifyOpened(): Boolean {
        // True only when the reminder row is shown (trial selected) and its switch is on. A
        // checked switch hidden behind a weekly or monthly selection counts as off.
        return findViewById<LinearLayout>(R.id.ll_reminder_switch_container)
            .visibility == View.VISIBLE
                && findViewById<SwitchCompat>(R.id.reminder_switch).isChecked
    }

    override fun showBackPressedCloseRetain(): Boolean {
        // Returns true on every call, whichever option is selected.
        return true
    }
}
