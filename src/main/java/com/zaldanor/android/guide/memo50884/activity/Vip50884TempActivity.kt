/*
 * Shows a subscription paywall with three plan rows (weekly, yearly with a seven-day trial,
 * monthly), a looping video from a raw resource and a reminder switch. onCreate inflates the
 * layout, fills in prices through chained billing requests, wires the listeners, then fades the
 * main views in one by one and starts the video only when the last fade ends. The chosen plan
 * lives in currentSku: tapping a plan row sets it, restyles the rows and posts a purchase at once,
 * and the continue button posts a purchase for whatever currentSku holds. The reminder switch only
 * counts towards a purchase while its container is visible, which onPurchaseOptionsClick allows
 * only for the trial plan.
 */
package com.zaldanor.android.guide.memo50884.activity

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.core.route.vipEvent.VipEventRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo50884.R
import com.zaldanor.utils.stability.LogUtils

import java.util.Locale

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uses pageFrom, pageType, group, abtestId, openTimes, trackClose and postUiCloseRequest without
 * declaring them in this class.
 */
class Vip50884TempActivity : BasePurchaseActivity() {
    /**
     * Set by changePrice to the weekly SKU's currency code, and only when that lookup returns
     * non-null; otherwise it stays empty.
     */
    private var currency = ""

    private var weekPrice = ""

    private var monthPrice = ""

    /**
     * Starts as index 1 of getSkuByPageType, the yearly trial SKU, so the continue button buys the
     * trial until another row is tapped. The call runs during construction, before onCreate, which
     * works because getSkuByPageType reads no views.
     */
    private var currentSku: String? = getSkuByPageType().getOrNull(1)

