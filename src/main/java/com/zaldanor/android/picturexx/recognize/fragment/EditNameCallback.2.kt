package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.picturexx.entity.CustomNameCardItem
import com.zaldanor.android.picturexx.recognize.dialog.EditNameDialog
import com.zaldanor.base.dialog.BaseDialog

class EditNameCallback(
    private val currentCmsName: CmsName?,
    private val fragment: CmsInfoFragment,
    private val logBundle: Bundle
) : EditNameDialog.OnEditNameCallback {

    override fun onSubmitted(dialog: BaseDialog, name: String) {
        // Without a uid, nothing is stored, logged or shown.
        currentCmsName?.uid?.let {
            fragment.coreVM.suggestName[it] = name
            // apply changes the shared bundle itself, so "name" stays set for later events logged
            // with it.
            fragment.logEvent("itemeditname_submit_click", logBundle.apply {
                putString(
                    "name",
                    name
                )
            })
            // 1001 is the custom name card item type
            (fragment.binding.cmsview.getItemByType(1001)?.item as? CustomNameCardItem)?.apply {
                // Updates the existing card item in place.
                customName = name
            }
        }
    }

    override fun onCommonNameClickToLog(dialog: BaseDialog, name: String) {
        fragment.logEvent("itemeditname_commonitem_click", logBundle.apply {
            putString(
                "name",
                name
            )
        })
    }
}
