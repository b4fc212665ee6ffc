/*
 * Decides how the detail page closes, either at once or after a possible rate-star dialog.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.utils.OnDismissListener
import com.zaldanor.android.picturexx.utils.ReviewDialogUtil

/**
 * Quit page rating handler
 */
internal suspend fun CmsDetailFragment.quitPageRating(wishUids: List<String>, collectionSize: Int) {
    // The wish and collection counts are summed, so 1 wish plus 1 collection (2) tries the dialog,
    // while 1 plus 0 finishes at once.
    if (wishUids.size + collectionSize >= 2) {
        // A false result finishes at once; otherwise finishing waits for onDismiss.
        if (!ReviewDialogUtil.checkAndShowRateStarDialog(
                activity,
                object : OnDismissListener {
                    override fun onDismiss() {
                        finish()
                    }
                }
            )
        ) {
            finish()
        }
    } else {
        finish()
    }
}
