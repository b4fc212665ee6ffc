/*
 * Shows a two-option subscription paywall. onCreate inflates the binding, schedules a staggered
 * fade-in, fills the price captions from billing requests, wires the click handlers, then posts
 * the policy-link and scroll requests. Tapping a price row swaps the check icons, the caption and
 * the button label, and updates currentSku. The purchase button reads currentSku together with the
 * reminder switch state. Reminder toggles are logged as events, using a bundle of page, group, A/B
 * test and country data.
 */
package com.zaldanor.android.guide.memo51298.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator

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
import com.zaldanor.android.guide.memo51298.R
import com.zaldanor.android.guide.memo51298.databinding.BuiMemo51298AvtivityTempBinding
import com.zaldanor.utils.stability.LogUtils

import java.util.Locale

class Vip51298TempActivity : BasePurchaseActivity() {
    private lateinit var binding: BuiMemo51298AvtivityTempBinding
    /**
     * Each view accessor reads binding on every call, so none of them may be used before onCreate
     * assigns binding.
     */
    private val tvRestore
        get() = binding.tvRestore
    private val ivClose
        get() = binding.ivClose
    private val clTryAndContinue
        get() = binding.clTryAndContinue
    private val reminderSwitch
        get() = binding.reminderSwitch
    private val tvReminderSwitchText
        get() = binding.tvReminderSwitchText
    private val layoutPrice1
        get() = binding.layoutPrice1
    private val layoutPrice2
        get() = binding.layoutPrice2
    private val ivCheck1
        get() = binding.ivCheck1
    private val ivCheck2
        get() = binding.ivCheck2
    private val tvPriceThen1
        get() = binding.tvPriceThen1
    private val tv1month
        get() = binding.tv1month
    private val tvDataPolicy
        get() = binding.tvDataPolicy
    private val tvTextEnjoyFirst7days
        get() = binding.tvTextEnjoyFirst7days
    private val llReminderSwitchContainer
        get() = binding.llReminderSwitchContainer
    private val continueTv
        get() = binding.continueTv
    private val animView0
        get() = binding.animView0
    private val svTop
        get() = binding.svTop
    private val animView1
        get() = binding.animView1
    private val animView2
        get() = binding.animView2
    private val animView3
        get() = binding.animView3
    private val animView4
        get() = binding.animView4
    private val layoutPrice
        get() = binding.layoutPrice

    companion object {
        private const val SKU_YEARLY = "rock_sub_yearly_7dt"
        private const val SKU_MONTHLY = "sub_yearly_1mt"
    }

    /**
     * Starts as the yearly SKU to match the initially selected first row; the row click handlers
     * reassign it and the purchase button reads it.
     */
    private var currentSku: String = SKU_YEARLY