    private fun initView() {

    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before changePrice and initListener, since both look views up
        // with findViewById.
        setContentView(R.layout.bui_memo50884_avtivity_temp)
        initView()
        changePrice()
        initListener()
        (findViewById<TextView>(R.id.tv_data_policy)).let { view ->
            // 设置点击回调
            BillingUISetPolicyClickRequest(this, view).post()
        }

        // The player is prepared with playWhenReady false, so the video buffers but stays still
        // until the fade-in callback below turns playback on; REPEAT_MODE_ALL loops it.
        findViewById<PlayerView>(R.id.pv).let { pv ->
            val player = ExoPlayer.Builder(this).build().also { player ->
                val mediaItem = RawResourceDataSource.buildRawResourceUri(R.raw.bui_50884_video).let {
                    MediaItem.fromUri(it)
                }
                player.setMediaItem(mediaItem)
                player.prepare()
                player.playWhenReady = false
                player.repeatMode = Player.REPEAT_MODE_ALL
                // Releasing on ON_DESTROY ties the player's lifetime to this activity, so it is
                // freed when the screen goes away.
                lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) player.release() })
            }

            // The controller is hidden and disabled, so taps on the video bring up no playback
            // controls.
            pv.apply {
                hideController()
                useController = false
                this.player = player
            }

            // The eight views fade in in list order at 300 ms each, so playback starts about 2.4 s
            // after the animation begins.
            initMainBodyAnimation(
                listOf<View>(
                    pv,
                    findViewById(R.id.content1_ll),
                    findViewById(R.id.content2_ll),
                    findViewById(R.id.content3_ll),
                    findViewById(R.id.content4_ll),
                    findViewById(R.id.purchase_ll),
                    findViewById(R.id.cl_try_and_continue),
                    findViewById(R.id.tv_data_policy)
                ),
            ) {
                // 启动
                player.playWhenReady = true
            }
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // 发送关闭事件
            trackClose()
            postUiCloseRequest()
        }
        // Weekly row: selects SKU index 0, updates the button text, posts a purchase with the
        // reminder flag forced to false, then highlights the weekly row and its labels and greys
        // the trial badge.
        findViewById<LinearLayout>(R.id.ll_weekly).setOnClickListener {
            val sku = getSkuByPageType()[0]
            currentSku = sku
            onPurchaseOptionsClick()
            GuidePurchaseRequest(
                sku,
                isNotifyOpened = false
            ).post()
            // 改变订阅框
            findViewById<LinearLayout>(R.id.content1_ll).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo50884_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo50884_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo50884_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo50884_shape_solid_white_r_20)
            // 改变weekly颜色
            findViewById<TextView>(R.id.tv_weekly_price)
                .setTextColor(Color.parseColor("#FFB975"))
            findViewById<TextView>(R.id.tv_monthly_price).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_week).setTextColor(Color.parseColor("#FFB975"))
            findViewById<TextView>(R.id.day_7).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_monthly_price).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_monthly).setTextColor(Color.WHITE)
        }
        // Trial row: onPurchaseOptionsClick runs first and makes the reminder container visible,
        // so isNotifyOpened in the request below reflects the switch's real state. Swapping those
        // two steps could send false while the container is still hidden.
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).setOnClickListener {
            val sku = getSkuByPageType()[1]
            currentSku = sku
            onPurchaseOptionsClick()
            GuidePurchaseRequest(
                sku,
                isNotifyOpened = isNotifyOpened()
            ).post()
            findViewById<LinearLayout>(R.id.content1_ll).visibility = View.VISIBLE
            // 改变订阅框
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo50884_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo50884_shape_solid_b9aaef_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo50884_shape_solid_white_r_20)
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo50884_shape_solid_white_r_20)

            findViewById<TextView>(R.id.day_7)
                .setTextColor(Color.parseColor("#FFB975"))
            findViewById<TextView>(R.id.tv_week).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_monthly).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_weekly_price).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_monthly_price).setTextColor(Color.WHITE)
        }
        // Monthly row: same steps as the weekly row with SKU index 2, but both tv_monthly and
        // tv_monthly_price are highlighted.
        findViewById<LinearLayout>(R.id.ll_monthly).setOnClickListener {
            val sku = getSkuByPageType()[2]
            currentSku = sku
            onPurchaseOptionsClick()
            GuidePurchaseRequest(
                sku,
                isNotifyOpened = false
            ).post()
            findViewById<LinearLayout>(R.id.content1_ll).visibility = View.INVISIBLE
            // 改变订阅框
            findViewById<LinearLayout>(R.id.ll_monthly)
                .setBackgroundResource(R.drawable.bui_memo50884_shape_solid_white_stroke_b9aaef_r_20)
            findViewById<ConstraintLayout>(R.id.ll_7_day_free)
                .setBackgroundResource(R.drawable.bui_memo50884_shape_solid_white_stroke_e3e3e3_r_20)
            findViewById<TextView>(R.id.tv_special_offer)
                .setBackgroundResource(R.drawable.bui_memo50884_shape_solid_e3e3e3_top_r_20)
            findViewById<LinearLayout>(R.id.ll_weekly)
                .setBackgroundResource(R.drawable.bui_memo50884_shape_solid_white_r_20)
            findViewById<TextView>(R.id.tv_monthly)
                .setTextColor(Color.parseColor("#FFB975"))
            findViewById<TextView>(R.id.day_7).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_week).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_weekly_price).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_monthly_price)
                .setTextColor(Color.parseColor("#FFB975"))
        }
        //购买
        findViewById<ConstraintLayout>(R.id.cl_try_and_continue).setOnClickListener {
            // Buys the selected plan. With the default from construction currentSku is non-null,
            // so a tap always posts a request.
            currentSku?.let {
                GuidePurchaseRequest(
                    it,
                    isNotifyOpened = isNotifyOpened()
                ).post()
            }
        }
        //通知
        findViewById<SwitchCompat>(R.id.reminder_switch).setOnCheckedChangeListener { button, isChecked ->
            findViewById<AppCompatTextView>(R.id.tv_reminder_switch_text).setText(if (isChecked) R.string.ptandroidzy1_enabledtext_text_switch_on else R.string.ptandroidzy1_enabledtext_text_switch_off)
            // Fresh event fields for each toggle; only "status" is added here.
            val bundle = getBundle1()
            if (isChecked) {
                // Switching on reports "push_open" or "push_close" depending on whether the system
                // allows notifications for the app, or "error" if that check throws; switching off
                // reports "close".
                try {
                    val enable = NotificationManagerCompat.from(button.context).areNotificationsEnabled()
                    bundle.putString("status", if (enable) "push_open" else "push_close")
                } catch (e: Throwable) {
                    bundle.putString("status", "error")
                }
            } else {
                bundle.putString("status", "close")
            }
            // Posted on every toggle, including changes that do not come from the user.
            VipEventRequest("vip_reminder_click", bundle).post()
        }
    }

    /**
     * Each toResult can return null, and the nested lets stop at the first null. For example, if
     * the weekly price lookup returns null, the yearly and monthly texts keep their layout values
     * and the data-policy scroll request is never posted.
     */
    override fun changePrice() {
        // 通过 sku 获取货币种类及金额，用于更新订阅框价格
        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult()
            ?.let { currencySymbol ->
                currency = currencySymbol
                BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult()
                    ?.let { price ->
                        weekPrice = price
                        findViewById<TextView>(R.id.tv_weekly_price).text =
                            setBoldAndColorText("$currencySymbol$price", price)
                        // The yearly currency code and price fill the then-per-year string
                        // resource, and the price part is made bold.
                        BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult()
                            ?.let { cs ->
                                BillingUIGetPriceBySkuRequest(
                                    getSkuByPageType()[1]
                                ).toResult()?.let { yearPrice ->
                                    findViewById<TextView>(R.id.tv_then_s_year).text =
                                        setBoldAndColorText(
                                            getString(
                                                R.string.bui_memo50884_text_then_s_year,
                                                "$cs$yearPrice"
                                            ), yearPrice
                                        )
                                    BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult()
                                        ?.let { monthCurrency ->
                                            BillingUIGetPriceBySkuRequest(
                                                getSkuByPageType()[2]
                                            ).toResult()?.let { monthlyPrice ->
                                                monthPrice = monthlyPrice
                                                findViewById<TextView>(R.id.tv_monthly_price).text =
                                                    setBoldAndColorText("$monthCurrency$monthlyPrice", monthlyPrice)
                                                // Posted only after all six lookups succeed, so it
                                                // runs at most once per changePrice call.
                                                findViewById<ScrollView>(R.id.sv_top).let { parent ->
                                                    findViewById<TextView>(R.id.tv_data_policy).let {
                                                        BillingUIScrollToDataPolicyRequest(parent, it).post()
                                                    }
                                                }
                                            }
                                        }
                                }
                            }
                    }
            }
    }

    /**
     * 将文字中指定内容设置为加粗的span
     */
    private fun setBoldAndColorText(
        original: String,
        toReplaceText: String
    ): SpannableStringBuilder {
        // The text before and after the first occurrence is kept, with that match made bold. For
        // example "$4.99" with "4.99" splits into "$" and "", giving "$" plus a bold
        // "4.99". Only a bold style is applied.
        return if (original.contains(toReplaceText)) {
            // The unlimited split keeps only the text before the first match, and the limit-2
            // split keeps everything after it. For original "USD5 off 5" and toReplaceText "5",
            // text0 is "USD" and text1 is " off 5", giving "USD" + bold "5" + " off 5".
            val text0 = original.split(toReplaceText).takeIf { it.size >= 2 }?.get(0) ?: ""
            val text1 = original.split(toReplaceText, limit = 2).takeIf { it.size >= 2 }?.get(1) ?: ""
            SpannableStringBuilder().let { builder ->
                builder.append(SpannableStringBuilder(text0)).append(
                    SpannableStringBuilder(toReplaceText).let { ssb ->
                        ssb.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            toReplaceText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        ssb
                    }
                )
                builder.append(SpannableStringBuilder(text1))
            }
        } else {
            // No match means no bold span: the text is returned unstyled.
            SpannableStringBuilder(original)
        }
    }

    /**
     * The order is fixed: index 0 weekly, 1 yearly trial, 2 monthly. The row listeners,
     * changePrice and currentSku's default all index into it, so reordering it changes which SKU
     * each row buys and prices.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "rock_sub_week",
            "rock_sub_yearly_7dt",
            "rock_sub_month",
        )
    }

    /**
     * 更改按钮文案
     */
    private fun onPurchaseOptionsClick() {
        currentSku?.let {
            // An SKU that matches neither branch leaves the button text and the reminder container
            // unchanged.
            when (it) {
                "rock_sub_yearly_7dt" -> {
                    findViewById<AppCompatTextView>(R.id.tv_try_and_continue).setText(R.string.bui_memo50884_text_012)
                    findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility = View.VISIBLE
                }
                "rock_sub_week", "rock_sub_month", -> {
                    findViewById<AppCompatTextView>(R.id.tv_try_and_continue).setText(R.string.bui_memo50884_text_013)
                    findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Built again on each call, so "from", "name", "group", "string1" and "step" take whatever the
     * inherited fields hold at that moment.
     */
    private fun getBundle1(): Bundle {
        // "code" is the default locale's country, or "unknown" when the locale has none (for
        // example a language-only locale such as "en").
        return logEventBundleOf(
            "from" to pageFrom,
            "name" to pageType,
            "group" to group,
            "string1" to abtestId,
            "code" to Locale.getDefault().country.takeIf { it.isNotEmpty() }.orEmpty()
                .ifEmpty { "unknown" },
            "step" to openTimes
        )
    }

    private fun isNotifyOpened(): Boolean {
        // True only when the reminder container is visible and the switch is on. A checked switch
        // left over from the trial plan therefore counts as false while the weekly or monthly plan
        // is selected.
        return findViewById<LinearLayout>(R.id.ll_reminder_switch_container).visibility == View.VISIBLE && findViewById<SwitchCompat>(R.id.reminder_switch).isChecked
    }

    private fun initMainBodyAnimation(
        viewList: List<View>,
        action: () -> Unit
    ) {
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed,
        // and then action never runs.
        lifecycleScope.launch {

            viewList.forEach { view ->
                try {
                    ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
                        duration = 300
                    }.start()
                    // The delay matches the animation length, so each view starts fading just as
                    // the one before it finishes.
                    delay(300)
                } catch (e: Exception) {
                    // CancellationException is rethrown so that cancellation from delay stops the
                    // loop; other exceptions are logged only in debug mode and the loop moves on
                    // to the next view.
                    if (e is CancellationException) throw e
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
            // Runs after every view has been processed, even when some animations threw.
            action()
        }
    }
}
