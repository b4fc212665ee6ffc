/*
 * Shows a full-screen guide dialog that cannot be cancelled. When its continue or close button is
 * tapped, it shrinks and slides toward the anchor view that opened it, then dismisses itself. open
 * records the anchor's horizontal center and top edge as a Point before showing the dialog.
 * onViewCreated stores a has-shown flag, which checkIfHasShown reads, logs a show event and routes
 * both buttons to the same exit animation. The exit animation disables both buttons, runs scale,
 * translate and fade together for 800 ms, and dismisses the dialog only when the set ends.
 */
package com.zaldanor.android.picturexx.recognize.dialog.valuation

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogValuationGuideBinding
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.utils.ui.ViewUtils

class ValuationGuideDialog : BaseDialog() {

    private lateinit var binding: DialogValuationGuideBinding

    /**
     * Set by open before show. Because it is a plain field and not an argument, a dialog
     * re-created by the fragment manager has null here, and the exit offsets fall back to 0.
     */
    private var point: Point? = null

    companion object {

        private const val KEY_VALUATION_GUIDE_HAS_SHOWN = "__key_valuation_guide_has_shown"

        @JvmStatic
        fun open(anchorView: View, fragmentManager: FragmentManager?) {
            fragmentManager ?: return
            // Built from the anchor's x and y, which are positions within the anchor's parent
            // including any translation; x is moved to the horizontal center by adding half the
            // width.
            val point = Point(
                (anchorView.x + anchorView.width / 2).toInt(),
                anchorView.y.toInt(),
            )
            val dialog = ValuationGuideDialog()
            dialog.point = point
            dialog.show(fragmentManager, "__valuation_guide_dialog__")
        }

        @JvmStatic
        fun checkIfHasShown(): Boolean {
            // Gives false when the flag has never been stored, and true once any guide has reached
            // onViewCreated.
            return PersistData.get(KEY_VALUATION_GUIDE_HAS_SHOWN, false)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_valuation_guide,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guide counts as shown as soon as its view is created, even if neither button is
        // tapped.
        PersistData.set(KEY_VALUATION_GUIDE_HAS_SHOWN, true)
        // Back presses and outside taps cannot dismiss the guide, so it closes only through the
        // exit animation.
        isCancelable = false
        logEvent("valuationsnaptips_show")
        binding.tvContinue.setSingleClickListener {
            logEvent("valuationsnaptips_continue_click")
            startExitAnimation()
        }
        binding.ivCloseDialog.setSingleClickListener {
            logEvent("valuationsnaptips_close_click")
            startExitAnimation()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun startExitAnimation() {
        // Both buttons are turned off first so that another tap cannot restart the animation while
        // it runs.
        binding.ivCloseDialog.isClickable = false
        binding.tvContinue.isClickable = false
        // The net effect is a shrink to 15 percent around the top center of the root view.
        val scaleAnimation = ScaleAnimation(
            1f, 0.15f,   // 表示起始x坐标的 伸缩尺寸， toXScale结束时x坐标的 伸缩尺寸
            1f, 0.15f,   // fromYScale，Y轴开始的伸缩尺寸 toYScale,Y轴结束的伸缩尺寸， 1是正常尺寸，小于1是缩小，大于1是放大
            Animation.RELATIVE_TO_SELF, 0.5f,   // pivotXType x坐标的类型，Animation.ABSOLUTE表示绝对的尺寸模式
            // 还包括RELATIVE_TO_SELF表示相对自己View的尺寸模式，或是RELATIVE_TO_PARENT表示相对于父控件的尺寸模式。
            // pivotXValue 表示缩放中心点在x轴上的位置。
            // RELATIVE_TO_SELF 就是开始位移是整个View的宽度的百分比，RELATIVE_TO_PARENT相对于父控件包含这个View的父容器
            Animation.RELATIVE_TO_SELF, 0f  // 这里的0代表从相对于View起始位置为0，即顶部开始
        ).apply {
            this.startOffset = 0
            this.duration = 800
        }

        // The absolute end offsets are measured from the screen's horizontal center and from 10
        // percent of the root's height. For example, with a screen width of 1080, an anchor at x
        // 900, y 1800 and a root height of 2000, the view moves 360 right and 1600 down.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, ((point?.x ?: 0) - ViewUtils.getScreenWidth() / 2).toFloat(),
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.ABSOLUTE, ((point?.y ?: 0) - binding.rootView.height * 0.1).toFloat()
        ).apply {
            this.duration = 800
            this.startOffset = 0
        }
        // Fades to 70 percent opacity rather than fully out.
        val alphaAnimation = AlphaAnimation(1f, 0.7f).apply {
            this.startOffset = 0
            this.duration = 800
        }

        // All three animations start together with no offset and last 800 ms each, so they finish
        // at the same moment.
        val animationSet = AnimationSet(false).apply {
            addAnimation(scaleAnimation)
            addAnimation(translateAnimation)
            addAnimation(alphaAnimation)
            this.interpolator = AccelerateInterpolator()
            // Keeps the final shrunk frame so the view does not snap back to full size before
            // dismiss runs.
            this.fillAfter = true
            this.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    // Dismissing here, after the animation has ended, lets the whole exit
                    // animation play before the dialog goes away.
                    this@ValuationGuideDialog.dismiss()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        binding.rootView.startAnimation(animationSet)
    }

}
