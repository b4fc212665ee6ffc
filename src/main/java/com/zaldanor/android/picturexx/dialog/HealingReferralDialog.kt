package com.zaldanor.android.picturexx.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.databinding.DialogHealingReferralBinding
import com.zaldanor.base.dialog.BaseDialog

class HealingReferralDialog(private val onHealingReferralDialogListener: OnHealingReferralDialogListener? = null) :
    BaseDialog() {

    companion object {
        private const val TAG = "__healing_referral_dialog__"
        private const val KEY_HAS_SHOWN_HEALING_REFERRAL_DIALOG =
            "__key_has_shown_healing_referral_dialog__"

        /**
         * Returns false when the key was never stored.
         */
        fun checkIfHasShown(): Boolean {
            return PersistData.get(KEY_HAS_SHOWN_HEALING_REFERRAL_DIALOG, false)
        }

        fun show(
            fragmentManager: FragmentManager?,
            onHealingReferralDialogListener: OnHealingReferralDialogListener?
        ) {
            // A second call is ignored while isShowing is set; a null manager returns before the
            // flag changes.
            if (fragmentManager == null || isShowing) return
            isShowing = true

            // Persisted before the dialog is shown, so checkIfHasShown() reports true even if the
            // user closes it without acting.
            PersistData.set(KEY_HAS_SHOWN_HEALING_REFERRAL_DIALOG, true)
            HealingReferralDialog(onHealingReferralDialogListener)
                .show(fragmentManager, TAG)
        }

        private var isShowing: Boolean = false
    }

    private lateinit var binding: DialogHealingReferralBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHealingReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Full width, content height, anchored to the bottom of the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside taps cannot dismiss, so every dismissal goes through a path that notifies the
        // listener.
        dialog?.setCanceledOnTouchOutside(false)

        // Only the key-down of Back is handled and consumed; it reports a close exactly like the
        // close icon.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                onHealingReferralDialogListener?.onCloseDialogClick()
                dismiss()
                true
            } else false
        }

        // Fires each time the view is created.
        onHealingReferralDialogListener?.onShow()

        binding.composeView.setContent {
            HealingReferralDialogUI(Modifier) {
                onHealingReferralDialogListener?.onDownloadButtonClick()
                dismiss()
            }
        }

        binding.ivClose.setSingleClickListener {
            onHealingReferralDialogListener?.onCloseDialogClick()
            dismiss()
        }
    }

    interface OnHealingReferralDialogListener {
        fun onShow()
        fun onDownloadButtonClick()
        fun onCloseDialogClick()
    }
}
