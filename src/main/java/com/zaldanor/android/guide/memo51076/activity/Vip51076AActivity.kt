/*
 * Shows a short intro screen that highlights one word of a loading message, then hands over to the
 * paywall. onCreate sets the message, then plays a one-time scale-down animation on it. The end
 * listener must be attached before startAnimation so that it fires. 500 ms after the animation
 * ends, the code starts Vip51076TempActivity with this screen's extras and finishes itself.
 */
package com.zaldanor.android.guide.memo51076.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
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
import com.zaldanor.android.guide.memo51076.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class Vip51076AActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo51076_activity_vip_a)

        // Both status bar calls run only when the activity has a window.
        window?.also {
            StatusBarUtil.setImmerseLayout(it)
            StatusBarUtil.setStatusBarLightMode(it, true)
        }

        val formatText = ResUtils.getString(R.string.bui_memo51076_conversionpage_loading_start7dayfreetrial)
        val highLightText = ResUtils.getString(R.string.bui_memo51076_conversionpage_loading_free)
        // Color.parseColor in setHighlightFont rejects a malformed hex string by throwing
        // IllegalArgumentException, which that method catches.
        val colorHex = "#F3871A"
        val textView: AppCompatTextView = findViewById(R.id.tv_start_7_day_free_trial)
        setHighlightFont(textView, highLightText, formatText, colorHex)
        val scaleAnimation = createScaleAnimation()
        // The listener is registered here, before startAnimation below, so the end callback is in
        // place when the animation runs.
        doOnAnimationEnd(scaleAnimation) {
            // The delay runs on the main looper, so the next screen opens about 1200 ms after
            // onCreate (700 ms animation plus 500 ms).
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    val data = Intent(this@Vip51076AActivity, Vip51076TempActivity::class.java)
                    // The launch extras are passed on, and an empty Bundle is used when there are
                    // none.
                    data.putExtras(intent.extras ?: Bundle())
                    startActivity(data)
                    // Finishing removes this screen from the back stack, so Back on the paywall
                    // does not return here.
                    finish()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }, 500)
        }
        textView.startAnimation(scaleAnimation)
    }

    /**
     * The text starts at 2x width and 1.5x height and shrinks to normal size about its own center
     * (pivot 0.5, 0.5 relative to self) over 700 ms, played once.
     */
    private fun createScaleAnimation(): Animation {
        return ScaleAnimation(
            2f, 1f,
            1.5f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 700
            repeatCount = 0
        }
    }

    private fun setHighlightFont(textView: AppCompatTextView, highLight: String, formatText: String, color: String) {
        try {
            // For example, with formatText "Start your FREE trial" and highLight "FREE", start is
            // 11 and end is 15. If highLight is absent, start is -1, setSpan throws, and the catch
            // keeps the layout's text.
            val start = formatText.indexOf(highLight)
            val end = start + highLight.length

            val span: Spannable = SpannableString(formatText)

            val colorSpan = ForegroundColorSpan(Color.parseColor(color))
            span.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val styleSpan = StyleSpan(Typeface.BOLD)
            span.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Passing false means the size is in pixels, not dip.
            val absoluteSpan = AbsoluteSizeSpan(textView.resources.getDimensionPixelSize(R.dimen.x56), false)
            span.setSpan(absoluteSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.text = span
        } catch (e: Exception) {
            // Failures are logged only in debug builds; otherwise the view keeps whatever text it
            // had.
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * setAnimationListener replaces any listener already on the animation. Only the end callback
     * runs the action.
     */
    private fun doOnAnimationEnd(animation: Animation, action: () -> Unit) {
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                action()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

}
