/*
 * Logs when the heavy-metals toxicity warning opens and when it closes, each event carrying the
 * uid of the name this listener was built with, through the detail fragment's logger.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.recognize.dialog.toxicity.CustomToxicNoteWarningDialog

class ToxicNoteStatusListener(
    private val fragment: CmsDetailFragment,
    private val cmsName: CmsName
) : CustomToxicNoteWarningDialog.OnDialogStatusCallback {
    override fun onOpen() {
        fragment.logEvent(
            "toxicityreminder_heavymetalspopshow_click",
            logEventBundleOf("id" to cmsName.uid)
        )
    }

    override fun onClose() {
        fragment.logEvent(
            "toxicityreminder_heavymetalspopclose_click",
            logEventBundleOf("id" to cmsName.uid)
        )
    }
}
