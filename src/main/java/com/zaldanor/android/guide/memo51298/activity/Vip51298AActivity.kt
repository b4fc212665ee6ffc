/*
 * Shows a full-screen page whose text view holds one resource string with a second string inside
 * it shown orange, bold and resized, then plays a scale-in on that view. The animation's end
 * listener drives navigation: 500 ms after the scale finishes, the temp activity starts with this
 * activity's extras and this one finishes. The listener is attached before the animation starts,
 * so the end callback is already in place.
 */
package com.zaldanor.android.guide.memo51298.activity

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
import com.zaldanor.android.guide.memo51298.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class Vip51298AActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo51298_activity_vip_a)

        window?.let { w ->
            StatusBarUtil.setImmerseLayout(w)
            StatusBarUtil.setStatusBarLightMode(w, true)
        }
        val startFreeTrialText = ResUtils.getString(R.string.bui_memo51298_conversionpage_loading_start7dayfreetrial)
        val freeText = ResUtils.getString(R.string.bui_memo51298_conversionpage_loading_free)

        val tv: AppCompatTextView = findViewById<AppCompatTextView>(R.id.tv_start_7_day_free_trial)!!
        val style = createScaleAnimation()
        // Once the scale-in finishes, move on to the next page after a short pause
        style.doOnAnimationEnd {
            // Posting on the main looper adds a 500 ms pause after the animation ends; runCatching
            // turns a failed startActivity or finish into a printed stack trace instead of a
            // crash.
            Handler(Looper.getMainLooper()).postDelayed({
                runCatching {
                    startActivity(
                        Intent(this@Vip51298AActivity, Vip51298TempActivity::class.java).apply {
                            // Forwards all incoming extras; when the launching intent had none, an
                            // empty Bundle is passed.
                            putExtras(intent.extras ?: Bundle())
                        })
                    this@Vip51298AActivity.finish()
                }.onFailure {
                    it.printStackTrace()
                }
            }, 500)
        }

        // Spans are applied before the animation starts, so the view scales in already showing the
        // highlighted text.
        setHighlightFont(tv, freeText, startFreeTrialText, "#F3871A")
        tv.startAnimation(style)
    }

    private fun createScaleAnimation(): Animation {
        // Width scales from 2 to 1 and height from 1.5 to 1, both around the view's center, so the
        // text shrinks into its final size over 700 ms, once.
        val scaleAnimation = ScaleAnimation(
            2f, 1f,
            1.5f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 700
        scaleAnimation.repeatCount = 0
        return scaleAnimation
    }


    private fun setHighlightFont(
        textView: AppCompatTextView, matchFont: String,
        totalFont: String, color: String
    ) {
        try {
            // Only the first occurrence is styled; for example, totalFont "try free now" with
            // matchFont "free" gives start 4 and end 8. If matchFont is absent, start is -1,
            // setSpan throws, and the text stays unchanged.
            val start = totalFont.indexOf(matchFont)
            val end = start + matchFont.length

            val spanString = SpannableString(totalFont)
            val blueSpan = ForegroundColorSpan(Color.parseColor(color))
            spanString.setSpan(blueSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val styleSpan = StyleSpan(Typeface.BOLD)
            spanString.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spanString.setSpan(
                AbsoluteSizeSpan(
                    textView.resources.getDimensionPixelSize(R.dimen.x56), false
                ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.text = spanString
        } catch (e: Exception) {
            // The stack trace is logged only in debug mode; otherwise the error is dropped
            // silently.
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Replaces any listener already on the animation with one that runs action on end and ignores
     * start and repeat.
     */
    private inline fun Animation.doOnAnimationEnd(crossinline action: () -> Unit) {
        this.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                action.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }
}
