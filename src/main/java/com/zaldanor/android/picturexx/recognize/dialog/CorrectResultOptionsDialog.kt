/*
 * Shows a dialog with three choices at the bottom of the screen: correct the result, edit the
 * name, or cancel. The static show builds the dialog with its listener and adds it under a fixed
 * tag. The binding is inflated in onCreateView, the click handlers are set in onViewCreated, and
 * onStart stretches the window to full width. Each choice calls the listener with this dialog
 * first and dismisses the dialog afterwards.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.databinding.DialogCorrectResultOptionsBinding
import com.zaldanor.base.dialog.BaseDialog

/**
 * The listener is optional; when it is null, every option only dismisses the dialog.
 */
class CorrectResultOptionsDialog(private val listener: OnOptionSelectedListener? = null) :
    BaseDialog() {

    private lateinit var binding: DialogCorrectResultOptionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCorrectResultOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCorrectResult.setSingleClickListener {
            listener?.onCorrectResultClick(this)
            dismiss()
        }

        binding.tvEditName.setSingleClickListener {
            listener?.onEditNameClick(this)
            dismiss()
        }

        binding.tvCancel.setSingleClickListener {
            listener?.onCancel(this)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    interface OnOptionSelectedListener {
        fun onCorrectResultClick(dialog: BaseDialog)
        fun onEditNameClick(dialog: BaseDialog)
        fun onCancel(dialog: BaseDialog)
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager?, listener: OnOptionSelectedListener?) {
            // With no FragmentManager nothing is shown and the listener is never called.
            if (fragmentManager == null) return
            val dialog = CorrectResultOptionsDialog(listener)
            dialog.show(fragmentManager, "__correct_result_options_dialog__")
        }
    }
}
