/*
 * Shows a loading line with one highlighted word, plays a scale-down animation on it, then opens
 * Vip50426TempActivity and closes itself. setHighlightFont returns the same view, so
 * startAnimation can be chained onto it. doOnAnimationEnd attaches the hand-off inside apply,
 * before startAnimation runs. The switch comes about 1.2 s after start: 700 ms of animation plus a
 * 500 ms delay.
 */
package com.zaldanor.android.guide.memo50426.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.guide.base.StatusBarUtil
import com.zaldanor.android.guide.memo50426.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class Vip50426AActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50426_activity_vip_a)
        window?.let {
            StatusBarUtil.setImmerseLayout(it)
            StatusBarUtil.setStatusBarLightMode(it, true)
        }
        // 1. 获取完整文本
        val fullText = ResUtils.getString(R.string.conversionpage_loading_start7dayfreetrial)
        val highlightText = ResUtils.getString(R.string.conversionpage_loading_free)

        // 2. 直接链式设置高亮字体
        findViewById<AppCompatTextView>(R.id.tv_start_7_day_free_trial)
            .setHighlightFont(
                highlightText = highlightText,
                fullText = fullText,
                colorHex = "#F3871A",      // 橙色高亮
            ).startAnimation(createScaleAnimation().apply {
                // 3. 动画结束后延时跳转
                doOnAnimationEnd {
                    // The delayed task runs on the main looper, and the intent carries this
                    // activity's extras, or an empty Bundle when there are none.
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            val intent = Intent(this@Vip50426AActivity, Vip50426TempActivity::class.java).apply {
                                putExtras(this@Vip50426AActivity.intent.extras ?: Bundle())
                            }
                            startActivity(intent)
                            // finish follows startActivity inside the try, so if launching throws,
                            // the stack trace is printed and this screen stays open.
                            finish()
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                        }
                    }, 500)
                }
            })

    }

    // 放大缩小动画
    private fun createScaleAnimation(): Animation = ScaleAnimation(
        2f, 1f,        // X轴：从2倍到正常
        1.5f, 1f,      // Y轴：从1.5倍到正常
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        // Pivots of 0.5 relative to self scale the text around its centre, and repeatCount 0 plays
        // it once.
        duration = 700L
        repeatCount = 0
    }

    /**
     * 对 TextView 进行高亮文本的字体设置
     * @param highlightText 需要高亮（已加粗+变色）的目标字符串
     * @param fullText 完整文本（必须包含 highlightText）
     * @param colorHex 高亮色
     */
    private fun AppCompatTextView.setHighlightFont(
        highlightText: String,
        fullText: String,
        colorHex: String
    ): AppCompatTextView{
        // Only the first match is styled. If fullText lacks highlightText, indexOf gives -1, so a
        // 4-character word yields the range -1..3. setSpan then throws, and the view keeps its
        // earlier text. A bad colorHex fails the same way, and both failures are logged only in
        // debug mode.
        try {
            val startIndex = fullText.indexOf(highlightText)
            val endIndex = startIndex + highlightText.length
            // All three spans share one range and are exclusive at both ends, so text inserted at
            // the edges stays unstyled. The size is the x56 dimension in raw pixels.
            val spannable = SpannableString(fullText).apply {
                // 设置文字颜色
                setSpan(
                    ForegroundColorSpan(Color.parseColor(colorHex)),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 设置文字加粗
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 设置文字大小（px）
                setSpan(
                    AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.x56), false),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = spannable
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
        return this
    }

    /**
     * 给 Animation 添加动画结束监听器
     * @param action 动画结束时执行的操作（Lambda 表达式）
     */
    private fun Animation.doOnAnimationEnd(
        action: () -> Unit
    ) {
        // setAnimationListener holds one listener, so this replaces any earlier one; start and
        // repeat events are ignored.
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                action()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
    }

}
