/*
 * Two-option toggle where a background view slides and stretches under either the start or the end
 * label. Taps pass through a GestureDetectorCompat into simpleGesture, whose click animates bg
 * toward the tapped side over 300 ms. switch drives the same path by faking a tap near an edge.
 * openType and openText read the side back from bg's position, so they follow the animated state.
 */
package com.zaldanor.base.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import com.zaldanor.base.R
import com.zaldanor.base.databinding.IosSwitchBinding
import com.zaldanor.utils.stability.LogUtils

class IosSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding = IosSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    private var animatorSet: AnimatorSet? = null

    /**
     * END when the background sits past the first third of the container, otherwise START.
     */
    val openType: Int
        get() {
            // Example: container width 300 and bg.x 150 gives 150 > 100, so END.
            return if (binding.bg.x > binding.container.width / 3) {
                END
            } else {
                START
            }
        }

    val openText: String
        get() {
            return if (openType == END) {
                binding.endTv.text.toString()
            } else {
                binding.startTv.text.toString()
            }
        }

    fun switch(startOrEnd: Int) {
        // Posted so the tap runs after layout, when widths are known; x of 1 or width - 1 lands
        // just inside the start or end edge.
        post {
            if (startOrEnd == START) {
                simpleGesture.click(1.0f)
            } else {
                simpleGesture.click(width - 1f)
            }
        }
    }

    fun switch(text: String) {
        // Case-insensitive match against the end label; any other text selects START.
        if (binding.endTv.text.toString().equals(text, ignoreCase = true)) {
            switch(END)
        } else {
            switch(START)
        }
    }

    private val simpleGesture = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            click(e.x)
            return super.onSingleTapUp(e)
        }

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true claims the gesture so the detector keeps delivering events through to
            // onSingleTapUp.
            return true
        }

        fun click(x: Float) {
            with(binding) {
                val bgStart = bg.x
                val bgEnd = bg.x + bg.width
                // Compares the gap before bg with the gap after it to tell which side bg is on.
                // For example, container 300, bg.x 10 and width 100 give 10 < 190, so bg is at the
                // start and only a tap beyond x 110 moves it.
                if (bg.x < container.width - bgEnd) {
                    // Target width is the label plus x21 on both sides; scaleX is that over bg's
                    // unscaled width.
                    val itemLength =
                        endTv.width + bg.resources.getDimension(R.dimen.x21) * 2
                    if (x > bgEnd) {
                        moveAnimation(
                            container.width.toFloat() - (bg.x + itemLength + container.paddingEnd),
                            itemLength / bg.width
                        )
                    }
                } else if (x < bgStart) {
                    val itemLength =
                        startTv.width + bg.resources.getDimension(R.dimen.x21) * 2
                    moveAnimation(
                        container.paddingStart.toFloat(),
                        itemLength / bg.width
                    )
                }
            }
        }

        private fun moveAnimation(translationX: Float, scaleX: Float) {
            // Skips animating before the view has a size.
            if (width * height == 0) return
            // Cancelling the previous set keeps two animations from fighting over bg.
            animatorSet?.cancel()
            animatorSet = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(binding.bg, View.X, translationX),
                    ObjectAnimator.ofFloat(
                        binding.bg,
                        View.SCALE_X,
                        1f,
                        scaleX
                    )
                )
                duration = 300
                interpolator = DecelerateInterpolator()
                try {
                    start()
                } catch (e: Throwable) {
                    LogUtils.d(e)
                }
            }
        }
    }
    private val mDetector = GestureDetectorCompat(context, simpleGesture)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mDetector.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
    }

    companion object {
        const val START = 1
        const val END = 2
    }
}
