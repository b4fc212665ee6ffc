/*
 * Shows a non-cancelable rating prompt that offers three choices: rate in the store, send
 * feedback, or close. Each choice logs an event, calls the optional dismiss callback and
 * dismisses. Rating also refreshes the key_last_rate timestamp that was first written when the
 * view was created. Feedback posts an OpenFeedbackFragmentRequest router request instead of
 * navigating directly. onDestroy logs a close event after any of these.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.DialogRequestRatingBinding
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.base.routers.OpenFeedbackFragmentRequest
import com.zaldanor.base.routers.OpenRequestRatingDialogRequest
import com.zaldanor.base.utils.SystemUtil
import com.zaldanor.utils.app.ResUtils

class RequestRatingDialog(
    private val onDismissListener: OpenRequestRatingDialogRequest.OnRatingDialogDismissCallback? = null,
) : BaseCenterDialog() {

    private lateinit var binding: DialogRequestRatingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogRequestRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stops back presses and outside touches from closing the dialog, so the three controls
        // are the only ways out.
        isCancelable = false
        PersistData.set("key_last_rate", System.currentTimeMillis())
        super.onViewCreated(view, savedInstanceState)
        logEvent("RequestRatingDialog", null)
        binding.tvGoToRate.setSingleClickListener(600) {
            logEvent("RequestRatingDialog_Rate")
            PersistData.set("key_last_rate", System.currentTimeMillis())
            SystemUtil.startMarket(activity)
            onDismissListener?.onDismiss()
            dismiss()
        }
        binding.tvGoToFeedback.setSingleClickListener(600) {
            logEvent("RequestRatingDialog_Feedback")
            // The request carries the suggestion title string and the literal "suggestions". The
            // dialog closes right after posting, without waiting on how the request is handled.
            OpenFeedbackFragmentRequest(
                ResUtils.getString(R.string.setting_text_suggestion),
                "suggestions"
            ).post()
            onDismissListener?.onDismiss()
            dismiss()
        }
        // Uses the plain click listener rather than the single-click helper used by the other two
        // buttons.
        binding.ivClose.setOnClickListener {
            logEvent("RequestRatingDialog_NoThanks")
            onDismissListener?.onDismiss()
            dismiss()
        }
    }

    override fun onDestroy() {
        logEvent("RequestRatingDialog_Close")
        super.onDestroy()
    }

}
