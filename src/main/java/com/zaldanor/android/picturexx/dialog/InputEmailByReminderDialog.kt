package com.zaldanor.android.picturexx.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.picturexx.databinding.DialogInputEmailByReminderBinding
import com.zaldanor.base.dialog.BaseBottomDialog
import com.zaldanor.base.dialog.BaseDialog

/**
 * Both callbacks receive this dialog so the listener can decide when to close it.
 */
class InputEmailByReminderDialog(
    private val onEmailReminderListener: OnEmailReminderListener? = null
) : BaseBottomDialog() {

    interface OnEmailReminderListener {
        fun onEmailSubmit(dialog: BaseDialog, email: String)
        fun onNoNeed(dialog: BaseDialog)
    }

    private lateinit var binding: DialogInputEmailByReminderBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment attaches the returned root view itself.
        binding = DialogInputEmailByReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside these lambdas `this` is the dialog, since the content lambda has no receiver.
        binding.composeView.setContent {
            InputEmailByReminderDialogView(
                Modifier,
                onInputEmail = {
                    onEmailReminderListener?.onEmailSubmit(this, it)
                },
                onNoNeed = {
                    onEmailReminderListener?.onNoNeed(this)
                }
            )
        }

    }

    companion object {
        fun open(listener: OnEmailReminderListener, fragmentManager: FragmentManager?) {
            // With no fragment manager nothing is shown and the listener is never called.
            fragmentManager ?: return
            val dialog = InputEmailByReminderDialog(listener)
            dialog.show(fragmentManager, "__input_email_by_reminder_dialog__")
        }
    }
}
