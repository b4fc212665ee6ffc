/*
 * Finishes a save by handing the collection entity to the listener and dismissing. With a context
 * and the entity not already added, this waits for a confirmation dialog's delayed dismissal.
 */
package com.zaldanor.android.picturexx.fragment

import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.utils.ReviewDialogUtil

private suspend fun CollectionDetailEditDialogFragment.notifySaveComplete() {
    if (context != null && !isAlreadyAdded) {
        context?.let {
            ReviewDialogUtil.showDelayDismissDialog(
                it,
                R.layout.dialog_added_to_collections
            ) {
                // A null entity skips the listener, but the dialog still dismisses.
                collectionDBEntity?.apply {
                    listener?.onSuccess(this)
                }
                dismiss()
            }
        }
    } else {
        collectionDBEntity?.apply {
            listener?.onSuccess(this)
        }
        dismiss()
    }
}
