/*
 * A full-screen dialog shows a one-time camera guide, and its close and got-it buttons log an
 * event, then shrink the guide toward an anchor point before dismissing. The companion `show`
 * checks and sets a persisted flag, then asks an A/B test request for a page type. A non-null type
 * opens a routed snap tips page at the target view's screen center. A null type or an error shows
 * this dialog instead, with `point` and `callback` set before it is shown, since the exit
 * animation and `onDismiss` read them.
 */
package com.zaldanor.android.picturexx.fragment

import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.abtest.AbtestGetVariableDataRequest
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.snaptips.SnapTipsOpenRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.databinding.DialogCameraGuideBinding
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils

class CameraGuideDialogFragment() : DialogFragment(), ILogEvent {

    /**
     * Invoked from `onDismiss` before the superclass handling, so the caller hears about every
     * dismissal, including the one at the end of the exit animation.
     */
    var callback: DialogInterface.OnDismissListener? = null
    /**
     * Anchor in the target view's parent coordinates; when null, the exit translation treats it as
     * (0, 0).
     */
    var point: Point? = null

    /**
     * Assigned in `onCreateView`, so `onViewCreated` and the exit animation may only run after
     * that.
     */
    private lateinit var binding: DialogCameraGuideBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("snap_tips_show", logEventBundleOf("name" to "0", "group" to ""))
        binding.close.setOnClickListener {
            logEvent("snap_tips_close", logEventBundleOf("name" to "0", "group" to ""))
            startExitAnimation()
        }
        binding.gotIt.setOnClickListener {
            logEvent("snap_tips_got_it", logEventBundleOf("name" to "0", "group" to ""))
            startExitAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCameraGuideBinding.inflate(inflater)
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from the superclass `show` is swallowed and logged only in debug mode, so
        // the dialog silently does not appear.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
        }
    }

    // Shrinks the guide towards the anchor point, then dismisses the dialog.
    private fun startExitAnimation() {
        // Disabling both buttons stops a second tap from starting another animation and a second
        // dismiss.
        binding.close.isClickable = false
        binding.gotIt.isClickable = false
        val animationSet = AnimationSet(false)
        // Shrinks to 15% around the horizontal center of the container's top edge.
        val scaleAnimation = ScaleAnimation(1.0f, 0.15f, 1.0f, 0.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f)
        scaleAnimation.startOffset = 0
        scaleAnimation.duration = 800
        animationSet.addAnimation(scaleAnimation)

        // The X delta moves the screen's horizontal center to the anchor, e.g. anchor x 200 on a
        // 1080-wide screen gives 200 - 540 = -340; the Y delta is anchor y minus 10% of the
        // container height.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.ABSOLUTE,
            (((point?.x ?: 0)) - (ViewUtils.getScreenWidth() / 2)).toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.ABSOLUTE,
            (((point?.y ?: 0)) - binding.flCaptureGuideContainer.height * 0.1).toFloat()
        )
        translateAnimation.duration = 800
        translateAnimation.startOffset = 0
        animationSet.addAnimation(translateAnimation)

        val alphaAnimation = AlphaAnimation(1.0f, 0.7f)
        alphaAnimation.startOffset = 0
        alphaAnimation.duration = 800
        animationSet.addAnimation(alphaAnimation)
        animationSet.interpolator = AccelerateInterpolator()
        // Keeps the shrunken, faded state after the animation ends, so the guide does not snap
        // back before `dismiss` takes effect.
        animationSet.fillAfter = true
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.flCaptureGuideContainer.startAnimation(animationSet)
    }

    override fun onDismiss(dialog: DialogInterface) {
        callback?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    companion object {
        const val FROM_CORE = "core"

        private const val CAMERA_GUIDE_SHOWED = "CAMERA_GUIDE_SHOWED"
        fun show(view: View, fragmentManager: FragmentManager?, callback: DialogInterface.OnDismissListener?) {
            // The flag is stored before the asynchronous request, so the guide counts as shown
            // even if the request fails or the dialog's `show` throws.
            if (fragmentManager == null || checkIfHasShown()) return
            PersistData.set(CAMERA_GUIDE_SHOWED, true)

            // Defers the request to the view's message queue rather than running it during the
            // caller's current call.
            view.post {
                // The success lambda receives the variable value; the error lambda falls back to
                // the default dialog just like a null value.
                AbtestGetVariableRequest("snap_tip_page_android").subscribe({ type ->
                    if (type != null) {
                        showSnapTipsPage(FROM_CORE, type, view)
                    } else {
                        showDefaultSnapTipsPage(view, fragmentManager, callback)
                    }
                }, {
                    showDefaultSnapTipsPage(view, fragmentManager, callback)
                })
            }
        }

        private fun showDefaultSnapTipsPage(
            view: View,
            fragmentManager: FragmentManager,
            callback: DialogInterface.OnDismissListener?
        ) {
            // Top-center of the view in parent coordinates, e.g. x 100 and width 200 give (200,
            // view.y); this differs from the screen coordinates used by `showSnapTipsPage`.
            val point = Point((view.x + view.width / 2).toInt(), view.y.toInt())
            val dialog = CameraGuideDialogFragment()
            dialog.point = point
            dialog.callback = callback
            dialog.show(fragmentManager, "CameraGuideDialogFragment")
        }

        /**
         * Reads the persisted flag, defaulting to false when it was never stored.
         */
        fun checkIfHasShown(): Boolean {
            return PersistData.get(CAMERA_GUIDE_SHOWED, false)
        }

        fun showSnapTipsPage(pageFrom: String, pageType: Int, targetView: View) {
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)

            // Screen-space center of the target view.
            var x: Int = location[0] + targetView.width / 2
            var y: Int = location[1] + targetView.height / 2
            // Fall back to a bottom-right position when the view is not laid out on screen yet.
            if (x <= 10 || y <= 10) {
                x = ViewUtils.getScreenWidth() - ViewUtils.dp2px(75f)
                y = ViewUtils.getScreenHeight() - ViewUtils.dp2px(50f)
            }

            // A null variable result becomes an empty group, which is sent both to the open
            // request and to the log event.
            val group = AbtestGetVariableDataRequest("snap_tip_page_android", pageType.toString()).toResult() ?: ""
            SnapTipsOpenRequest(pageType.toString(), pageFrom, pageType, -1, group, x, y).post()
            LogEventRequest("snap_tips_show", logEventBundleOf("name" to pageType.toString(), "group" to group)).post()
        }
    }
}
