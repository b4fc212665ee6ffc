package com.zaldanor.android.picturexx.utils

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.zaldanor.base.routers.OpenRequestRatingDialogRequest
import com.zaldanor.base.utils.DialogUtil

/**
 * The rating prompt and the self-closing notices of the result and detail pages.
 */
object ReviewDialogUtil {

    /**
     * Posts the rating dialog when OpenRequestRatingDialogRequest.checkAndShow() allows it; the
     * listener runs when that dialog is dismissed. Returns whether the dialog was posted.
     */
    fun checkAndShowRateStarDialog(activity: FragmentActivity?, listener: OnDismissListener?): Boolean {
        val manager = activity?.supportFragmentManager ?: return false
        if (!OpenRequestRatingDialogRequest.checkAndShow()) return false
        OpenRequestRatingDialogRequest(manager, object : OpenRequestRatingDialogRequest.OnRatingDialogDismissCallback {
            override fun onDismiss() {
                listener?.onDismiss()
            }
        }).post()
        return true
    }

    fun showDelayDismissDialog(
        context: Context,
        @LayoutRes layoutId: Int,
        listener: DialogInterface.OnDismissListener? = null,
    ) {
        DialogUtil.showDelayDismissDialog(context, layoutId, listener)
    }

    fun showDelayDismissDialog(
        context: Context,
        text: String,
        listener: DialogInterface.OnDismissListener? = null,
    ) {
        DialogUtil.showDelayDismissDialog(context, text, listener)
    }
}
