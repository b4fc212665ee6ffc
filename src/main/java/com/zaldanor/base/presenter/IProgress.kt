package com.zaldanor.base.presenter

import androidx.fragment.app.Fragment

/**
 * A screen that can show a progress indicator. A fragment's defaults hand the call to its activity when
 * that activity shows progress itself.
 */
interface IProgress {
    fun showProgress(content: String, cancelable: Boolean) {
        ((this as? Fragment)?.activity as? IProgress)?.showProgress(content, cancelable)
    }

    fun showProgress(strResId: Int) {
        ((this as? Fragment)?.activity as? IProgress)?.showProgress(strResId)
    }

    fun showProgress() {
        ((this as? Fragment)?.activity as? IProgress)?.showProgress()
    }

    fun hideProgress() {
        ((this as? Fragment)?.activity as? IProgress)?.hideProgress()
    }
}
