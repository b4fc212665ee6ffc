/*
 * Places a feedback bubble beside an anchor rect and animates pages inside it, with an arrow
 * pointing at the rect's horizontal center. The bubble goes above the rect when the rect's center
 * lies in the lower half of the window, and below it otherwise. fixedTipsPosition pins
 * tipsContainer to a guideline at the rect's edge, so it is called before show. Pages stack as
 * children of tipsContainer: show adds the first, goNext slides a new one in from the right, and
 * back slides the top one out. adjustTopAndBottom sets arrowView, which openAnimation and
 * exitAnimation dereference, so layout must come first.
 */
package com.zaldanor.android.feedback

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.zaldanor.android.feedback.databinding.FeedbackTipsViewBinding
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils

class FeedbackPopManager(
    activity: Activity,
    private val viewRect: Rect,
) : BaseFeedbackManager(activity) {

    private val paddingStart: Int by lazy { ResUtils.getDimension(R.dimen.x24).toInt() }

    /**
     * For example, with windowHeight 2000 and a rect centerY of 1200, 1200 > 1000 gives TOP, so
     * the bubble sits above the rect.
     */
    private val verticalAlignment: Int by lazy {
        if (viewRect.centerY() > windowHeight / 2) {
            Gravity.TOP
        } else {
            Gravity.BOTTOM
        }
    }

    private val horizontalAlignment: Int by lazy {
        // For example, with windowWidth 1080 and a rect centerX of 300, 300 < 540 gives START.
        if (viewRect.centerX() < windowWidth / 2) {
            Gravity.START
        } else {
            Gravity.END
        }
    }

    private var arrowView: View? = null

    /**
     * Returns the container frame of the last-added page, which is the one on top, or null when no
     * page exists.
     */
    override fun getTipsView(): View? {
        val childCount = tipsContainer.childCount
        return if (childCount < 1) {
            null
        } else {
            val layout = tipsContainer.getChildAt(tipsContainer.childCount - 1)
            layout?.findViewById<FrameLayout>(R.id.container)
        }
    }

    override fun getRootViewLayoutId(): Int {
        return R.layout.feedback_root_view
    }

    override fun fixedTipsPosition() {
        val linePos = if (verticalAlignment == Gravity.TOP) {
            viewRect.top
        } else {
            viewRect.bottom
        }
        val guideline = rootView.findViewById<Guideline>(R.id.guideline)
        // The percent is the edge divided by window height, so a top edge of 1100 in a 2000 window
        // gives 0.55.
        guideline.setGuidelinePercent(linePos.toFloat() / windowHeight)

        (tipsContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            if (verticalAlignment == Gravity.TOP) {
                bottomToTop = guideline.id
                topToBottom = -1
            } else {
                topToBottom = guideline.id
                bottomToTop = -1
            }
            tipsContainer.layoutParams = this
        }
    }

    private fun createTipsView(contentView: View): View {
        val binding = FeedbackTipsViewBinding.inflate(LayoutInflater.from(activity))
        val container = binding.container
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        container.addView(contentView, layoutParams)
        return binding.root
    }

    override fun show(contentView: View) {
        val tipsView = createTipsView(contentView)
        // The page stays invisible until the layout callback has placed its arrow and margins.
        tipsView.visibility = View.INVISIBLE
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The gravity is opposite to the alignment, so a bubble above the rect is pushed down
        // against the guideline, and vice versa.
        layoutParams.gravity = if (verticalAlignment == Gravity.TOP) {
            Gravity.BOTTOM or horizontalAlignment
        } else {
            Gravity.TOP or horizontalAlignment
        }
        tipsContainer.addView(tipsView, layoutParams)

        // Runs once after the first layout, removing itself. The animation is posted so the
        // adjusted params are applied before the page becomes visible.
        tipsView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                adjustTopAndBottom(tipsView)
                tipsView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                tipsView.post {
                    openAnimation(tipsView)
                }
            }
        })
    }

    override fun goNext(contentView: View) {
        // Requires an existing page to slide away from.
        if (tipsContainer.childCount < 1) return
        val currentView = tipsContainer.getChildAt(tipsContainer.childCount - 1)
        val tipsView = createTipsView(contentView)
        tipsView.visibility = View.INVISIBLE
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = if (verticalAlignment == Gravity.TOP) {
            Gravity.BOTTOM or horizontalAlignment
        } else {
            Gravity.TOP or horizontalAlignment
        }
        tipsContainer.addView(tipsView, layoutParams)
        // Re-points arrowView to the new page's arrow at once instead of waiting for a layout
        // callback.
        adjustTopAndBottom(tipsView)

        tipsView.post {
            val exitAnim = FeedbackAnimationUtil.r2lExitAnimation {
                // The old page is only set to GONE, not removed, so back can bring it back.
                currentView.visibility = View.GONE
            }
            currentView.startAnimation(exitAnim)
            val enterAnim = FeedbackAnimationUtil.r2lEnterAnimation()
            tipsView.visibility = View.VISIBLE
            tipsView.startAnimation(enterAnim)
        }
    }

    override fun back() {
        // Needs at least two pages. The top one is removed from the container when its exit
        // animation ends.
        if (tipsContainer.childCount < 2) return
        val currentView = tipsContainer.getChildAt(tipsContainer.childCount - 1)
        val previousView = tipsContainer.getChildAt(tipsContainer.childCount - 2)
        previousView.visibility = View.GONE
        previousView.post {
            val exitAnim = FeedbackAnimationUtil.l2rExitAnimation {
                tipsContainer.removeView(currentView)
            }
            currentView.startAnimation(exitAnim)

            previousView.visibility = View.VISIBLE
            val enterAnim = FeedbackAnimationUtil.l2rEnterAnimation()
            previousView.startAnimation(enterAnim)
        }
    }

    override fun openAnimation(currentView: View) {
        FeedbackAnimationUtil.startFadeInAnimation(rootView)

        // Fails if adjustTopAndBottom has not run yet. The fly-in is built from the arrow view but
        // played on the whole page.
        val arrowAnimation = FeedbackAnimationUtil.flyInAnimation(arrowView!!)
        currentView.startAnimation(arrowAnimation)
        currentView.visibility = View.VISIBLE
    }

    override fun exitAnimation() {
        // Does nothing with no pages. Otherwise it fades the root out, flies the top page out, and
        // detaches rootView from decorView at the end, ignoring any throwable.
        if (tipsContainer.childCount < 1) return
        val currentView = tipsContainer.getChildAt(tipsContainer.childCount - 1)
        currentView?.also {
            FeedbackAnimationUtil.startFadeOutAnimation(rootView)

            val animation = FeedbackAnimationUtil.flyOutAnimation(arrowView!!) {
                try {
                    decorView?.removeView(rootView)
                } catch (throwable: Throwable) {
                    // ignore
                }
            }
            it.startAnimation(animation)
        }
    }

    /**
     * The arrow is centered on the rect's centerX. With archerWidth 24 and centerX 300,
     * marginStart is 288. On the end side with screen width 1080 and centerX 900, marginEnd is
     * 1080 − 900 − 12 = 168. Note that isStart uses windowWidth while the end margin uses the
     * screen width.
     */
    private fun adjustTopAndBottom(tipsView: View) {
        val centerX = viewRect.centerX()
        val isStart = centerX < windowWidth / 2

        val archerStart = tipsView.findViewById<View>(R.id.archer_1)
        val archerEnd = tipsView.findViewById<View>(R.id.archer_2)
        // archer_1 is shown when the bubble is below the rect, and archer_2 when it is above.
        archerStart.visibility = if (verticalAlignment == Gravity.TOP) {
            View.GONE
        } else {
            View.VISIBLE
        }
        archerEnd.visibility = if (verticalAlignment == Gravity.TOP) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val archerWidth = ResUtils.getDimension(R.dimen.x24).toInt()
        if (verticalAlignment == Gravity.TOP) {
            val layoutParams = archerEnd.layoutParams as LinearLayout.LayoutParams
            if (isStart) {
                layoutParams.gravity = Gravity.START
                layoutParams.marginStart = viewRect.centerX() - archerWidth / 2
            } else {
                layoutParams.gravity = Gravity.END
                layoutParams.marginEnd =
                    ViewUtils.getScreenWidth() - viewRect.centerX() - archerWidth / 2
            }
            archerEnd.layoutParams = layoutParams
            arrowView = archerEnd
        } else {
            val layoutParams = archerStart.layoutParams as LinearLayout.LayoutParams
            if (isStart) {
                layoutParams.gravity = Gravity.START
                layoutParams.marginStart = viewRect.centerX() - archerWidth / 2
            } else {
                layoutParams.gravity = Gravity.END
                layoutParams.marginEnd =
                    ViewUtils.getScreenWidth() - viewRect.centerX() - archerWidth / 2
            }
            archerStart.layoutParams = layoutParams
            arrowView = archerStart
        }

        // The page content is inset by paddingStart from the same side the arrow is aligned to.
        val container = tipsView.findViewById<FrameLayout>(R.id.container)
        val layoutParams = container.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        if (isStart) {
            layoutParams.gravity = Gravity.START
            layoutParams.marginStart = paddingStart
        } else {
            layoutParams.gravity = Gravity.END
            layoutParams.marginEnd = paddingStart
        }
        container.layoutParams = layoutParams
    }
}
