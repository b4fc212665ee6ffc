/*
 * Highlights a phrase in one text view, plays a single scale animation on it, and then opens
 * Vip50427TempActivity. The animation's end listener, attached through doOnAnimationEnd, posts the
 * hand-off to the main-thread handler with a 500 ms delay. onDestroy clears that handler, so a
 * pending hand-off cannot run after this activity is gone.
 */
package com.zaldanor.android.guide.memo50427.activity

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
import com.zaldanor.android.guide.memo50427.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class Vip50427AActivity : AppCompatActivity() {

    /**
     * Bound to the main looper so the delayed hand-off runs on the UI thread; onDestroy drains
     * every callback posted here.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50427_activity_vip_a)
        val window = window
        window?.apply {
            StatusBarUtil.setImmerseLayout(this)
            StatusBarUtil.setStatusBarLightMode(this, true)
        }
        val s = ResUtils.getString(R.string.bui_memo50427_coversionpage_loading_start7dayfreetrial)
        val s1 = ResUtils.getString(R.string.bui_memo50427_coversionpage_loading_7day)
        val tvStart7DayFreeTrial: AppCompatTextView = findViewById(R.id.tv_start_7_day_free_trial)
        // s1 is styled inside s; if s1 does not occur in s, setHighlightFont leaves the view's
        // text unchanged.
        tvStart7DayFreeTrial.setHighlightFont(s1, s, "#F3871A")

        createScaleAnimation().apply {
            doOnAnimationEnd {
                // If the activity is finishing or destroyed when the animation ends, nothing is
                // scheduled.
                if (isFinishing || isDestroyed) return@doOnAnimationEnd
                handler.postDelayed(
                    {
                        try {
                            val intent = Intent(this@Vip50427AActivity, Vip50427TempActivity::class.java)
                            // Forwards the extras that launched this screen, or an empty Bundle
                            // when there are none.
                            val bundle = this@Vip50427AActivity.intent?.extras ?: Bundle()
                            intent.putExtras(bundle)
                            startActivity(intent)
                            // finish() after startActivity takes this page off the back stack, so
                            // pressing back on the next page does not return here.
                            finish()
                        } catch (it: Throwable) {
                            it.printStackTrace()
                        }
                    },
                    500
                )
            }
            tvStart7DayFreeTrial.startAnimation(this)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun createScaleAnimation(): Animation {
        // X shrinks from 2x to 1x and Y from 1.5x to 1x, both pivoting on the view's centre (0.5
        // relative to self). The text settles to its normal size over 700 ms, played once.
        return ScaleAnimation(
            2f,
            1f,
            1.5f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 700
            repeatCount = 0
        }
    }

    private fun Animation.doOnAnimationEnd(action: () -> Unit) {
        this.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationRepeat(animation: Animation?) = Unit
            // Only the end callback is forwarded, and any listener previously set on this
            // Animation is replaced.
            override fun onAnimationEnd(animation: Animation?) = action()
        })
    }

    private fun AppCompatTextView.setHighlightFont(
        highlight: String, content: String, color: String
    ) {
        try {
            // Only the first occurrence is styled: content "ab7dayc" with highlight "7day" gives
            // start 2 and end 6. If highlight is absent, startIndex is -1, setSpan throws
            // IndexOutOfBoundsException, and control jumps to the catch before text is assigned.
            val startIndex = content.indexOf(highlight)
            val endIndex = startIndex + highlight.length
            val spannableString = SpannableString(content)

            val colorSpan = ForegroundColorSpan(Color.parseColor(color))
            spannableString.setSpan(
                colorSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val styleSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(
                styleSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // false means the size is in pixels, matching getDimensionPixelSize.
            val sizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.x56), false)
            spannableString.setSpan(
                sizeSpan,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.text = spannableString
        } catch (e: Exception) {
            // Exceptions, including a malformed colour string from parseColor, are logged only in
            // debug mode; otherwise the view keeps its previous text.
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }
}
