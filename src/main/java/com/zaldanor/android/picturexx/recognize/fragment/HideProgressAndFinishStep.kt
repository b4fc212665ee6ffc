/*
 * Hides the progress indicator, then finishes the hosting activity if attached.
 */
package com.zaldanor.android.picturexx.recognize.fragment

suspend fun CmsDetailFragment.hideProgressAndFinishStep() {
    hideProgress()
    activity?.finish()
}
