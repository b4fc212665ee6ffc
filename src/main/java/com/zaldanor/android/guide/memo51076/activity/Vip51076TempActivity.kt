/*
 * Runs a two-option subscription paywall whose purchase target is held in currentSku, which starts
 * on the yearly SKU. onCreate inflates the layout, then initView styles a headline and schedules a
 * staggered fade-in, changePrice builds the price lines, and initListener wires the controls.
 * Tapping an option row swaps the check images, copy, reminder visibility and currentSku. The
 * continue button posts a GuidePurchaseRequest with that SKU and with the reminder state from
 * isNotifyOpened. changePrice fills text_price_then1 and text_price_then2 once, and the row
 * handlers only read them, so rows tapped before prices load show empty lines.
 */
package com.zaldanor.android.guide.memo51076.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetIntroductoryPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.core.route.vipEvent.VipEventRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo51076.R
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.widget.GlTextView

import java.util.Locale

class Vip51076TempActivity : BasePurchaseActivity() {

    /**
     * getSkuByPageType builds a new array and reads no instance state, so field initializers can
     * call it before onCreate. Index 1 feeds yearlySKU and index 3 feeds monthlySKU.
     */
    private val yearlySKU = getSkuByPageType()[1] // 显示一年均价的
    private val monthlySKU = getSkuByPageType()[3]
    /**
     * The initial value matches what the layout_price_1 click sets, and the purchase click reads
     * it.
     */
    private var currentSku: String? = yearlySKU

