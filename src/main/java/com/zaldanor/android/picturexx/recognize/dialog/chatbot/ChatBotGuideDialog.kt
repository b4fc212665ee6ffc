/*
 * Shows a cancelable guide dialog pinned to the bottom-end corner of the screen over a transparent
 * window. It is inset by a fixed right margin and by a bottom offset the caller supplies.
 * onCreateView inflates the binding, and onViewCreated then configures the window and padding. The
 * companion open() builds the dialog and shows it under a fixed tag, or does nothing when no
 * FragmentManager is given.
 */
package com.zaldanor.android.picturexx.recognize.dialog.chatbot

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogChatBotGuideBinding
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.utils.app.ResUtils

class ChatBotGuideDialog(private val bottomOffset: Int = 0) : BaseDialog() {
    private lateinit var binding: DialogChatBotGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChatBotGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(R.color.transparent)
            window.setGravity(Gravity.BOTTOM or Gravity.END)
        }
        // The right padding comes from the x40 dimension, and the bottom padding is bottomOffset
        // in pixels; for example, bottomOffset 120 lifts the content 120 px above the window's
        // bottom edge.
        binding.root.setPadding(0, 0, ResUtils.getDimension(R.dimen.x40).toInt(), bottomOffset)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val TAG = "__chat_bot_guide_dialog__"

        fun open(bottomOffset: Int, fragmentManager: FragmentManager?) {
            // A null manager silently skips showing.
            fragmentManager ?: return
            val dialog = ChatBotGuideDialog(bottomOffset)
            dialog.show(fragmentManager, TAG)
        }
    }
}
