/*
 * Passed to the rating dialog on the refresh check path, so dismissing it finishes the detail
 * screen.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.utils.OnDismissListener

class QuitPageRefreshDismissListener(private val fragment: CmsDetailFragment) :
    OnDismissListener {
    override fun onDismiss() {
        fragment.finish()
    }
}
