/*
 * Handles taps on a candidate row in the result-change list. It looks up the tapped IndexModel,
 * picks a display name and asks the user to confirm it in an AlertDialog. Confirm logs an event,
 * sends the item id, chosen name and candidate uid through the fragment's view model, and shows
 * progress. Cancel only logs and dismisses.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.utils.app.ResUtils

internal class ItemChildClickListener(private val fragment: ResultChangeFragment) :
    BaseQuickAdapter.OnItemChildClickListener {
    public override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (view.id == R.id.ll_result_candidate) {
            // The bounds check and the safe cast make the listener return silently for
            // out-of-range positions or rows that are not IndexModel.
            if (i >= 0 && i < adapter.data.size) {
                val suggest = adapter.data.getOrNull(i) as? IndexModel ?: return
                val suggestName = suggest.commonNames
                val latinName: String = suggest.latinName
                // A candidate with neither a common name nor a Latin name has nothing to confirm,
                // so no dialog is shown.
                if ((suggestName == null || suggestName.isEmpty()) && TextUtils.isEmpty(latinName)
                ) {
                    return
                }
                val context = fragment.context ?: return
                AlertDialog.Builder(context)
                    .setTitle(R.string.text_dialog_identification_title)
                    .setMessage(
                        ResUtils.getString(
                            R.string.search_suggest_text_dialog_content,
                            if (suggestName == null || suggestName.isEmpty()) latinName else suggestName.get(
                                0
                            )
                        )
                    )
                    .setPositiveButton(R.string.text_confirm) { dialog, which ->
                        fragment.logEvent(
                            "result_change_confirm",
                            bundleOf("from" to fragment.from)
                        )
                        fragment.vm.sendResultConfirmMessage(
                            fragment.itemId,
                            if (suggestName == null || suggestName.isEmpty()) latinName else suggestName.get(
                                0
                            ),
                            suggest.uid
                        )
                        fragment.showProgress()
                    }.setNegativeButton(R.string.text_cancel) { dialog, which ->
                        fragment.logEvent("result_change_cancel")
                        dialog.dismiss()
                    }.show()
            }
        }
    }
}
