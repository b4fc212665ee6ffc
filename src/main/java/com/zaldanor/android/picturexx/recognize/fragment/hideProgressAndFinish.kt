/*
 * Hides the progress indicator, then finishes the host activity if attached.
 */
package com.zaldanor.android.picturexx.recognize.fragment

internal fun CmsDetailFragment.hideProgressAndFinish() {
    hideProgress()
    activity?.finish()
}
