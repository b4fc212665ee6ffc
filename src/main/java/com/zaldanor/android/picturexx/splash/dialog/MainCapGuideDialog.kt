/*
 * Shows a guide sheet pinned to the bottom of the screen on a transparent window. It logs a show
 * event, closes on an outside touch, a back press or a tap anywhere on its container, and logs a
 * dismiss event on explicit dismiss calls. onViewCreated sets up the dialog and window and applies
 * the constructor offset as bottom padding before handing on to super.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.DialogMainCapGuideBinding
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils

class MainCapGuideDialog(private val bottomOffset: Int = 0) : BaseDialog() {

    private lateinit var binding: DialogMainCapGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogMainCapGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logEvent("identify_tip_show")
        isCancelable = true
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            setGravity(Gravity.BOTTOM)
        }
        // Bottom padding is bottomOffset plus 10 dp converted to pixels. For example, an offset of
        // 0 leaves only the 10 dp gap, and a larger offset lifts the content by that many extra
        // pixels.
        binding.llMainCapGuideContainer.setPadding(
            0,
            0,
            0,
            bottomOffset + ViewUtils.dp2px(10F)
        )
        super.onViewCreated(view, savedInstanceState)
        binding.llMainCapGuideContainer.setSingleClickListener {
            LogUtils.e("clicked dismiss")
            dismiss()
        }

    }

    /**
     * Only explicit dismiss() calls, such as the container tap, reach this override. A back press
     * or outside touch cancels the dialog without passing through here, so identify_tip_dismiss is
     * not logged in that case.
     */
    override fun dismiss() {
        super.dismiss()
        logEvent("identify_tip_dismiss")
    }
}
