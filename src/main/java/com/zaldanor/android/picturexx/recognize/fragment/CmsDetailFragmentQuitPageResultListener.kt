/*
 * Finishes the given fragment when a dismissed dialog reports back through OnDismissListener.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.picturexx.utils.OnDismissListener

/**
 * Listener for quit page result
 */
class CmsDetailFragmentQuitPageResultListener internal constructor(
    private val fragment: CmsDetailFragment
) : OnDismissListener {
    override fun onDismiss() {
        fragment.finish()
    }
}
