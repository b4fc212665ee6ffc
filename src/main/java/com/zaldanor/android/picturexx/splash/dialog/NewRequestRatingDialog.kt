/*
 * Shows a non-cancelable rating prompt with three exits: write a review, close, and not now. Each
 * exit logs its own event, notifies the optional callback and dismisses. Showing the dialog stores
 * the current time under key_last_rate in PersistData, and choosing to review stores it again. A
 * separate close event is logged when the fragment is destroyed.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.databinding.DialogRequestRatingNewBinding
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.base.routers.OpenRequestRatingDialogRequest
import com.zaldanor.base.utils.SystemUtil

class NewRequestRatingDialog(
    private val onDismissListener: OpenRequestRatingDialogRequest.OnRatingDialogDismissCallback? = null,
) : BaseCenterDialog() {

    private lateinit var binding: DialogRequestRatingNewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogRequestRatingNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keeps back presses and outside touches from closing the dialog, so only the three
        // buttons end it.
        isCancelable = false
        // Written at display time, so the stored timestamp marks the last showing even if the user
        // never taps a button.
        PersistData.set("key_last_rate", System.currentTimeMillis())
        super.onViewCreated(view, savedInstanceState)
        logEvent("new_rating_dialog")
        binding.tvWriteReview.setSingleClickListener(600) {
            logEvent("new_rating_dialog_write_review")
            PersistData.set("key_last_rate", System.currentTimeMillis())
            SystemUtil.startMarket(activity)
            // The callback runs before dismiss, while the dialog is still attached, and the same
            // order holds for all three buttons.
            onDismissListener?.onDismiss()
            dismiss()
        }
        binding.ivClose.setSingleClickListener(600) {
            logEvent("new_rating_dialog_click_close")
            onDismissListener?.onDismiss()
            dismiss()
        }
        binding.tvNotNow.setSingleClickListener(600) {
            logEvent("new_rating_dialog_not_now")
            onDismissListener?.onDismiss()
            dismiss()
        }
    }

    /**
     * Fires after whichever button event was logged, so every exit produces its own event followed
     * by this close event.
     */
    override fun onDestroy() {
        logEvent("new_rating_dialog_close")
        super.onDestroy()
    }

}
