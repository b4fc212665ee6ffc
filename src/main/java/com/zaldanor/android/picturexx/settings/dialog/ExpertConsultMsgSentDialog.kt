/*
 * Shows a centered dialog that the user can leave only through its OK button, and logs its open,
 * OK and close events. Tapping OK dismisses the dialog, which runs onDismiss; that passes the
 * dismissal on to the optional listener given to the constructor and logs the close.
 */
package com.zaldanor.android.picturexx.settings.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.databinding.DialogExpertConsultMsgSentBinding
import com.zaldanor.base.dialog.BaseCenterDialog

class ExpertConsultMsgSentDialog(private val dismissListener:DialogInterface.OnDismissListener? = null): BaseCenterDialog() {

    private var _binding: DialogExpertConsultMsgSentBinding? = null
    /**
     * Valid only from onCreateView on; the !! throws if read earlier.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogExpertConsultMsgSentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("consult_expert_page_result_dialog")
        // Back presses and outside touches no longer close it, so the OK button is the user's
        // exit.
        isCancelable = false
        binding.tvExpertConsultSentOk.setSingleClickListener{
            logEvent("consult_expert_page_result_dialog_ok")
            this@ExpertConsultMsgSentDialog.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
        logEvent("consult_expert_page_result_dialog_close")
    }

}
