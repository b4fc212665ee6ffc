/*
 * Shows a feedback popup anchored to a screen rect in the current activity and logs events as the
 * user moves through it. show fills LogEventData with identifiers, builds a FeedbackPopManager,
 * positions it, and then hands it the home list. An item click either pushes a submit page or runs
 * the item's own listener and dismisses. The dismiss listener either records typed content or
 * thanks the user, then logs the submit and close events. submitView is shared state: a COMMON
 * click sets it, back clears it, and the dismiss listener reads its content.
 */
package com.zaldanor.android.feedback

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ToastUtils

class FeedbackPopDialog {

    private val activity: Activity?
    private val logEventData: LogEventData
    var submitView: FeedbackSubmitView? = null

    var onSubmitCallback: ((String) -> Unit)? = null

    init {
        // Null when the current context is not an Activity, and show then returns without doing
        // anything.
        activity = AppContext.peekContext() as? Activity
        logEventData = LogEventData()
    }

    fun show(
        rect: Rect,
        id: String,
        code: String,
        type: String,
        name: String,
        from: String,
        group: String,
        uiData: List<ItemData>
    ) {
        if (activity == null) return

        logEventData.setId(id)
            .setCode(code)
            .setName(name)
            .setType(type)
            .setFrom(from)
            .setGroup(group)

        logEventData.logEvent("feedbackcontent_open")
        val manager = FeedbackPopManager(activity, rect)
        manager.fixedTipsPosition()
        // When exitViaClose is true, only the content is recorded. Otherwise a thank-you toast
        // appears unless the chosen item's event name was "Share", and non-empty content reaches
        // onSubmitCallback 300 ms later on the main looper.
        manager.onDismissListener = { exitViaClose ->
            val content = submitView?.content ?: ""
            if (exitViaClose) {
                logEventData.setContent(content)
            } else if (logEventData.string1 != "Share") {
                ToastUtils.showShort(
                    ResUtils.getString(
                        R.string.survey_thank_you_for_sharing_your_feedback
                    )
                )

                if (content.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        onSubmitCallback?.invoke(content)
                    }, 300L)
                }
            }
            if (logEventData.isValid()) {
                logEventData.logEvent("feedbackcontent_submit_click")
            }
            logEventData.logEvent("feedbackcontent_close")
        }

        val homeView = getFeedbackHomeView(activity, manager)
        homeView.setData(uiData)
        manager.show(homeView)
    }

    fun openByResult(rect: Rect, itemId: String, uid: String, name: String, from: String) {
        // Passes uid as the type, an empty code, the fixed group "recognized" and the list from
        // DataUtil.getResultData.
        show(
            rect,
            itemId,
            "",
            uid,
            name,
            from,
            "recognized",
            DataUtil.getResultData()
        )
    }

    private fun getFeedbackHomeView(
        activity: Activity,
        feedbackManager: BaseFeedbackManager
    ): FeedbackHomeView {
        return FeedbackHomeView(activity).apply {
            itemClick = { itemData, _ ->
                when (itemData.type) {
                    ItemType.COMMON -> {
                        // string1 is what the dismiss listener compares with "Share" to decide on
                        // the toast.
                        logEventData.setString1(itemData.eventName)
                        submitView = getFeedbackSubmitView(activity, feedbackManager)
                        submitView?.setData(itemData)
                        feedbackManager.goNext(submitView!!)
                    }

                    ItemType.SIMPLE -> {
                        logEventData.setString1(itemData.eventName)
                        itemData.outListener?.invoke()
                        feedbackManager.dismiss()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun getFeedbackSubmitView(
        activity: Activity,
        feedbackManager: BaseFeedbackManager
    ): FeedbackSubmitView {
        return FeedbackSubmitView(activity).apply {
            this.onBackClick = {
                logEventData.logEvent("feedbackcontent_back_click")
                feedbackManager.back()
                submitView = null
            }
            this.submitClick = {
                logEventData.setContent(it)
                feedbackManager.dismiss()
            }
        }
    }
}
