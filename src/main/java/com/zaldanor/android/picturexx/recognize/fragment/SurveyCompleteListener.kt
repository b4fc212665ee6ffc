/*
 * Reacts to a finished survey by stamping the time, then quitting the CmsInfoFragment at once or
 * after a rating dialog closes. A null status skips quitting entirely and runs
 * onNotShowingCallback instead.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.app.Activity

import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.utils.OnDismissListener
import com.zaldanor.android.picturexx.utils.ReviewDialogUtil
import com.zaldanor.android.survey.SurveyDialog

class SurveyCompleteListener(
    private val onNotShowingCallback: () -> Unit,
    private val fragment: CmsInfoFragment
) : SurveyDialog.SurveyListener {

    override fun complete(status: Boolean?) {
        // Stamped for every call, including a null status.
        PersistData.set(
            "key_all_survey_last_time_stamp",
            System.currentTimeMillis()
        )
        status?.let {
            if (status == true && !fragment.coreVM.isSample) {
                // If this returns false, the page quits right away. Otherwise quitting waits for
                // the dialog's dismiss callback, so each path quits once.
                if (!ReviewDialogUtil.checkAndShowRateStarDialog(fragment.activity,
                    object : OnDismissListener {
                        override fun onDismiss() {
                            fragment.quitPage()
                        }
                    })
                ) {
                    fragment.quitPage()
                }
            } else {
                fragment.quitPage()
            }
        } ?: onNotShowingCallback()
    }
}
