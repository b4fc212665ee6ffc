/*
 * Shows a bottom-sheet warning that reports its life to an optional callback. onOpen fires once
 * the view is created, and onClose fires when the close text is tapped, just before the dialog
 * dismisses itself.
 */
package com.zaldanor.android.picturexx.recognize.dialog.toxicity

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

    private lateinit var binding: DialogCustomToxicNoteWarningBinding
    private var onDialogStatusListener: OnDialogStatusCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_toxic_note_warning, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs during view creation, so a callback set after the view exists misses onOpen
        // and only ever sees onClose.
        onDialogStatusListener?.onOpen()

        binding.tvClose.setSingleClickListener {
            onDialogStatusListener?.onClose()
            this.dismiss()
        }
    }

    /**
     * There is a single callback slot, so each call replaces any earlier callback.
     */
    fun setOnDialogCloseListener(listener: OnDialogStatusCallback) {
        this.onDialogStatusListener = listener
    }

    interface OnDialogStatusCallback {
        fun onOpen()
        fun onClose()
    }
}
