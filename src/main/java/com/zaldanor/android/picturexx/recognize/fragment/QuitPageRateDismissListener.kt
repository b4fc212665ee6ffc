/*
 * Passed to the rating dialog on the rate check path, so closing that dialog finishes the detail
 * screen.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.utils.OnDismissListener

class QuitPageRateDismissListener(private val fragment: CmsDetailFragment) :
    OnDismissListener {
    override fun onDismiss() {
        fragment.finish()
    }
}
