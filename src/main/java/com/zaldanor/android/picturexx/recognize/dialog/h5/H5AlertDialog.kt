/*
 * Shows a centered dialog whose body is a Compose layout displaying alertContent. The layout's
 * click is forwarded to an optional listener together with this dialog. The companion show()
 * creates it and shows it under a fixed tag, skipping when no FragmentManager is given.
 */
package com.zaldanor.android.picturexx.recognize.dialog.h5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.picturexx.recognize.databinding.LayoutEmptyComposeDialogBinding
import com.zaldanor.base.dialog.BaseCenterDialog

class H5AlertDialog(
    private val alertContent: String,
    private val alertClickListener: AlertClickListener?,
) : BaseCenterDialog() {

    /**
     * With no arguments the content is empty and the listener is null, so clicks do nothing.
     */
    constructor() : this("", null)
    constructor(alertContent: String) : this(alertContent, null)

    private lateinit var binding: LayoutEmptyComposeDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutEmptyComposeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on the binding assigned in onCreateView, which runs before this method.
        binding.composeView.setContent {
            H5AlertLayout(
                modifier = Modifier,
                alertContent = alertContent,
                onClickAction = {
                    alertClickListener?.onClick(this)
                }
            )
        }
    }


    companion object {
        private const val H5_ALERT_DIALOG_TAG = "__h5_alert_dialog__"

        @JvmStatic
        fun show(fragmentManager: FragmentManager?, alertContent: String, alertClickListener: AlertClickListener) {
            if (fragmentManager == null) {
                return
            }
            val dialog = H5AlertDialog(alertContent, alertClickListener)
            dialog.show(fragmentManager, H5_ALERT_DIALOG_TAG)
        }
    }
}
