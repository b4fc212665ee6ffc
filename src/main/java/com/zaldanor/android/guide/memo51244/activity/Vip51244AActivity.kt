/*
 * Styles a text view so that one phrase stands out, then plays a single scale animation on it.
 * When the animation ends, a main-thread handler waits 500 ms, opens Vip51244TempActivity with
 * this activity's intent extras passed along, and finishes this screen. setHighlightFont runs
 * before the animation starts, and doOnAnimationEnd links the animation's end to that navigation
 * step.
 */
package com.zaldanor.android.guide.memo51244.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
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
import com.zaldanor.android.guide.memo51244.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class Vip51244AActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo51244_activity_vip_a)
        window?.let {
            StatusBarUtil.setImmerseLayout(it)
            StatusBarUtil.setStatusBarLightMode(it, true)
        }

        val text = ResUtils.getString(R.string.bui_memo51244_conversionpage_loading_start7dayfreetrial)
        val highLightText = ResUtils.getString(R.string.bui_memo51244_conversionpage_loading_free)
        val tvStart7DayFreeTrial = findViewById<AppCompatTextView>(R.id.tv_start_7_day_free_trial)
        setHighlightFont(tvStart7DayFreeTrial, highLightText, text, "#F3871A")

        val scaleAnimation = createScaleAnimation().apply {
            doOnAnimationEnd {
                val popupViewHandler = Handler(Looper.getMainLooper())
                popupViewHandler.postDelayed({
                    try {
                        val intent = Intent(this@Vip51244AActivity, Vip51244TempActivity::class.java)
                        // When the launching intent has no extras, an empty Bundle is passed
                        // instead, so putExtras always receives a non-null argument.
                        val extras = this@Vip51244AActivity.intent.extras ?: Bundle()
                        intent.putExtras(extras)
                        startActivity(intent)
                        // Finishing here takes this screen off the back stack, so going back from
                        // the next activity skips it.
                        finish()
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }, 500)
            }
        }

        tvStart7DayFreeTrial.startAnimation(scaleAnimation)
    }

    private fun createScaleAnimation(): Animation {
        // The text starts at twice its width and 1.5 times its height around its own center, then
        // shrinks to its natural size over 700 ms.
        val scaleAnimation = ScaleAnimation(
            2f,  // fromX
            1f,  // toX
            1.5f,  // fromY
            1f,  // toY
            Animation.RELATIVE_TO_SELF, 0.5f,  // pivotX，中心点相对控件x方向的位移
            Animation.RELATIVE_TO_SELF, 0.5f // pivotY，中心点相对控件y方向的位移
        )
        scaleAnimation.duration = 700
        scaleAnimation.repeatCount = 0
        return scaleAnimation
    }

    private fun setHighlightFont(textView:AppCompatTextView, highLight: String, source: String, color: String) {
        try {
            // Matching is case-sensitive and uses only the first occurrence. For source "Start
            // FREE trial" and highLight "FREE", the spans cover indices 6 to 10. If highLight is
            // absent, startIndex is -1, setSpan throws, and the catch leaves the text view
            // unchanged.
            val startIndex = source.indexOf(highLight, ignoreCase = false)
            val endIndex = startIndex + highLight.length
            val spanned = SpannableString(source)
            val colorSpan = ForegroundColorSpan(Color.parseColor(color))
            spanned.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val typefaceSpan = StyleSpan(Typeface.BOLD)
            spanned.setSpan(typefaceSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Passing false means the dimension is used as raw pixels, not density-independent
            // pixels.
            val sizeSpan = AbsoluteSizeSpan(textView.resources.getDimensionPixelSize(R.dimen.x56), false)
            spanned.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spanned
        } catch (e: Exception) {
            // Styling failures are logged only in debug mode; in other builds they pass silently.
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }


    /**
     * setAnimationListener holds a single listener, so calling this replaces any listener already
     * set on the animation.
     */
    private fun Animation.doOnAnimationEnd(action: () -> Unit) {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                action()
            }
        })
    }
}
