/*
 * Quits the detail screen, first offering the rating dialog when wished plus collected items reach
 * two.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.utils.ReviewDialogUtil

fun CmsDetailFragment.checkQuitPageRate(wishUids: List<String>, collectionSize: Int) {
    if (wishUids.size + collectionSize >= 2) {
        val showed = ReviewDialogUtil.checkAndShowRateStarDialog(
            activity, QuitPageRateDismissListener(
                this
            )
        )
        // If the dialog was not shown, finish now; a shown dialog finishes through its dismiss
        // listener.
        if (!showed) {
            finish()
        }
    } else {
        finish()
    }
}
