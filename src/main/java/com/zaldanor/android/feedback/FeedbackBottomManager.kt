/*
 * Shows feedback tips as a stack of views inside tipsContainer, anchored at the bottom of the
 * window, and the topmost child is always the current tip. show adds the first tip and plays the
 * open animation, goNext pushes another tip with a right-to-left slide, and back slides back to
 * the previous tip and removes the top one. Views are only added or removed at the top of the
 * stack, so the last child is always the current tip. fixedTipsPosition keeps the container above
 * the system bars, and exitAnimation fades everything out and detaches rootView from decorView.
 */
package com.zaldanor.android.feedback

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

internal class FeedbackBottomManager(activity: Activity) : BaseFeedbackManager(activity) {
    override fun getRootViewLayoutId(): Int = R.layout.feedback_root_bottom_view

    /**
     * Returns the current (last added) tip, or null when nothing has been shown yet.
     */
    override fun getTipsView(): View? = if (tipsContainer.childCount < 1) {
        null
    } else {
        tipsContainer.getChildAt(tipsContainer.childCount - 1)
    }

    /**
     * Sets the bottom margin to whichever is larger: the gap below the content view or the system
     * bar inset. For example, with windowHeight 2000, content bottom 1900 and a bar inset of 120,
     * the gap of 100 is raised to 120.
     */
    override fun fixedTipsPosition() {
        val realView = decorView?.findViewById<View>(android.R.id.content) ?: return
        val rect = FeedbackUtil.getViewRect(activity, realView)
        var bottomMargin = windowHeight - rect.bottom
        decorView?.let { decor ->
            ViewCompat.getRootWindowInsets(decor)?.let { windowInsets ->
                val insets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (bottomMargin < insets.bottom) {
                    bottomMargin = insets.bottom
                }
            }
        }
        (tipsContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            this.bottomMargin = bottomMargin
            tipsContainer.layoutParams = this
        }
    }

    override fun show(contentView: View) {
        // The view starts invisible so it does not flash at its final place before openAnimation
        // makes it visible.
        contentView.visibility = View.INVISIBLE
        tipsContainer.addView(contentView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            this.width = windowWidth
            this.gravity = Gravity.BOTTOM
        })
        openAnimation(contentView)
    }

    override fun goNext(tipsContent: View) {
        // Needs at least one tip already shown, so show must be called first; otherwise the call
        // is ignored.
        if (tipsContainer.childCount < 1) {
            return
        }
        tipsContent.visibility = View.INVISIBLE
        val oldView = tipsContainer.getChildAt(tipsContainer.childCount - 1)
        tipsContainer.addView(tipsContent, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            this.width = windowWidth
            this.gravity = Gravity.BOTTOM
        })
        // Posting defers the slide until after the added view has been through layout. The old
        // view is only hidden, not removed, so back can bring it back later.
        tipsContent.post {
            val exitAnimation = FeedbackAnimationUtil.r2lExitAnimation {
                oldView.visibility = View.GONE
            }
            oldView.startAnimation(exitAnimation)
            tipsContent.visibility = View.VISIBLE
            tipsContent.startAnimation(FeedbackAnimationUtil.r2lEnterAnimation())
        }
    }

    override fun back() {
        // Needs a previous tip to return to; with fewer than two children nothing happens.
        if (tipsContainer.childCount < 2) {
            return
        }
        val oldView = tipsContainer.getChildAt(tipsContainer.childCount - 1)
        val backView = tipsContainer.getChildAt(tipsContainer.childCount - 2)
        // The previous view stays hidden until the posted block starts its enter animation at the
        // same moment the top view starts leaving.
        backView.visibility = View.GONE
        backView.post {
            val exitAnimation =
                FeedbackAnimationUtil.l2rExitAnimation { tipsContainer.removeView(oldView) }
            oldView.startAnimation(exitAnimation)
            backView.visibility = View.VISIBLE
            backView.startAnimation(FeedbackAnimationUtil.l2rEnterAnimation())
        }
    }

    override fun openAnimation(currentView: View) {
        FeedbackAnimationUtil.startFadeInAnimation(rootView)
        val anim = FeedbackAnimationUtil.bottomInAnimation()
        currentView.startAnimation(anim)
        currentView.visibility = View.VISIBLE
    }

    override fun exitAnimation() {
        // With no tip on screen there is nothing to animate, and rootView is left attached.
        if (tipsContainer.childCount < 1) {
            return
        }
        FeedbackAnimationUtil.startFadeOutAnimation(rootView)
        val view = tipsContainer.getChildAt(tipsContainer.childCount - 1) ?: return
        val animation = FeedbackAnimationUtil.bottomOutAnimation {
            // Any exception thrown while detaching rootView is swallowed.
            runCatching {
                decorView?.removeView(rootView)
            }
        }
        view.startAnimation(animation)
    }
}
