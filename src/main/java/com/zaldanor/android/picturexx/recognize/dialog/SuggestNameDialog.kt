/*
 * Shows a centered dialog that asks for a name with the keyboard already open and hands the result
 * to a listener. The dialog does not dismiss itself: both buttons only call the listener, which
 * receives the dialog so it can close it.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.databinding.DialogSuggestNameBinding
import com.zaldanor.base.dialog.BaseCenterDialog

class SuggestNameDialog : BaseCenterDialog(true) {

    companion object {

        /**
         * The listener is set before show so it is in place when the view wires its buttons.
         */
        fun start(fragmentManager: FragmentManager, listener: SuggestNameDialogListener?){
            SuggestNameDialog().apply {
                this.listener = listener
            }.show(fragmentManager, "key_suggest_name_dialog")
        }
    }

    private lateinit var binding: DialogSuggestNameBinding

    private var listener: SuggestNameDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogSuggestNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        // Runs once the dialog exists, so the soft-input mode is applied to its window and
        // focusing the field brings up the keyboard.
        binding.etName.requestFocus()
    }

    private fun initListener(){
        binding.tvCancel.setSingleClickListener {listener?.onCancelClick(this)}
        // The text is trimmed before it is passed on and may be empty.
        binding.tvConfirm.setSingleClickListener {listener?.onConfirmClick(this, binding.etName.text.toString().trim())}
    }



    interface SuggestNameDialogListener {

        fun onConfirmClick(dialog: SuggestNameDialog, name: String)

        fun onCancelClick(dialog: SuggestNameDialog)
    }
}
