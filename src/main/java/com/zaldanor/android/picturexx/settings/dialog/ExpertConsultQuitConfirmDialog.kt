/*
 * Shows a centered confirmation with a discard button and a cancel button, and logs its opening,
 * each button tap and its closing. Discard hands the shown dialog and a which value of 0 to the
 * caller's click listener and leaves closing to that listener. Cancel dismisses the dialog itself.
 * The companion open builds an instance with the listener and shows it under a fixed tag.
 */
package com.zaldanor.android.picturexx.settings.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.databinding.DialogExpertConsultQuitConfirmBinding
import com.zaldanor.base.dialog.BaseCenterDialog

class ExpertConsultQuitConfirmDialog(private val onClickListener:DialogInterface.OnClickListener? = null) : BaseCenterDialog() {

    private var _binding: DialogExpertConsultQuitConfirmBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogExpertConsultQuitConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logEvent("consult_expert_page_confirm_quit")
        super.onViewCreated(view, savedInstanceState)
        binding.tvDiscard.setSingleClickListener {
            logEvent("consult_expert_page_confirm_quit_confirm")
            // This tap does not dismiss the dialog, so with a null listener it only logs.
            onClickListener?.onClick(dialog, 0)
        }
        binding.tvCancel.setSingleClickListener {
            logEvent("consult_expert_page_confirm_quit_cancel")
            // dismiss leads to onDismiss, so a cancel tap logs both the cancel event and the close
            // event.
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        logEvent("consult_expert_page_confirm_quit_close")
    }

    companion object {
        fun open(fragmentManager: FragmentManager, onClickListener:DialogInterface.OnClickListener?) {
            ExpertConsultQuitConfirmDialog(onClickListener).show(fragmentManager,"expert_consult_quit_confirm_dialog")
        }
    }
}
