/*
 * Shows a two-plan subscription screen, lets the user pick a plan, and starts a purchase or
 * restore by posting route requests. onCreate inflates the binding and then runs initView (delayed
 * fade-in and a styled headline), changePrice (fills price texts from billing lookups) and
 * initListener (click and switch handlers), in that order. The two price rows share state with the
 * rest: they set currentSku and swap in text_price_then1 or text_price_then2, which changePrice
 * caches. A purchase request carries the SKU chosen at tap time and whether the reminder switch is
 * both visible and on.
 */
package com.zaldanor.android.guide.memo51244.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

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
import com.zaldanor.android.guide.memo51244.R
import com.zaldanor.android.guide.memo51244.databinding.BuiMemo51244AvtivityTempBinding
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.widget.GlTextView

import java.util.Locale

class Vip51244TempActivity : BasePurchaseActivity() {
    private val yearlySKU = "rock_year_trial_2"
    private val monthlySKU = "rock_year_30dt_2"
    /**
     * Starts on yearlySKU, so tapping continue before touching either row buys the first row's
     * product; this class never assigns null, so the null check in the purchase listener never
     * skips the request.
     */
    private var currentSku: String? = yearlySKU
    /**
     * Both texts stay empty until changePrice parses a price; if parsing failed, tapping a row
     * sets tvPriceThen1 to empty text.
     */
    private var text_price_then1 = ""
    private var text_price_then2 = ""

    override fun showBackPressedCloseRetain(): Boolean = true

