/*
 * Shows a non-cancelable dialog at the bottom of the screen whose message embeds an
 * "(openCount/MAX_COUNT)" counter and offers an unlock button and a close button. The static open
 * returns null without showing anything when the FragmentManager is missing or the count is zero
 * or less. Otherwise it shows the dialog and returns it. initView formats the message, colors the
 * count digits and the tomorrow phrase, and forwards both button taps to the listener.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogIdLimitationBinding
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.utils.app.ResUtils

/**
 * openCount is only displayed; the dialog never compares it with MAX_COUNT.
 */
class IDLimitationDialog @JvmOverloads constructor(
    private val openCount: Int = 0, private val onIDLimitationDialogListener: OnIDLimitationDialogListener? = null
) : BaseDialog() {
    companion object {
        const val MAX_COUNT = 3

        @JvmStatic
        fun open(
            fragmentManager: FragmentManager?, count: Int, onIDLimitationDialogListener: OnIDLimitationDialogListener?
        ): IDLimitationDialog? {
            if (fragmentManager == null) return null

            if (count <= 0) return null

            val dialog = IDLimitationDialog(count, onIDLimitationDialogListener)
            dialog.show(fragmentManager, "__id_limitation_dialog__")
            return dialog
        }
    }

    interface OnIDLimitationDialogListener {
        fun onUnlockIDLimitation(dialog: BaseDialog)
        fun onClose(dialog: BaseDialog)
    }

    private lateinit var binding: DialogIdLimitationBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogIdLimitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Not being cancelable, the dialog also ignores the back key.
        dialog?.setCancelable(false)
        // 禁止用户点击空白时取消展示
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        // Example: openCount 2 gives "(2/3)", which the string resource embeds in the message.
        val countRangeText = "($openCount/$MAX_COUNT)"
        val text = ResUtils.getString(R.string.cameralimit_runoutofids_text, countRangeText)

        val sbText = SpannableStringBuilder(text)
        // indexOf finds the first occurrence of the digits anywhere in the formatted message, so
        // if the same digits appear earlier, that earlier spot is colored instead. A result of -1
        // skips coloring.
        val openCountIndex = sbText.indexOf(openCount.toString())
        if (openCountIndex != -1) {
            val openCountTextColorSpan = ForegroundColorSpan(Color.parseColor("#F3871A"))
            sbText.setSpan(
                openCountTextColorSpan, openCountIndex, openCountIndex + openCount.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val tomorrowText = ResUtils.getString(R.string.cameralimit_tomorrow_text)
        // The phrase comes from its own resource, so it is colored only when the formatted message
        // contains that exact text.
        val tomorrowIndex = sbText.indexOf(tomorrowText)
        if (tomorrowIndex != -1) {
            val tomorrowTextColorSpan = ForegroundColorSpan(Color.parseColor("#F3871A"))
            sbText.setSpan(tomorrowTextColorSpan, tomorrowIndex, tomorrowIndex + tomorrowText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvIdLimitationDescription.text = sbText

        // Neither button dismisses the dialog here. Each passes this dialog to the listener, so
        // with a null listener a tap does nothing.
        binding.tvIdUnlockLimitation.setSingleClickListener {
            onIDLimitationDialogListener?.onUnlockIDLimitation(this)
        }

        binding.ivClose.setSingleClickListener {
            onIDLimitationDialogListener?.onClose(this)
        }
    }
}
