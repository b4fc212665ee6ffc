/*
 * When the page closes, this may post a Me-page refresh and may offer a rating, and then it
 * finishes the page.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.utils.OnDismissListener
import com.zaldanor.android.picturexx.utils.ReviewDialogUtil
import com.zaldanor.data.events.RefreshMePageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Quit page refresh handler
 */
internal suspend fun CmsDetailFragment.quitPageRefresh(wishUids: List<String>, collectionsSize: Int) {
    // List equality compares elements in order, so a reordered list also posts the refresh.
    if (wishUids != vm.wishUids) {
        EventBus.getDefault().post(RefreshMePageEvent(1))
    }

    // The rating is offered only when the wish list grew, with a null vm list counting as 0. For
    // example, 0 wishes growing to 2 with 0 collections gives 2, which is at least 2.
    if (wishUids.size > (vm.wishUids?.size ?: 0) && wishUids.size + collectionsSize >= 2) {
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
