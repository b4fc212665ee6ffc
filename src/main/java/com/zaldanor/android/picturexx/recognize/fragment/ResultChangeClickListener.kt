/*
 * Handles the choices of the correct-result options dialog for one CmsName. Each choice logs an
 * analytics event tagged as coming from the result detail. The correct-result and edit-name
 * choices then open the matching page on the fragment.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.recognize.dialog.CorrectResultOptionsDialog
import com.zaldanor.base.dialog.BaseDialog

class ResultChangeClickListener(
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
        // A missing suggested name becomes an empty string and missing common names become an
        // empty list, so toEditNamePage always receives non-null values.
        fragment.toEditNamePage(
            cmsName,
            fragment.suggestName ?: "",
            cmsName.name.commonNames ?: listOf()
        )
    }

    /**
     * Cancel logs its event and opens no page.
     */
    override fun onCancel(dialog: BaseDialog) {
        fragment.logEvent(
            "correctactionsheet_cancel_click",
            logEventBundleOf("from" to "result_detail")
        )
    }
}
