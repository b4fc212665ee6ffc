/*
 * Shows a brief intro screen that emphasizes one phrase of a trial message, plays a single shrink
 * animation on that text, and then opens Vip50715TempActivity. The hand-off is attached through
 * doOnAnimationEnd. The next screen therefore opens 500 ms after the 700 ms animation ends and
 * receives this screen's intent extras, and this activity then finishes itself.
 */
package com.zaldanor.android.guide.memo50715.activity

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
import com.zaldanor.android.guide.memo50715.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class Vip50715AActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50715_activity_vip_a)
        window?.apply {
            StatusBarUtil.setImmerseLayout(this)
            StatusBarUtil.setStatusBarLightMode(this, true)
        }
        val tempText =
            ResUtils.getString(R.string.conversionpage_loading_start7dayfreetrial)
        val keyText = ResUtils.getString(R.string.conversionpage_loading_free)
        val view = findViewById<AppCompatTextView>(R.id.tv_start_7_day_free_trial)
        setHighlightFont(view, keyText, tempText, "#F3871A")
        val animation: Animation = createScaleAnimation()
        animation.doOnAnimationEnd {
            // Posting to the main looper keeps the launch on the UI thread, and the try/catch
            // means a failed start is only printed.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    val intent = Intent(this, Vip50715TempActivity::class.java)
                    // Forwards the caller's extras, or an empty Bundle when there are none.
                    intent.putExtras(this.intent.extras ?: Bundle())
                    startActivity(intent)
                    finish()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }, 500L)
        }
        view.startAnimation(animation)
    }

    private fun createScaleAnimation(): Animation {
        // Shrinks the view from twice its width and 1.5 times its height down to normal size,
        // around its centre.
        val animation = ScaleAnimation(
            2.0f, 1.0f,
            1.5f, 1.0f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 700
        // With no repeats, onAnimationEnd fires once, so the next screen is launched once.
        animation.repeatCount = 0
        return animation
    }

    private fun setHighlightFont(
        textView: AppCompatTextView,
        highlight: String,
        content: String,
        color: String
    ) {
        try {
            // Only the first occurrence is styled: "Start FREE trial" with "FREE" gives the range
            // 6 to 10. If highlight is absent, indexOf gives -1, setSpan throws, and the catch
            // leaves the layout's text unchanged.
            val startIndex = content.indexOf(highlight)
            val endIndex = startIndex + highlight.length
            val builder = SpannableString(content)
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Passing false means the dimension is taken as pixels, not dip.
            builder.setSpan(
                AbsoluteSizeSpan(
                    textView.resources.getDimensionPixelSize(R.dimen.x56),
                    false
                ), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = builder
        } catch (e: Exception) {
            // Errors such as an unparsable color are logged only in debug mode and are otherwise
            // ignored.
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    private fun Animation.doOnAnimationEnd(action: () -> Unit) {
        // setAnimationListener keeps a single listener, so this replaces any listener already set
        // on the animation.
        this.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                // Nothing
            }
            override fun onAnimationEnd(p0: Animation?) {
                action()
            }
            override fun onAnimationRepeat(p0: Animation?) {
                // Nothing
            }
        })
    }
}
