/*
 * Leaves the page after posting a refresh event for the given page, and may show a rating dialog
 * first.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.utils.OnDismissListener
import com.zaldanor.android.picturexx.utils.ReviewDialogUtil
import com.zaldanor.data.events.RefreshMePageEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

internal class CmsInfoFragmentQuitPage(
    private val page: Int,
    private val wishUids: List<String>,
    private val fragment: CmsInfoFragment,
    private val collectionsSize: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventBus.getDefault().post(RefreshMePageEvent(page))
        // Finishes at once when the wish list is unchanged from the view model's, or when wishes
        // plus collections total fewer than 2. For example, 1 wish and 0 collections gives 1, so
        // the page finishes.
        if (wishUids == fragment.vm.wishUids || (wishUids.size + collectionsSize) < 2) {
            fragment.finish()
            return
        }
        // A false return means no dialog was shown, so the page finishes now. Otherwise it
        // finishes when the dialog is dismissed.
        if (!ReviewDialogUtil.checkAndShowRateStarDialog(
                fragment.activity,
                object : OnDismissListener {
                    override fun onDismiss() {
                        fragment.finish()
                    }
                })
        ) {
            fragment.finish()
        }
    }
}
