/*
 * Ends the detail screen when a dialog using this listener is dismissed, by finishing the
 * fragment.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.utils.OnDismissListener

class QuitPageDismissListener(private val fragment: CmsDetailFragment) :
    OnDismissListener {
    override fun onDismiss() {
        fragment.finish()
    }
}
