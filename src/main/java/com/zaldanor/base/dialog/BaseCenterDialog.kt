package com.zaldanor.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * A dialog in the middle of the screen, the width of the screen less a margin on each side; a tap
 * outside it closes it when [cancelOutside] and the dialog is cancelable.
 */
abstract class BaseCenterDialog(private val cancelOutside: Boolean = true) : BaseDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isCancelable) dialog?.setCanceledOnTouchOutside(cancelOutside)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val margin = (resources.displayMetrics.density * SIDE_MARGIN_DP).toInt()
            window.setGravity(Gravity.CENTER)
            window.setLayout(resources.displayMetrics.widthPixels - 2 * margin, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private companion object {
        const val SIDE_MARGIN_DP = 32
    }
}
