/*
 * Suspending step that does nothing but hide the fragment's progress indicator.
 */
package com.zaldanor.android.picturexx.recognize.fragment

suspend fun CmsDetailFragment.hideProgressStep4() =
    hideProgress()
