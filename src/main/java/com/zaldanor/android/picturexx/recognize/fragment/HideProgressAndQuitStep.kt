/*
 * Hides the progress indicator, then leaves the page through quitPage.
 */
package com.zaldanor.android.picturexx.recognize.fragment

suspend fun CmsDetailFragment.hideProgressAndQuitStep() {
    hideProgress()
    quitPage()
}
