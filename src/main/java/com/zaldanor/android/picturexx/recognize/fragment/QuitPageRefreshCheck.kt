/*
 * Before quitting, posts a me-page refresh when the wish list differs from the view model's, and
 * offers the rating dialog only when the list grew.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.utils.ReviewDialogUtil
import com.zaldanor.data.events.RefreshMePageEvent

import org.greenrobot.eventbus.EventBus

fun CmsDetailFragment.checkQuitPageRefresh(
    wishUids: List<String>,
    collectionsSize: Int
) {
    if (wishUids != this.vm.wishUids) {
        // 心愿单有变化时刷新个人页
        EventBus.getDefault().post(RefreshMePageEvent(1))
    }
    // E.g. 1 wish before, 2 now, none collected: 2 > 1 and 2 >= 2, so the dialog is tried; a null
    // old list counts as 0.
    if (wishUids.size > (this.vm.wishUids?.size ?: 0) &&
        wishUids.size + collectionsSize >= 2
    ) {
        val showed: Boolean =
            ReviewDialogUtil.checkAndShowRateStarDialog(
                activity,
                QuitPageRefreshDismissListener(this)
            )
        if (!showed) {
            finish()
        }
    } else {
        finish()
    }
}
