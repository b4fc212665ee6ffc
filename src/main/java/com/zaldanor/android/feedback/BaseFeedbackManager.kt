/*
 * Lays a full-screen overlay, inflated from a layout the subclass names, over the activity's decor
 * view, and lifts it when the soft keyboard would cover the tips view. Construction inflates the
 * overlay, installs its click handler, attaches it and registers a global layout listener. That
 * listener updates softKeyboardIsVisible, which dismiss() later reads. The click handler reports
 * canceled = true, while dismiss() reports false. Both paths run the exit animation and unregister
 * the listener. Subclasses supply the layout, the animations, show/goNext/back navigation and the
 * view to keep above the keyboard.
 */
package com.zaldanor.android.feedback

import android.app.Activity
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.zaldanor.utils.ui.ViewUtils

abstract class BaseFeedbackManager(val activity: Activity) {

    protected val decorView = (activity.window?.decorView) as? ViewGroup
    /**
     * Although lazy, this is inflated during construction because init touches it, so
     * getRootViewLayoutId runs before subclass properties are set and must not depend on them.
     */
    protected val rootView by lazy {
        LayoutInflater.from(activity).inflate(getRootViewLayoutId(), null) as ViewGroup
    }

    protected val tipsContainer: ViewGroup by lazy {
        rootView.findViewById<ViewGroup>(R.id.tips_container)
    }
    private var softKeyboardIsVisible = false


    /**
     * Falls back to 1 when the reported size is 0 or negative.
     */
    protected val windowWidth =
        if (ViewUtils.getScreenWidth() > 0) ViewUtils.getScreenWidth() else 1

    protected val windowHeight =
        if (ViewUtils.getScreenHeight() > 0) ViewUtils.getScreenHeight() else 1

    abstract fun getRootViewLayoutId(): Int

    abstract fun openAnimation(currentView: View)

    abstract fun exitAnimation()

    abstract fun back()

    abstract fun goNext(contentView: View)

    abstract fun show(contentView: View)

    abstract fun getTipsView(): View?

    abstract fun fixedTipsPosition()

    /**
     * Called with true from the overlay click handler and with false from realDismiss. The default
     * does nothing.
     */
    var onDismissListener: (canceled: Boolean) -> Unit = {

    }

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Without a decor view or with an empty tips container, the keyboard flag and translation
        // keep their last values.
        if (decorView == null || tipsContainer.childCount < 1) {
            return@OnGlobalLayoutListener
        }
        // 当前布局可用高度
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        // 判断窗口可见区域大小
        val diff = windowHeight - rect.bottom
        if (diff <= windowHeight / 3) {
            // 软键盘隐藏
            softKeyboardIsVisible = false
        } else {
            // 软键盘显示
            softKeyboardIsVisible = true
        }
        if (tipsContainer.childCount > 0) {
            getTipsView()?.let {
                //这个是处理键盘遮挡了输入框的问题
                val tipsRect = FeedbackUtil.getViewRect(activity, it)
                if (softKeyboardIsVisible) {
                    // Only moves the overlay when the tips view reaches below the visible area.
                    // With bottoms 1500 and 1700, translationY becomes -200. Otherwise the current
                    // offset is kept.
                    if (tipsRect.bottom > rect.bottom) {
                        rootView.translationY = (rect.bottom - tipsRect.bottom).toFloat()
                    }
                } else {
                    rootView.translationY = 0.toFloat()
                }
            }
        }
    }

    init {
        FeedbackUtil.setCheckSoftInputSingleClickListener(rootView) {
            this.onDismissListener.invoke(true)
            exitAnimation()
            decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        // MATCH_PARENT for both sizes, so the overlay covers the decor view.
        decorView?.addView(
            rootView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    open fun dismiss() {
        // With the keyboard up, the overlay is reset first and the real dismissal runs 380 ms
        // later. If there is no decor view, the post never happens and realDismiss is not called.
        if (softKeyboardIsVisible) {
            rootView.translationY = 0.toFloat()
            decorView?.postDelayed(Runnable {
                realDismiss()
            }, 380)
        } else {
            realDismiss()
        }

    }

    /**
     * Runs the exit animation, then reports a non-cancel, then unregisters the layout listener.
     */
    private fun realDismiss() {
        exitAnimation()
        this.onDismissListener.invoke(false)
        // The listener is removed here and when the overlay is tapped.
        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

}
