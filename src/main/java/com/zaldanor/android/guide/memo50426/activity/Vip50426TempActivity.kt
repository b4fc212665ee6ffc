/*
 * Shows a subscription screen with three plans (weekly, yearly with a 7-day trial, monthly) and
 * turns the user's choices into billing and analytics requests that are posted out. onCreate loads
 * the layout, styles the static text, fills in prices, wires listeners and finally sets up the
 * data policy link. Tapping a plan card sets currentSku, then onPurchaseOptionsClick updates the
 * button label and reminder switch visibility, a purchase request is posted at once, and the card
 * backgrounds are repainted. The continue button buys currentSku again. The reminder switch
 * changes the purchase only through isNotifyOpened, which reads the switch container's visibility
 * that onPurchaseOptionsClick sets.
 */
package com.zaldanor.android.guide.memo50426.activity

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
import com.zaldanor.android.guide.memo50426.R

import java.util.Locale

class Vip50426TempActivity : BasePurchaseActivity() {

    /**
     * Starts on index 1, the yearly trial sku, so the continue button has a plan before any card
     * is tapped; onPurchaseOptionsClick is not run for this default, so the first button label and
     * switch visibility come from the layout.
     */
    private var currentSku: String? = getSkuByPageType()[1]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50426_avtivity_temp)
        initView()
        changePrice()
        initListener()
        // Posted after setContentView so that tv_data_policy already exists when it is looked up.
        BillingUISetPolicyClickRequest(
            this,
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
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
            // currentSku must be set before onPurchaseOptionsClick, which switches on its value;
            // the reminder only applies to the trial plan, so the notify flag here is always
            // false.
            currentSku = getSkuByPageType()[0]
            onPurchaseOptionsClick()
            GuidePurchaseRequest(currentSku, isNotifyOpened = false).post()
            // Repaint rule: the chosen card gets the b9aaef stroke; the trial card falls back to a
            // gray stroke with a gray special offer tab; the other cards are plain white.
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo50426_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo50426_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50426_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo50426_shape_solid_white_r_20)
        }
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            currentSku = getSkuByPageType()[1]
            onPurchaseOptionsClick()
            // onPurchaseOptionsClick has just made the reminder container visible, so
            // isNotifyOpened() here reflects only the switch state.
            GuidePurchaseRequest(sku = currentSku, isNotifyOpened = isNotifyOpened()).post()
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo50426_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50426_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo50426_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo50426_shape_solid_white_r_20)
        }
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            currentSku = getSkuByPageType()[2]
            onPurchaseOptionsClick()
            GuidePurchaseRequest(currentSku, isNotifyOpened = false).post()
            findViewById<LinearLayout>(R.id.ll_monthly).setBackgroundResource(R.drawable.bui_memo50426_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free).setBackgroundResource(R.drawable.bui_memo50426_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_special_offer).setBackgroundResource(R.drawable.bui_memo50426_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly).setBackgroundResource(R.drawable.bui_memo50426_shape_solid_white_r_20)
        }
        findViewById<ConstraintLayout>(R.id.cl_try_and_continue).setOnClickListener {
            if (currentSku == null) return@setOnClickListener
            // The notify flag is true only while the yearly plan's reminder container is visible
            // and the switch is on.
            GuidePurchaseRequest(currentSku, isNotifyOpened = isNotifyOpened()).post()
        }
        // Updates the switch label first, then logs a vip_reminder_click event with a status
        // showing the new switch state and notification permission.
        findViewById<SwitchCompat>(R.id.reminder_switch).setOnCheckedChangeListener { compoundButton, b ->
            findViewById<AppCompatTextView>(R.id.tv_reminder_switch_text).apply {
                setText(
                    if (b) {
                        R.string.ptandroidzy1_enabledtext_text_switch_on
                    } else {
                        R.string.ptandroidzy1_enabledtext_text_switch_off
                    }
                )
            }
            getBundle1()
                .apply {
                    if (b) {
                        // Example: switching on while the app's notifications are disabled logs
                        // "push_close"; if the permission query throws, status becomes "error"
                        // instead of crashing the listener.
                        kotlin.runCatching {
                            val isGranted =
                                NotificationManagerCompat.from(compoundButton.context)
                                    .areNotificationsEnabled()
                            putString(
                                "status",
                                if (isGranted) "push_open" else "push_close"
                            )
                        }.onFailure {
                            putString(
                                "status",
                                "error"
                            )
                        }
                    } else {
                        putString(
                            "status",
                            "close"
                        )
                    }
                }.run {
                    // run turns the filled bundle into the event request, and that request is what
                    // gets posted.
                    VipEventRequest("vip_reminder_click", this)
                }.post()
        }
    }

    private fun initView() {
        // Highlights the text_6000 string wherever it first appears inside text_002.
        findViewById<TextView>(R.id.tv_content_2).apply {
            text = setBoldAndColorText(
                getString(R.string.bui_memo50426_text_002), getString(R.string.bui_memo50426_text_6000), R.color.color_512b82
            )
        }
    }

    // Stops at the first sku without a currency or price; the data policy scroll is only set up when all prices are shown
    override fun changePrice() {
        // Prices are filled in sku order 0, 1, 2; on an early return the later price views keep
        // their layout text.
        val currency1 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val price1 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).text = setBoldAndColorText(
            currency1 + price1, price1, R.color.DarkGray
        )
        val currency2 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val price2 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        // The string resource gets currency plus price as its argument, and then only the price
        // part is highlighted in gray.
        findViewById<TextView>(R.id.tv_then_s_year).apply {
            text = setBoldAndColorText(
                getString(R.string.bui_memo50426_text_then_s_year, currency2 + price2),
                price2,
                R.color.color_818181
            )
        }
        val currency3 = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val price3 = BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).text = setBoldAndColorText(
            currency3 + price3, price3, R.color.DarkGray
        )
        BillingUIScrollToDataPolicyRequest(
            findViewById<ScrollView>(R.id.sv_top),
            findViewById<TextView>(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Splits around the first occurrence of contentText and bolds and colors only that part.
     * Example: origin "$9.99/week", content "9.99" gives prefix "$", a styled "9.99" and suffix
     * "/week"; if contentText is not found, the plain text comes back unstyled.
     */
    private fun setBoldAndColorText(originText: String, contentText: String, color: Int): SpannableStringBuilder {
        return if (originText.contains(contentText)) {
            val prefixText = originText.split(contentText)[0]
            val suffixText = originText.split(contentText, limit = 2)[1]
            val prefixSpannable = SpannableStringBuilder(prefixText)
            val contentSpannable = SpannableStringBuilder(contentText)
            val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
            val floatValueColorSpan =
                ForegroundColorSpan(resources.getColor(color))
            contentSpannable.setSpan(
                boldSpan, 0, contentText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            contentSpannable.setSpan(
                floatValueColorSpan, 0, contentText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val suffixSpannable = SpannableStringBuilder(suffixText)
            prefixSpannable.append(contentSpannable)
                .append(suffixSpannable)
        } else {
            SpannableStringBuilder(originText)
        }
    }

    /**
     * Index order is fixed: 0 weekly, 1 yearly trial, 2 monthly. The listeners and changePrice
     * pick skus by index, while onPurchaseOptionsClick matches these literal strings, so a changed
     * sku name must be changed in both places.
     */
    private fun getSkuByPageType(): Array<String> {
        val skuArray = arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month"
        )
        return skuArray
    }

    /**
     * Weekly and monthly share label 013 and hide the reminder; only the trial sku shows label 012
     * and the reminder switch. Any other value leaves the views as they are.
     */
    private fun onPurchaseOptionsClick() {
        when (currentSku) {
            "rock_sub_week" -> {
                findViewById<AppCompatTextView>(R.id.tv_try_and_continue).apply {
                    setText(R.string.bui_memo50426_text_013)
                }
                findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility = View.GONE
            }
            "rock_sub_yearly_7dt" -> {
                //刷新提醒
                findViewById<AppCompatTextView>(R.id.tv_try_and_continue).apply {
                    setText(R.string.bui_memo50426_text_012)
                }
                findViewById<LinearLayout>(R.id.ll_reminder_switch_container).apply {
                    visibility = View.VISIBLE
                }
            }
            "rock_sub_month" -> {
                findViewById<AppCompatTextView>(R.id.tv_try_and_continue).apply {
                    setText(R.string.bui_memo50426_text_013)
                }
                findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Builds the shared analytics fields for this page; an empty locale country is logged as
     * "unknown". apply with return hands back the created bundle itself.
     */
    private fun getBundle1(): Bundle {
        val countryCode = Locale.getDefault().country
        logEventBundleOf(
            "from" to pageFrom, "name" to pageType, "group" to group, "string1" to abtestId, "code" to countryCode.ifEmpty { "unknown" }, "step" to openTimes
        ).apply {
            return this
        }
    }

    /**
     * Hiding the container for weekly or monthly makes this false even when the switch is still
     * checked.
     */
    private fun isNotifyOpened(): Boolean =
        findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility == View.VISIBLE &&
                findViewById<SwitchCompat>(R.id.reminder_switch).isChecked

    /**
     * Answers true to the base class's back-press close-retain check for this screen.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
