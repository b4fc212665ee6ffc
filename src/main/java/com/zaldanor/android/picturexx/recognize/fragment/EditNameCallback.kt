package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.picturexx.entity.CustomNameCardItem
import com.zaldanor.android.picturexx.recognize.dialog.EditNameDialog
import com.zaldanor.base.dialog.BaseDialog

class EditNameCallback(
    private val currentCmsName: CmsName?,
    private val fragment: CmsDetailFragment,
    private val logBundle: Bundle
) : EditNameDialog.OnEditNameCallback {
    override fun onSubmitted(dialog: BaseDialog, name: String) {
        // Without a current name or its uid, submit does nothing: no card update, no log, no sync.
        val cmsName = currentCmsName ?: return
        val cmsEntryUid = cmsName.uid ?: return
        // 1001 is the custom name card item type
        val holder =
            fragment.binding.cmsview.getItemByType(1001)
        (holder?.item as? CustomNameCardItem)?.setCustomName(name)
        // The bundle is shared across calls, so "name" holds the latest submitted or clicked name.
        logBundle.putString("name", name)
        fragment.logEvent("itemeditname_submit_click", logBundle)
        fragment.synchronizeCustomName(fragment.vm.itemId, cmsEntryUid, name)
    }

    override fun onCommonNameClickToLog(dialog: BaseDialog, name: String) {
        logBundle.putString("name", name)
        fragment.logEvent("itemeditname_commonitem_click", logBundle)
    }

}
