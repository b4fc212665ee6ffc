/*
 * Handles taps on the detail screen's name card. Both handlers use the same CmsName and fragment
 * given at construction, and each one ends by showing a dialog through the fragment's
 * supportFragmentManager. A result-change tap logs an event tagged with the item's uid and then
 * opens the correction options dialog.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.recognize.dialog.CorrectResultOptionsDialog
import com.zaldanor.android.picturexx.recognize.dialog.namecard.NameCardPropertyDetailDialog
import com.zaldanor.android.picturexx.widget.NameCardProperty
import com.zaldanor.android.picturexx.widget.WidgetNameCardView

/**
 * Listener for name card interactions
 */
class CmsDetailFragmentNameCardListener internal constructor(
    private val cmsName: CmsName,
    private val fragment: CmsDetailFragment
) : WidgetNameCardView.NameCardListeners {

    override fun resultChangeClick(button: WidgetNameCardView.RESULT_CHANGE_BUTTON) {
        val eventBundle = logEventBundleOf(
            "from" to "detail",
            "string1" to cmsName.uid
        )

        // The Top button logs "namecard_edit_click" and every other button logs
        // "namecard_correct_click"; both paths then open the same options dialog.
        when (button) {
            WidgetNameCardView.RESULT_CHANGE_BUTTON.Top -> {
                fragment.logEvent("namecard_edit_click", eventBundle)
            }

            else -> {
                fragment.logEvent("namecard_correct_click", eventBundle)
            }
        }

        CorrectResultOptionsDialog.show(
            fragment.supportFragmentManager,
            NameCardOptionListener(fragment, cmsName)
        )
    }

    override fun onPropertyChipClick(property: NameCardProperty) {
        // When the fragment is not attached, this returns without showing a dialog.
        if (!fragment.isAdded) return

        // The dialog's callback dismisses it with state loss allowed, so the dismiss still goes
        // through after the host has saved its state.
        NameCardPropertyDetailDialog.showDialog(
            fragment.supportFragmentManager,
            property
        ) { dialog ->
            dialog.dismissAllowingStateLoss()
        }
    }
}
