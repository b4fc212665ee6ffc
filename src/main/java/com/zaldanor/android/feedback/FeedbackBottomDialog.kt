/*
 * Runs the feedback bottom sheet. It first shows a list of options. A COMMON option opens a text
 * submit page and a SIMPLE one closes the sheet at once. One LogEventData collects the id, origin,
 * chosen option and typed text across the steps. The manager's dismiss listener then logs the
 * result. submitView holds the open submit page so the listener can read its text, and it is
 * cleared on back and on dismiss. A non-canceled close shows a thank-you toast. onSubmitCallback
 * receives non-empty text 300 ms later.
 */
package com.zaldanor.android.feedback

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ToastUtils

class FeedbackBottomDialog(private val activity: Activity) {

    /**
     * Reused for every showDialog call. showBottom sets id, type, name, from, group and string1
     * again each time.
     */
    private val logEventData = LogEventData()

    private fun showBottom(
        id: String,
        uid: String,
        name: String,
        from: String,
        group: String,
        itemData: ItemData
    ) {
        logEventData.setId(id).setType(uid)
            .setName(name).setFrom(from).setGroup(group).setString1("dislike")
        logEventData.logEvent("feedbackcontent_open")
        val manager = FeedbackBottomManager(activity)
        manager.fixedTipsPosition()
        // A cancel only records the typed text. Either way, the submit event is logged when the
        // data is valid, followed by the close event.
        manager.onDismissListener = { canceled ->
            val content = submitView?.content ?: ""
            submitView = null
            if (canceled) {
                logEventData.setContent(content)
            } else {
                ToastUtils.showShort(ResUtils.getString(R.string.survey_thank_you_for_sharing_your_feedback))
                if (content.isNotEmpty()) {
                    // Fires only when the submit page still held non-empty text. A SIMPLE choice
                    // leaves content empty, so it gets the toast but no callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        onSubmitCallback?.invoke(content)
                    }, 300)
                }
            }
            if (logEventData.isValid()) {
                logEventData.logEvent("feedbackcontent_submit_click")
            }
            logEventData.logEvent("feedbackcontent_close")
        }
        val detailView = FeedbackDetailView(activity)
        detailView.itemClick = {
            logEventData.setString2(it.eventName)
            if (it.type == ItemType.COMMON) {
                val submit = FeedbackSubmitView(activity)
                // Clears submitView so a later dismiss does not pick up text from the abandoned
                // page.
                submit.onBackClick = {
                    logEventData.logEvent("feedbackcontent_back_click")
                    manager.back()
                    submitView = null
                }
                // Stores the text, then dismisses, which reaches the listener with canceled =
                // false.
                submit.submitClick = { submitContent ->
                    this.logEventData.setContent(submitContent)
                    manager.dismiss()
                }
                submit.findViewById<LinearLayout>(R.id.ll_submit_root)
                    ?.setBackgroundResource(R.drawable.shape_rect_solid_white_top_r_20)
                submit.setData(it)
                submitView = submit
                manager.goNext(submit)
            } else if (it.type == ItemType.SIMPLE) {
                manager.dismiss()
            }
        }
        detailView.setData(itemData)
        manager.show(detailView)
    }

    fun showDialog(itemId: String, uid: String, name: String, from: String) {
        val itemData = ItemData()
        // The root item has an empty name. Its children are the recognized-result options, logged
        // under group "recognized".
        itemData.name = ""
        itemData.children = DataUtil.getResultData()
        showBottom(itemId, uid, name, from, "recognized", itemData)
    }

    var onSubmitCallback: ((String) -> Unit)? = null

    var submitView: FeedbackSubmitView? = null

}
