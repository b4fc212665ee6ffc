/*
 * Handles taps on the name card. A result-change tap logs an event and opens an options sheet that
 * leads to the correct-name or edit-name page. A property chip tap opens that property's detail
 * dialog.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.recognize.dialog.CorrectResultOptionsDialog
import com.zaldanor.android.picturexx.recognize.dialog.namecard.NameCardPropertyDetailDialog
import com.zaldanor.android.picturexx.widget.NameCardProperty
import com.zaldanor.android.picturexx.widget.WidgetNameCardView
import com.zaldanor.base.dialog.BaseDialog

internal class CmsInfoFragmentNameCardListeners(
    private val cmsName: CmsName,
    private val fragment: CmsInfoFragment,
    private val suggestName: String?,
) : WidgetNameCardView.NameCardListeners {
    override fun resultChangeClick(type: WidgetNameCardView.RESULT_CHANGE_BUTTON) {
        // Both button types share this bundle, which carries the item's uid under "string1".
        val bundle = logEventBundleOf("from" to "result", "string1" to cmsName.uid)
        // Only the Top button counts as an edit click. Any other button type is logged as a
        // correct click.
        if (type == WidgetNameCardView.RESULT_CHANGE_BUTTON.Top) {
            fragment.logEvent("namecard_edit_click", bundle)
        } else {
            fragment.logEvent("namecard_correct_click", bundle)
        }
        // Each option in the sheet logs its own event with the source "identify_result", separate
        // from the click event above.
        CorrectResultOptionsDialog.show(
            fragment.supportFragmentManager,
            object : CorrectResultOptionsDialog.OnOptionSelectedListener {
                override fun onCorrectResultClick(dialog: BaseDialog) {
                    fragment.logEvent(
                        "correctactionsheet_correctresult_click",
                        logEventBundleOf("from" to "identify_result")
                    )
                    fragment.toCorrectNamePage(cmsName)
                }

                override fun onEditNameClick(dialog: BaseDialog) {
                    fragment.logEvent(
                        "correctactionsheet_editname_click",
                        logEventBundleOf("from" to "identify_result")
                    )
                    // A null suggested name becomes an empty string and null common names become
                    // an empty list, so the edit page always gets non-null arguments.
                    fragment.toEditNamePage(cmsName, suggestName ?: "", cmsName.name.commonNames ?: emptyList())
                }

                // Cancelling only logs the event. It opens no page and changes no state.
                override fun onCancel(dialog: BaseDialog) {
                    fragment.logEvent(
                        "correctactionsheet_cancel_click",
                        logEventBundleOf("from" to "identify_result")
                    )
                }
            })
    }

    override fun onPropertyChipClick(property: NameCardProperty) {
        // Returns early when the fragment is not attached, because it has no usable fragment
        // manager to show a dialog from.
        if (!fragment.isAdded) return
        NameCardPropertyDetailDialog.showDialog(fragment.supportFragmentManager, property) {
            // Dismissal allows state loss, so closing the dialog after state is saved does not
            // throw.
            it.dismissAllowingStateLoss()
        }
    }
}