    /**
     * Both stay empty when changePrice returns early or when a price does not parse as a float.
     */
    private var text_price_then1: String = ""
    private var text_price_then2: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo51076_avtivity_temp)
        initView()
        changePrice()
        initListener()
        // These requests take views from the inflated layout, so they must run after
        // setContentView.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById(R.id.tv_data_policy)).post()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener { GuideRestoreRequest().post() }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }
        findViewById<ConstraintLayout>(R.id.cl_try_and_continue).setOnClickListener {
            // The purchase is skipped whenever no SKU is selected.
            currentSku ?: return@setOnClickListener
            GuidePurchaseRequest(currentSku, null, isNotifyOpened()).post()
        }
        findViewById<SwitchCompat>(R.id.reminder_switch)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                findViewById<AppCompatTextView>(R.id.tv_reminder_switch_text).setText(R.string.bui_memo51076_conversionpage_reminder_monthtrialend)
                val bundle = getBundle1()
                // The status logged is "push_open" when the switch turns on with notifications
                // enabled and "push_close" when they are disabled. It is "error" when the check
                // throws and "close" when the switch turns off.
                if (isChecked) {
                    try {
                        bundle.putString(
                            "status",
                            if (NotificationManagerCompat.from(buttonView.context)
                                    .areNotificationsEnabled()
                            ) "push_open" else "push_close"
                        )
                    } catch (e: Throwable) {
                        bundle.putString("status", "error")
                    }
                } else {
                    bundle.putString("status", "close")
                }
                VipEventRequest("vip_reminder_click", bundle).post()
            }

        findViewById<RelativeLayout>(R.id.layout_price_1).setOnClickListener {
            findViewById<ImageView>(R.id.iv_check_1).setImageResource(R.drawable.md5_caf4963cd02d6ec1ba99d9791216ad29)
            findViewById<ImageView>(R.id.iv_check_2).setImageResource(R.drawable.md5_6ba1e5cf32f5cbfe78e9d5c78305d843)
            findViewById<TextView>(R.id.tv_price_then1).text = text_price_then1
            currentSku = yearlySKU
            findViewById<AppCompatTextView>(R.id.continue_tv).text = getString(R.string.bui_memo51076_text_012)
            // Making the reminder visible again lets isNotifyOpened report the switch state for
            // yearly purchases.
            findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_text_enjoy_first_7days).setText(R.string.bui_memo51076_paywall_dyt_item_02)
        }
        findViewById<RelativeLayout>(R.id.layout_price_2).setOnClickListener {
            findViewById<ImageView>(R.id.iv_check_1).setImageResource(R.drawable.md5_6ba1e5cf32f5cbfe78e9d5c78305d843)
            findViewById<ImageView>(R.id.iv_check_2).setImageResource(R.drawable.md5_caf4963cd02d6ec1ba99d9791216ad29)
            findViewById<TextView>(R.id.tv_price_then1).text = text_price_then2
            currentSku = monthlySKU
            findViewById<AppCompatTextView>(R.id.continue_tv).text = getString(R.string.bui_memo51076_text_013)
            // INVISIBLE keeps the row's space, so the layout does not shift. It also makes
            // isNotifyOpened return false, so a monthly purchase sends false whatever the switch
            // shows.
            findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_text_enjoy_first_7days).setText(R.string.bui_memo51076_conversionpage_text_firstmonth)
        }
    }

    private fun initView() {
        // A no-argument Handler binds to the calling thread's looper, which is the main thread in
        // onCreate, so the fade-in starts about 200 ms later.
        Handler().postDelayed({ playAnimSet() }, 200)
        val formatText: String = getString(R.string.bui_memo51076_text_002)
        val highLightText: String = getString(R.string.bui_memo51076_text_6000)
        val sl = setBoldAndColorText(formatText, highLightText, R.color.color_512b82)
        val textView: TextView = findViewById(R.id.tv_content_2)
        textView.text = sl
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun changePrice() {
        try {
            // Without a currency code nothing is set, and the price fields stay empty.
            val currencyCode = BillingUIGetCurrencyCodeRequest(yearlySKU).toResult() ?: return
            val yearly = BillingUIGetPriceBySkuRequest(yearlySKU).toResult() ?: ""
            val monthly = BillingUIGetPriceBySkuRequest(monthlySKU).toResult() ?: ""
            val monthly1 = BillingUIGetIntroductoryPriceBySkuRequest(monthlySKU).toResult() ?: ""

            // For example, yearly "59.99" gives 59.99 / 12 = 4.9991, formatted as "5.00".
            // String.format uses the default locale, so the separator may be a comma.
            yearly.toFloatOrNull()?.let {
                text_price_then1 =
                    getString(
                        R.string.bui_memo51076_conversionpage_price_7dayfree,
                        currencyCode + yearly,
                        currencyCode + String.format("%.2f", it / 12)
                    )
                // Only the yearly line is shown at once, matching the default selection. The
                // monthly line appears when row 2 is tapped.
                findViewById<TextView>(R.id.tv_price_then1).text = text_price_then1

            }
            // The monthly line is built only when the monthly price parses, and it embeds the
            // introductory price, which may be empty.
            monthly.toFloatOrNull()?.let {
                text_price_then2 =
                    getString(
                        R.string.bui_memo51076_conversionpage_price_firstmonth,
                        currencyCode + monthly1,
                        currencyCode + monthly,
                        currencyCode + String.format("%.2f", it / 12)
                    )
            }
            // This runs even when parsing failed, so an empty introductory price shows only the
            // currency code.
            findViewById<GlTextView>(R.id.tv_1month).text = currencyCode + monthly1

        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * 局部加粗变色
     * @param totalText     满足格式的字符串
     * @param changeText    需要加粗换色的文字
     * @param color         改变后的颜色值
     */
    private fun setBoldAndColorText(
        totalText: String,
        changeText: String,
        @ColorRes color: Int
    ): SpannableStringBuilder {
        // The text is split at the first match of changeText only, so the parts before and after
        // it hold all of the text.
        return if (totalText.contains(changeText)) {
            // Only index 0 is used, which is the text before the first match. For example, "Join
            // 6000 users" split on "6000" gives "Join " and " users".
            val strBefore = totalText.split(changeText)[0]
            val strAfter = totalText.split(changeText, limit = 2)[1]
            val beforSSB = SpannableStringBuilder(strBefore)
            val changeSB = SpannableStringBuilder(changeText)
            //加粗
            val styleSpan = StyleSpan(Typeface.BOLD)
            //变色值
            val colorSpan = ForegroundColorSpan(resources.getColor(color))
            changeSB.setSpan(styleSpan, 0, changeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            changeSB.setSpan(colorSpan, 0, changeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // append returns the same builder, so the result is beforSSB holding all three parts
            // in order.
            beforSSB.append(changeSB)
                .append(SpannableStringBuilder(strAfter))
        } else {
            SpannableStringBuilder(totalText)
        }
    }

    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month",
            "sub_yearly_1mt"
        )
    }

    /**
     * The listed views fade from alpha 0 to 1 one after another, each over 300 ms with an
     * accelerating curve. Ten views give about 3 seconds in total.
     */
    private fun playAnimSet() {
        val arrayList = listOf(
            findViewById<TextView>(R.id.anim_view_0),
            findViewById<LinearLayout>(R.id.anim_view_1),
            findViewById<LinearLayout>(R.id.anim_view_2),
            findViewById<LinearLayout>(R.id.anim_view_3),
            findViewById<LinearLayout>(R.id.anim_view_4),
            findViewById<LinearLayout>(R.id.layout_price),
            findViewById<LinearLayout>(R.id.ll_reminder_switch_container),
            findViewById<ConstraintLayout>(R.id.cl_try_and_continue),
            findViewById<TextView>(R.id.tv_price_then1),
            findViewById<TextView>(R.id.tv_data_policy)
        )
        val animList = mutableListOf<ObjectAnimator>()
        arrayList.forEach {
            ObjectAnimator.ofFloat(it, "alpha", 0f, 1f).apply {
                interpolator = AccelerateInterpolator()
                duration = 300
            }.also { animList.add(it) }
        }

        val set = AnimatorSet()
        var i = 0
        // size is the last index. With ten animators the loop chains pairs (0,1) through (8,9) and
        // stops when next reaches 9, so each fade starts after the previous one.
        val size = animList.size - 1
        if (size > 0) {
            while (true) {
                val next = i + 1
                set.play(animList[i]).before(animList[next])
                if (next >= size) break
                i = next
            }
        }
        set.start()
    }

    /**
     * The bundle combines page fields from BasePurchaseActivity with the device country, and an
     * empty country is logged as "unknown".
     */
    private fun getBundle1(): Bundle {
        val country = Locale.getDefault().country
        return logEventBundleOf(
            "from" to pageFrom,
            "name" to pageType,
            "group" to group,
            "string1" to abtestId,
            "code" to country.ifEmpty { "unknown" },
            Pair("step", openTimes)
        )
    }

    /**
     * The result is true only while the yearly row keeps the reminder container visible and the
     * switch is checked.
     */
    private fun isNotifyOpened(): Boolean {
        return findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility == View.VISIBLE &&
                findViewById<SwitchCompat>(R.id.reminder_switch).isChecked
    }
}
