/*
 * Handles the choices in the correct-result options dialog for one name: each choice logs its own
 * click event tagged as coming from the result detail, and the correct and edit choices then pass
 * the stored name to the fragment's navigation.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.recognize.dialog.CorrectResultOptionsDialog
import com.zaldanor.base.dialog.BaseDialog

class NameCardOptionListener(
    private val fragment: CmsDetailFragment,
    private val cmsName: CmsName
) : CorrectResultOptionsDialog.OnOptionSelectedListener {

    override fun onCorrectResultClick(dialog: BaseDialog) {
        fragment.logEvent(
            "correctactionsheet_correctresult_click",
            logEventBundleOf("from" to "result_detail")
        )
        fragment.toCorrectNamePage(cmsName)
    }

    override fun onEditNameClick(dialog: BaseDialog) {
        fragment.logEvent(
            "correctactionsheet_editname_click",
            logEventBundleOf("from" to "result_detail")
        )
        // A missing suggested name becomes an empty string and missing common names an empty list,
        // so the edit page never receives null.
        fragment.toEditNamePage(
            cmsName,
            fragment.suggestName ?: "",
            cmsName.name.commonNames ?: emptyList()
        )
    }

    override fun onCancel(dialog: BaseDialog) {
        fragment.logEvent(
            "correctactionsheet_cancel_click",
            logEventBundleOf("from" to "result_detail")
        )
    }
}
