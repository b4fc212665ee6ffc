/*
 * Handles the suggest-name dialog for the result-change fragment. Cancel just dismisses it.
 * Confirm logs a suggest_name_submit event with the name, source and item id, then shows the
 * thanks dialog, whose callback hides progress, answers the router when a request id is set, and
 * finishes the activity.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.picturexx.recognize.dialog.SuggestNameDialog
import com.zaldanor.base.utils.DialogUtil

class SuggestNameListener(private val fragment: ResultChangeFragment) :
    SuggestNameDialog.SuggestNameDialogListener {
    override fun onCancelClick(dialog: SuggestNameDialog) {
        dialog.dismiss()
    }

    override fun onConfirmClick(dialog: SuggestNameDialog, name: String) {
        fragment.logEvent(
            "suggest_name_submit", logEventBundleOf(
                "name" to name, "from" to fragment.from,
                "id" to fragment.itemId
            )
        )

        DialogUtil.showThanksForIdentificationDialog(fragment) { v ->
            fragment.hideProgress()
            if (!fragment.routerId.isEmpty()) {
                Router.onResponse(fragment.routerId, "result_submit_name")
            }
            if (fragment.activity != null) {
                fragment.activity!!.finish()
            }
        }
    }
}
