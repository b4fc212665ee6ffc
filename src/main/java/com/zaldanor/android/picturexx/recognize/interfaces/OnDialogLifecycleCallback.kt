package com.zaldanor.android.picturexx.recognize.interfaces

/**
 * Both methods are abstract, so every implementer must handle show and close.
 */
interface OnDialogLifecycleCallback {
    /**
     * Callback when dialog closes.
     */
    fun onClose()

    /**
     * Callback when dialog shows.
     */
    fun onShow()
}
