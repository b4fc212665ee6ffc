/*
 * Shows a one-time, full-screen valuation tip tied to an anchor view, then animates it shrinking
 * toward that view before closing. The caller passes the anchor to open, which stores the anchor's
 * horizontal center and top edge as a Point and shows the dialog. onViewCreated marks the tip as
 * shown in persisted storage, so checkIfHasShown returns true from then on. Both buttons lead to
 * the same exit animation, which reads the stored point, and its end callback is the only place
 * that calls dismiss.
 */
package com.zaldanor.android.picturexx.recognize.dialog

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

    companion object {
        private const val KEY_VALUATION_GUIDE_HAS_SHOWN = "__key_valuation_guide_has_shown"

        @JvmStatic
        fun open(anchorView: View, fragmentManager: FragmentManager?) {
            if (fragmentManager == null) return
            val point =
                Point((anchorView.x + anchorView.width / 2).toInt(), anchorView.y.toInt())
            val dialog = ValuationGuideDialog()
            dialog.point = point
            dialog.show(fragmentManager, "__valuation_guide_dialog__")
        }

        @JvmStatic
        fun checkIfHasShown(): Boolean {
            return PersistData.get(KEY_VALUATION_GUIDE_HAS_SHOWN, false)
        }
    }

    private lateinit var binding: DialogValuationGuideBinding
    private var point: Point? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_valuation_guide, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set as soon as the view exists, not on dismissal, so the tip counts as seen
        // even if it never finishes closing.
        PersistData.set(KEY_VALUATION_GUIDE_HAS_SHOWN, true)
        // With cancel disabled, back presses and outside taps do nothing, and the two buttons
        // become the only way out.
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
        // Stretches the window to fill the screen, which matches the exit translation measuring
        // from the screen's horizontal center.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun startExitAnimation() {
        // Turning off clicks stops a second tap from restarting the 800 ms exit animation while it
        // runs.
        binding.ivCloseDialog.isClickable = false
        binding.tvContinue.isClickable = false
        val animSet = AnimationSet(false)
        // Scales to 15% around a pivot at the horizontal center and top edge, so the top-center
        // point stays put while the rest shrinks.
        val scaleAnim = ScaleAnimation(
            1f,
            0.15f,
            1f,
            0.15f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        scaleAnim.startOffset = 0L
        scaleAnim.duration = 800L
        animSet.addAnimation(scaleAnim)

        // Shrink the guide toward the anchor point it was opened from
        val toX = ((point?.x ?: 0) - (ViewUtils.getScreenWidth() / 2)).toFloat()
        val toY = ((point?.y ?: 0) - 0.1 * binding.rootView.height).toFloat()
        val translateAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.ABSOLUTE,
            toX,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.ABSOLUTE,
            toY
        )
        translateAnim.duration = 800L
        translateAnim.startOffset = 0L
        animSet.addAnimation(translateAnim)

        val alphaAnim = AlphaAnimation(1f, 0.7f)
        alphaAnim.startOffset = 0L
        alphaAnim.duration = 800L
        animSet.addAnimation(alphaAnim)

        animSet.interpolator = AccelerateInterpolator()
        // fillAfter keeps the shrunken, faded state until dismiss removes the dialog, so it does
        // not jump back to full size.
        animSet.fillAfter = true
        animSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit

            override fun onAnimationEnd(animation: Animation?) {
                // Dismissal waits for the animation to end, so the shrink plays out completely.
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        })
        binding.rootView.startAnimation(animSet)
    }
}
