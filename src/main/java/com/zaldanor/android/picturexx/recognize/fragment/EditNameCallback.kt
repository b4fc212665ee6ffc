package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.picturexx.entity.CustomNameCardItem
import com.zaldanor.android.picturexx.recognize.dialog.EditNameDialog
import com.zaldanor.base.dialog.BaseDialog

/**
 * The edit-name dialog's callback on the detail page (the name is synchronized with the server)
 * and on the identification result page (the name is kept as this identification's suggested
 * name).
 */
class EditNameCallback private constructor(
    private val currentCmsName: CmsName?,
    private val detailFragment: CmsDetailFragment?,
    private val infoFragment: CmsInfoFragment?,
    private val logBundle: Bundle
) : EditNameDialog.OnEditNameCallback {

    constructor(currentCmsName: CmsName?, fragment: CmsDetailFragment, logBundle: Bundle) :
        this(currentCmsName, fragment, null, logBundle)

    constructor(currentCmsName: CmsName?, fragment: CmsInfoFragment, logBundle: Bundle) :
        this(currentCmsName, null, fragment, logBundle)

    override fun onSubmitted(dialog: BaseDialog, name: String) {
        val fragment = detailFragment ?: return onSubmittedOnResult(name)
        // Without a current name or its uid, submit does nothing: no card update, no log, no sync.
        val cmsName = currentCmsName ?: return
        val cmsEntryUid = cmsName.uid ?: return
        // the detail page shows its name card in vs_name_card
        fragment.nameCardItem?.setCustomName(name)
        // The bundle is shared across calls, so "name" holds the latest submitted or clicked name.
        logBundle.putString("name", name)
        fragment.logEvent("itemeditname_submit_click", logBundle)
        fragment.synchronizeCustomName(fragment.vm.itemId, cmsEntryUid, name)
    }

    private fun onSubmittedOnResult(name: String) {
        val fragment = infoFragment ?: return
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
                setCustomName(name)
            }
        }
    }

    override fun onCommonNameClickToLog(dialog: BaseDialog, name: String) {
        logBundle.putString("name", name)
        (detailFragment ?: infoFragment)?.logEvent("itemeditname_commonitem_click", logBundle)
    }

}