    /**
     * Assigned in onCreate; every getter below reads it on each access, so touching any of them
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BuiMemo51244AvtivityTempBinding

    private val tvDataPolicy: TextView get() = binding.tvDataPolicy
    private val tvTextEnjoyFirst7days: TextView get() = binding.tvTextEnjoyFirst7days
    private val tvContent2: TextView get() = binding.tvContent2
    private val tv1month: GlTextView get() = binding.tv1month
    private val tvPriceThen1: TextView get() = binding.tvPriceThen1
    private val tvRestore: TextView get() = binding.tvRestore
    private val tvReminderSwitchText: AppCompatTextView get() = binding.tvReminderSwitchText

    private val ivCheck1: ImageView get() = binding.ivCheck1
    private val ivCheck2: ImageView get() = binding.ivCheck2
    private val ivClose: ImageView get() = binding.ivClose

    private val animView0: TextView get() = binding.animView0
    private val animView1: LinearLayout get() = binding.animView1
    private val animView2: LinearLayout get() = binding.animView2
    private val animView3: LinearLayout get() = binding.animView3
    private val animView4: LinearLayout get() = binding.animView4
    private val layoutPrice: LinearLayout get() = binding.layoutPrice
    private val llReminderSwitchContainer: LinearLayout get() = binding.llReminderSwitchContainer
    private val clTryAndContinue: ConstraintLayout get() = binding.clTryAndContinue
    private val continueTv: AppCompatTextView get() = binding.continueTv
    private val layoutPrice1: RelativeLayout get() = binding.layoutPrice1
    private val layoutPrice2: RelativeLayout get() = binding.layoutPrice2

    private val reminderSwitch: SwitchCompat get() = binding.reminderSwitch
    private val svTop: ScrollView get() = binding.svTop

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before changePrice, which writes tvPriceThen1 and tv1month
        // directly.
        binding = BuiMemo51244AvtivityTempBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        changePrice()
        initListener()

        // Posted last, once the content view is set, so both requests receive views from the
        // inflated layout.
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
            currentSku?.let {
                // isNotifyOpened is evaluated at tap time, so it reflects the current row and
                // switch state.
                GuidePurchaseRequest(it, isNotifyOpened = isNotifyOpened()).post()
            }
        }
        // Logs a reminder event on every toggle: turning it on records "push_open" or "push_close"
        // from the system notification setting, and turning it off records "close". The label text
        // is reset on each change.
        reminderSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            tvReminderSwitchText.setText(R.string.bui_memo51244_conversionpage_reminder_monthtrialend)
            val bundle = getBundle1()
            if (isChecked) {

                try {
                    val areNotificationsEnabled =
                        NotificationManagerCompat.from(buttonView.context).areNotificationsEnabled()
                    bundle.putString("status", if (areNotificationsEnabled) "push_open" else "push_close")
                } catch (e: Throwable) {
                    bundle.putString("status", "error")
                }

            } else {
                bundle.putString("status", "close")
            }
            VipEventRequest("vip_reminder_click", bundle).post()
        }

        // Selecting the first row swaps the two check images, shows the cached first-row price
        // text, selects yearlySKU and shows the reminder container again.
        layoutPrice1.setOnClickListener {
            ivCheck1.setImageResource(R.drawable.md5_caf4963cd02d6ec1ba99d9791216ad29)
            ivCheck2.setImageResource(R.drawable.md5_6ba1e5cf32f5cbfe78e9d5c78305d843)

            tvPriceThen1.text = text_price_then1

            currentSku = yearlySKU
            continueTv.text = getString(R.string.bui_memo51244_text_012)
            llReminderSwitchContainer.visibility = View.VISIBLE
            tvTextEnjoyFirst7days.setText(R.string.bui_memo51244_paywall_dyt_item_02)
        }

        layoutPrice2.setOnClickListener {
            ivCheck1.setImageResource(R.drawable.md5_6ba1e5cf32f5cbfe78e9d5c78305d843)
            ivCheck2.setImageResource(R.drawable.md5_caf4963cd02d6ec1ba99d9791216ad29)

            tvPriceThen1.text = text_price_then2

            currentSku = monthlySKU
            continueTv.text = getString(R.string.bui_memo51244_text_013)
            // INVISIBLE keeps the container's space in the layout. It also makes isNotifyOpened
            // false whatever the switch shows.
            llReminderSwitchContainer.visibility = View.INVISIBLE
            tvTextEnjoyFirst7days.setText(R.string.bui_memo51244_conversionpage_text_firstmonth)
        }
    }

    private fun initView() {
        // The no-argument Handler uses the looper of the calling thread, here the main thread
        // inside onCreate, so playAnimSet runs on it 200 ms later.
        Handler().postDelayed({
            playAnimSet()
        }, 200)

        val text1 = getString(R.string.bui_memo51244_text_002)
        val text2 = getString(R.string.bui_memo51244_text_6000)
        tvContent2.text = setBoldAndColorText(text1, text2, R.color.color_512b82)
    }

    /**
     * Runs only when a currency code exists for yearlySKU. A missing price becomes an empty
     * string, and toFloatOrNull then skips that row's text. Example: priceY "59.99" gives 59.99 /
     * 12 = 4.9991…, formatted "%.2f" as "5.00" (String.format uses the default locale, so the
     * separator may be a comma). text_price_then2 is only cached here and reaches tvPriceThen1
     * when the second row is tapped.
     */
    override fun changePrice() {
        try {
            val currencyCode = BillingUIGetCurrencyCodeRequest(yearlySKU).toResult()
            if (currencyCode != null) {
                //获取每个产品价格：
                val priceY = BillingUIGetPriceBySkuRequest(yearlySKU).toResult() ?: ""
                val priceM = BillingUIGetPriceBySkuRequest(monthlySKU).toResult() ?: ""
                val priceMFree = BillingUIGetIntroductoryPriceBySkuRequest(monthlySKU).toResult() ?: ""

                priceY.toFloatOrNull()?.let { price ->
                    text_price_then1 =
                        getString(R.string.bui_memo51244_conversionpage_price_7dayfree, currencyCode + priceY, currencyCode + String.format("%.2f", price / 12))
                    tvPriceThen1.setText(text_price_then1)
                }

                priceM.toFloatOrNull()?.let { price ->
                    text_price_then2 =
                        getString(R.string.bui_memo51244_conversionpage_price_firstmonth, currencyCode + priceMFree, currencyCode + priceM, currencyCode + String.format("%.2f", price / 12))
                }

                // Written even when priceMFree is empty, in which case only the currency code
                // shows.
                tv1month.text = currencyCode + priceMFree
            }
        } catch (e: Exception) {
            // Any failure leaves the layout's default texts. It is logged only in debug mode and
            // swallowed otherwise.
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Splits fullText around boldText and rebuilds it with bold and colour spans on that part
     * alone. For example, "Join 6000 users" with "6000" gives "Join " + styled "6000" + " users".
     * If boldText is absent, the plain text is returned.
     */
    private fun setBoldAndColorText(fullText: String, boldText: String, colorRes: Int): SpannableStringBuilder {

        if (!fullText.contains(boldText)) {
            return SpannableStringBuilder(fullText)
        }

        // The split stops at the first match, so the text before and after it is all kept, also
        // when the bold text occurs twice.
        val text1 = fullText.split(boldText)[0]
        val text2 = fullText.split(boldText, limit = 2)[1]
        val spb1 = SpannableStringBuilder(text1)
        val spb2 = SpannableStringBuilder(boldText)
        val boldStyleSpan = StyleSpan(Typeface.BOLD)
        // Resolves the colour through resources without a theme.
        val colorSpan = ForegroundColorSpan(resources.getColor(colorRes))
        spb2.setSpan(boldStyleSpan, 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spb2.setSpan(colorSpan, 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val spb3 = SpannableStringBuilder(text2)
        // Appending keeps the spans set on spb2, so the styling survives in the returned builder.
        return spb1.append(spb2).append(spb3)
    }

    /**
     * Each of the ten views gets a 300 ms alpha animation from 0 to 1.
     */
    private fun playAnimSet() {
        val views = listOf<View>(
            animView0, animView1, animView2, animView3, animView4,
            layoutPrice, llReminderSwitchContainer, clTryAndContinue, tvPriceThen1, tvDataPolicy
        )

        val objectAnimators = views.map {
            ObjectAnimator.ofFloat(it, "alpha", 0f, 1f).apply {
                interpolator = AccelerateInterpolator()
                duration = 300
            }
        }
        // Fade the views in one after another
        AnimatorSet().apply {
            // Chains neighbouring pairs, so the loop runs to size - 1: i = 0 plays 0 before 1, up
            // to i = 8 playing 8 before 9. The ten fades run in sequence for about 3000 ms in
            // total.
            for (i in 0 until objectAnimators.size - 1) {
                play(objectAnimators[i]).before(objectAnimators[i + 1])
            }
        }.start()
    }

    /**
     * Builds the common event fields for the reminder event. A default locale without a region,
     * such as plain "en", has an empty country, which is logged as "unknown".
     */
    private fun getBundle1(): Bundle {
        val country = Locale.getDefault().country
        val code = country.ifEmpty { "unknown" }
        return logEventBundleOf(
            "from" to pageFrom,
            "name" to pageType,
            "group" to group,
            "string1" to abtestId,
            "code" to code,
            "step" to openTimes,
        )
    }

    /**
     * True only while the first row is selected (its container visible) and the switch is on.
     */
    private fun isNotifyOpened(): Boolean {
        return llReminderSwitchContainer.visibility == View.VISIBLE && reminderSwitch.isChecked
    }


}
