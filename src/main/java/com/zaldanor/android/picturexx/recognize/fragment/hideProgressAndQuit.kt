/*
 * Hides the progress indicator first, then calls quitPage.
 */
package com.zaldanor.android.picturexx.recognize.fragment

internal fun CmsDetailFragment.hideProgressAndQuit() {
    hideProgress()
    quitPage()
}