    /**
     * Captions for the two price rows, built by changePrice. They stay empty when the currency or
     * price lookup fails, so tapping a row then shows an empty caption.
     */
    private var text_price_then1: SpannableStringBuilder = SpannableStringBuilder()
    private var text_price_then2: SpannableStringBuilder = SpannableStringBuilder()

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BuiMemo51298AvtivityTempBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Runs before the listeners are attached and writes the yearly caption straight into
        // tvPriceThen1, matching the default yearly selection.
        changePrice()
        initListener()
        BillingUISetPolicyClickRequest(this, tvDataPolicy).post()
        BillingUIScrollToDataPolicyRequest(svTop, tvDataPolicy).post()
    }

    private fun initListener() {
        tvRestore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        ivClose.setOnClickListener {
            trackClose()
            postUiCloseRequest()
        }

        clTryAndContinue.setOnClickListener {
            if (currentSku != null) {
                // isNotifyOpened is true only while the reminder row is visible and switched on,
                // so with the monthly row selected this always passes false.
                GuidePurchaseRequest(sku = currentSku, reminderOff = isNotifyOpened()).post()
            }
        }
        // The label is reset on every toggle, whether the switch is turning on or off.
        reminderSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            tvReminderSwitchText.setText(R.string.bui_memo51298_conversionpage_reminder_monthtrialend)

            val logEventBundle = getBundle()
            // status becomes push_open or push_close from the system notification setting when
            // switched on, error if that query throws, and close when switched off.
            if (isChecked) {
                try {
                    buttonView.context.let {
                        val areNotificationsEnabled =
                            NotificationManagerCompat.from(it).areNotificationsEnabled()
                        logEventBundle.putString("status", if(areNotificationsEnabled)"push_open" else "push_close" )
                    }


                } catch (e: Throwable) {
                    logEventBundle.putString("status", "error")
                }
            } else {
                logEventBundle.putString("status", "close")
            }
            VipEventRequest("vip_reminder_click", logEventBundle).post()
        }
        // Selecting the yearly row makes the reminder container visible again after the monthly
        // row hid it.
        layoutPrice1.setOnClickListener {
            ivCheck1.setImageResource(R.drawable.md5_d550f1893674ee62ea986cfa2fbad264)
            ivCheck2.setImageResource(R.drawable.md5_6ba1e5cf32f5cbfe78e9d5c78305d843)
            tvPriceThen1.setText(text_price_then1)
            currentSku = SKU_YEARLY

            continueTv.setText(getString(R.string.bui_memo51298_text_012))

            llReminderSwitchContainer.visibility = View.VISIBLE
            tvTextEnjoyFirst7days.setText(R.string.bui_memo51298_paywall_dyt_item_02)
        }
        layoutPrice2.setOnClickListener {
            ivCheck1.setImageResource(R.drawable.md5_6ba1e5cf32f5cbfe78e9d5c78305d843)
            ivCheck2.setImageResource(R.drawable.md5_d550f1893674ee62ea986cfa2fbad264)
            tvPriceThen1.setText(text_price_then2)
            currentSku = SKU_MONTHLY

            continueTv.setText(getString(R.string.bui_memo51298_text_013))
            // INVISIBLE rather than GONE keeps the row's space, so the layout below does not
            // shift; it also makes isNotifyOpened return false.
            llReminderSwitchContainer.visibility = View.INVISIBLE
            tvTextEnjoyFirst7days.setText(R.string.bui_memo51298_conversionpage_text_firstmonth)
        }

    }
    private fun initView(){
        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // and starts the fade-in after 200 ms.
        Handler().postDelayed({
            playAnimSet()
        }, 200)
    }

    override fun changePrice() {
        try {
            // The returned currency code is used as a text prefix for every price; if it is null,
            // nothing below runs and the captions stay empty.
            val currencyCode = BillingUIGetCurrencyCodeRequest(SKU_YEARLY).toResult()
            currencyCode?.let { symbol ->
                val yearPrice = BillingUIGetPriceBySkuRequest(SKU_YEARLY).toResult() ?:""
                val monthPrice = BillingUIGetPriceBySkuRequest(SKU_MONTHLY).toResult() ?:""
                val firstMonthPrice = BillingUIGetIntroductoryPriceBySkuRequest(SKU_MONTHLY).toResult() ?:""
                yearPrice.toFloatOrNull()?.let {
                    // Per-month equivalent of the yearly price. For example, 59.99 / 12 = 4.999…,
                    // which formats as "5.00" with the default locale's decimal separator.
                    val monthPrice = String.format("%.2f", it/12)
                    val text = getString(R.string.bui_memo51298_conversionpage_price_7dayfree,
                        symbol + yearPrice, symbol + monthPrice)
                    text_price_then1 = text.boldText(symbol+yearPrice)
                    tvPriceThen1.setText(text_price_then1)
                }
                monthPrice.toFloatOrNull()?.let {
                    val monthPrice2 = String.format("%.2f", it/12)
                    val text = getString(R.string.bui_memo51298_conversionpage_price_firstmonth,
                        symbol + firstMonthPrice, symbol+monthPrice, symbol + monthPrice2)
                    // Only stored here; it reaches the screen when the second row is tapped.
                    text_price_then2 = text.boldText(symbol+monthPrice)
                }
                // Set even when the introductory price is missing, in which case only the currency
                // prefix is shown.
                tv1month.setText(symbol + firstMonthPrice)
            }
        } catch (e: Exception) {
            // Billing failures are swallowed so the page still opens; the stack trace is logged
            // only in debug builds.
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }


    private fun playAnimSet() {
        // The order of this list is the order in which the views fade in.
        val animatedViewList = listOf(animView0, animView1, animView2, animView3, animView4, layoutPrice, llReminderSwitchContainer, clTryAndContinue, tvPriceThen1, tvDataPolicy)
        val animatorList = mutableListOf<ObjectAnimator>()
        animatedViewList.forEach {
            val objectAnimator = ObjectAnimator.ofFloat(it,"alpha", 0f,1f)
            objectAnimator.interpolator = AccelerateInterpolator();
            objectAnimator.duration = 300
            animatorList.add(objectAnimator)
        }
        val animatorSet = AnimatorSet()
        // Fade the views in one after another
        for (i in 0 until animatorList.size-1) {
            // Chaining each animator before the next runs them strictly in sequence: 10 views at
            // 300 ms each take about 3000 ms in total.
            animatorSet.play(animatorList[i]).before(animatorList[i+1])
        }
        animatorSet.start()
    }

    private fun getBundle(): Bundle {
        val simpleCountryCode: String = Locale.getDefault().country
        // An empty country from the default locale is reported as "unknown".
        val code = if (simpleCountryCode.isEmpty()) "unknown" else simpleCountryCode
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
        return llReminderSwitchContainer.visibility == View.VISIBLE && reminderSwitch.isChecked
    }
}
