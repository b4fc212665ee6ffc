/*
 * Defines a tip screen whose continue button, guarded by a 1000 ms single-click listener, plays a
 * 500 ms exit animation on the container and then finishes the activity. The animation shrinks the
 * container around its centre, fades it out and moves it toward the target point read by the base
 * class. The memo "265681" is sent with the close request when the base class's onDestroy runs.
 */
package com.zaldanor.android.tips.memo26568.activity

import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ScrollView
import android.widget.TextView

import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.tips.base.BaseSnapTipsActivity

class SnapTips26568AActivity : BaseSnapTipsActivity() {

    override fun getLayoutId(): Int = com.zaldanor.android.tips.memo26568.R.layout.tips_memo26568_activity_a

    override fun getLogPageName(): String {
        return "snaptips_26568a"
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)

        val tvContinue = findViewById<TextView>(com.zaldanor.android.tips.memo26568.R.id.tv_continue)
        tvContinue.setSingleClickListener(1000L) {
            // Skips starting the animation once the activity is already finishing.
            if (!isFinishing) {
                // Translation is the target minus half the container size. If the container starts
                // at x 0, its centre ends on the target: a width of 1000 with a target x of 800
                // gives 800 - 500 = 300.
                val targetTranslationX = (targetPositionX - findViewById<ScrollView>(
                    com.zaldanor.android.tips.memo26568.R.id.tips_memo26568_fragment_a_container
                ).width * 0.5).toFloat()
                val targetTranslationY = (targetPositionY - findViewById<ScrollView>(
                    com.zaldanor.android.tips.memo26568.R.id.tips_memo26568_fragment_a_container
                ).height * 0.5).toFloat()
                findViewById<ScrollView>(com.zaldanor.android.tips.memo26568.R.id.tips_memo26568_fragment_a_container)
                    .startAnimation(createExitAnimation(targetTranslationX, targetTranslationY))
            }
        }
    }

    private fun createExitAnimation(targetTranslationX: Float, targetTranslationY: Float): Animation {
        // The argument false lets each child animation keep its own interpolator, while the 500 ms
        // duration set below applies to all three children.
        val animationSet = AnimationSet(false)
        // Scales from full size to 10% around the view's own centre, using a 0.5 pivot on both
        // axes.
        animationSet.addAnimation(ScaleAnimation(1f, 0.1f, 1f, 0.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
        animationSet.addAnimation(TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, targetTranslationX, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, targetTranslationY))
        animationSet.addAnimation(AlphaAnimation(1f, 0f))
        animationSet.duration = 500L
        // Keeps the shrunk, faded end state so the view does not flash back before finish takes
        // effect.
        animationSet.fillAfter = true
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The guard stops finish from being called again if the activity is already
                // closing.
                if (!isFinishing) {
                    finish()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animationSet
    }

    override val memo: String
        get() = "265681"

}
