/*
 * Adapts a plain lambda to the rating dialog's dismiss callback and invokes it on dismiss.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.base.routers.OpenRequestRatingDialogRequest

internal class RatingDismissCallback(
    private val callback: () -> Unit
) : OpenRequestRatingDialogRequest.OnRatingDialogDismissCallback {
    override fun onDismiss() {
        callback.invoke()
    }
}
