/*
 * Shows a satisfaction survey bottom sheet and logs analytics events for what the user does in it.
 * show() builds a FeedbackBottomManager and a SatisfactionView and wires the view's callbacks to
 * one shared LogEventData. That object gathers the group name, rating and label choices as the
 * user acts, and each event sends its current state. Closing the sheet in any way runs the dismiss
 * listener, which records the typed text and logs the final close and submit events.
 */
package com.zaldanor.android.satisfaction

import android.app.Activity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.feedback.FeedbackBottomManager
import com.zaldanor.android.feedback.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ToastUtils

class SatisfactionDialog {
    /**
     * Captured once when the dialog is built; if the peeked context is not an Activity, show()
     * does nothing.
     */
    private val activity = AppContext.peekContext() as? Activity
    var satisfactionView: SatisfactionView? = null
    private val logEventData = LogEventData()

    fun show(name: String) {
        activity ?: return

        logEventData.group = name
        logEventData.logEvent("satisfactionbottomsheet_show")

        val feedbackManager = FeedbackBottomManager(activity)
        feedbackManager.fixedTipsPosition()
        // Runs after both the close button and submit, since each calls dismiss(). So a close tap
        // logs close_click and then close, and submit_click is logged only when isValid() holds.
        feedbackManager.onDismissListener = {
            logEventData.content = satisfactionView?.content ?: ""
            logEventData.logEvent("satisfactionbottomsheet_close")

            if (logEventData.isValid()) {
                logEventData.logEvent("satisfactionbottomsheet_submit_click")
            }
        }

        // Filled in before the view is shown, so the label lists are ready for its first rating.
        satisfactionView = SatisfactionView(activity).apply {
            val ratingUtil = RatingUtil
            lowRatingContent = ratingUtil.lowRatingContent
            highRatingContent = ratingUtil.highRatingContent
            setName(name)
            satisfactionViewClickListener = object : SatisfactionViewClickListener {
                override fun onCloseClick() {
                    logEventData.content = satisfactionView?.content ?: ""
                    logEventData.logEvent("satisfactionbottomsheet_close_click")
                    feedbackManager.dismiss()
                }

                override fun onSubmitClick() {
                    val tipsResId = ResUtils.getString(R.string.survey_thank_you_for_sharing_your_feedback)
                    ToastUtils.showShort(tipsResId)

                    feedbackManager.dismiss()
                }

                override fun onRatingClick(rating: Int) {
                    // setValue_2 returns an object that logEvent is called on, so the rating is
                    // stored before the event is sent.
                    logEventData.setValue_2(rating.toString())
                        .logEvent("satisfactionbottomsheet_rate_click")
                }

                // The view rebuilds its labels and clears their selection, so the recorded labels
                // are cleared to match.
                override fun onItemChanged() {
                    logEventData.string1 = ""
                    logEventData.string2 = ""
                    logEventData.string3 = ""
                }

                override fun onInputClick() {
                    logEventData.logEvent("satisfactionbottomsheet_inputbox_click")
                }

                // Only indexes 0 to 2 are stored, in string1 to string3. A higher index stores
                // nothing but still logs the click.
                override fun onContentItemClick(index: Int, isSelected: Boolean, data: String) {
                    when (index) {
                        0 -> {
                            logEventData.string1 = if (isSelected) data else ""
                        }
                        1 -> {
                            logEventData.string2 = if (isSelected) data else ""
                        }
                        2 -> {
                            logEventData.string3 = if (isSelected) data else ""
                        }
                    }

                    logEventData.logEvent("satisfactionbottomsheet_itemlabel_click")
                }
            }
        }

        // satisfactionView was assigned just above, so it is not null here.
        feedbackManager.show(satisfactionView!!)
    }
}
