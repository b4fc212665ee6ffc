/*
 * Shows a bottom-sheet warning inflated with data binding and reports its lifetime to one optional
 * callback. onOpen fires once the view exists, and onClose fires when the close text is tapped,
 * just before the dialog dismisses itself, so the callback has to be registered before the dialog
 * is shown.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogCustomToxicNoteWarningBinding
import com.zaldanor.base.dialog.BaseBottomDialog

class CustomToxicNoteWarningDialog : BaseBottomDialog() {
    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    private lateinit var binding: DialogCustomToxicNoteWarningBinding

    interface OnDialogStatusCallback {
        fun onOpen()
        fun onClose()
    }

    private var onDialogStatusListener: OnDialogStatusCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_custom_toxic_note_warning,
            container, true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onDialogStatusListener?.onOpen()
        binding.tvClose.setSingleClickListener {
            onDialogStatusListener?.onClose()
            dismiss()
        }
    }

    /**
     * Registers the one callback used for both onOpen and onClose; set it before showing, because
     * onOpen is read in onViewCreated.
     */
    fun setOnDialogCloseListener(listener: OnDialogStatusCallback) {
        this.onDialogStatusListener = listener
    }
}
