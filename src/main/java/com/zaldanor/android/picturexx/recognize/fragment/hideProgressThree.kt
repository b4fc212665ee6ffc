/*
 * Hides the fragment's progress indicator and does nothing else.
 */
package com.zaldanor.android.picturexx.recognize.fragment

internal fun CmsDetailFragment.hideProgressThree() {
    hideProgress()
}
