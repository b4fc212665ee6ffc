/*
 * Builds the short animations the feedback overlay uses: horizontal slides between pages, a slide
 * from the bottom, a scale around an anchor view, and a fade of the dim background. Translations
 * are measured RELATIVE_TO_SELF, so 1f means one full width or height of the animated view. Most
 * run 150 ms with AccelerateInterpolator. Fly-out and fade-out run 200 ms. Exit variants take an
 * end callback that runs from onAnimationEnd, so work that must wait for the view to leave belongs
 * there. The two fade helpers start immediately and return nothing.
 */
package com.zaldanor.android.feedback

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

object FeedbackAnimationUtil {

    /**
     * Slides from its place to one width left. A 1080 px wide view ends 1080 px left of its start.
     */
    fun r2lExitAnimation(end: () -> Unit = {}): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        animation.duration = 150
        animation.interpolator = AccelerateInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                end.invoke()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        return animation
    }

    /**
     * Mirror of r2lExitAnimation: ends one width to the right.
     */
    fun l2rExitAnimation(end: () -> Unit = {}): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        animation.duration = 150
        animation.interpolator = AccelerateInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                end.invoke()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        return animation
    }

    /**
     * Starts one width to the right and slides in to rest. Alongside r2lExitAnimation, both views
     * move leftward.
     */
    fun r2lEnterAnimation(): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        animation.duration = 150
        animation.interpolator = AccelerateInterpolator()
        return animation
    }

    /**
     * Starts one width to the left and slides right to rest. Alongside l2rExitAnimation, both
     * views move rightward.
     */
    fun l2rEnterAnimation(): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        animation.duration = 150
        animation.interpolator = AccelerateInterpolator()
        return animation
    }

    fun startFadeInAnimation(view: View) {
        // ofArgb blends each channel separately, going from fully transparent to black with alpha
        // 0x66.
        val valueAnimator = ValueAnimator.ofArgb(0, 0x66000000)
        valueAnimator.duration = 150
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            view.setBackgroundColor(value)
        }
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.start()
    }

    fun startFadeOutAnimation(targetView: View) {
        // Reverses the fade-in, but over 200 ms instead of 150.
        val valueAnimator = ValueAnimator.ofArgb(0x66000000, 0)
        valueAnimator.duration = 200
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            targetView.setBackgroundColor(value)
        }
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.start()
    }


    /**
     * The six-float ScaleAnimation takes absolute pivot pixels in the animated view's own
     * coordinates. The anchor's x and y are read once here, so the view grows from that point.
     * Moving the anchor later has no effect.
     */
    fun flyInAnimation(anchorView: View): Animation {
        val animation = ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            anchorView.x,
            anchorView.y
        )
        animation.duration = 150
        animation.interpolator = AccelerateInterpolator()
        return animation
    }

    /**
     * Shrinks toward the same pivot as flyInAnimation, then calls end.
     */
    fun flyOutAnimation(anchorView: View, end: () -> Unit): Animation {
        val animation = ScaleAnimation(
            1f,
            0f,
            1f,
            0f,
            anchorView.x,
            anchorView.y
        )
        animation.duration = 200
        animation.interpolator = AccelerateInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                end.invoke()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        return animation
    }

    /**
     * Starts one own height below its place and rises to rest.
     */
    fun bottomInAnimation(): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        animation.duration = 150
        animation.interpolator = AccelerateInterpolator()
        return animation
    }

    /**
     * Drops one own height down, then calls end.
     */
    fun bottomOutAnimation(end: () -> Unit): Animation {
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f
        )
        animation.duration = 150
        animation.interpolator = AccelerateInterpolator()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                end.invoke()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        return animation
    }

}
