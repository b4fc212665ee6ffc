/*
 * Shows a one-button calibration notice and relays its closing to a caller-supplied callback. The
 * companion show is the entry point. It returns early for a null FragmentManager, stores the
 * listener on a new instance and shows it under a fixed tag. onViewCreated logs the show and wires
 * the got-it button to dismiss. onDismiss then forwards the close to the listener before the base
 * handling runs.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.DialogMetalDetectorCalibrateBinding
import com.zaldanor.base.dialog.BaseCenterDialog

class MetalDetectorCalibrateDialog : BaseCenterDialog() {

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            onDismissListener: PopupWindow.OnDismissListener?,
        ) {
            // With no manager, nothing is shown and the listener is never called.
            if (fragmentManager == null) return
            val dialog = MetalDetectorCalibrateDialog()
            dialog.onDismissListener = onDismissListener
            dialog.show(fragmentManager, "__metal_detector_calibrate_dialog__")
        }
    }

    /**
     * Set only by the companion show. An instance created any other way has no listener to notify.
     */
    private var onDismissListener: PopupWindow.OnDismissListener? = null
    private lateinit var binding: DialogMetalDetectorCalibrateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_metal_detector_calibrate,
                container,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("calibratedialog_show")
        binding.tvGotIt.setSingleClickListener {
            logEvent("calibratedialog_gotit_click")
            dismiss()
        }
    }

    /**
     * Runs on dismissal whether it comes from the got-it tap or another close path. The listener
     * is called first, then the base class finishes the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.onDismiss()
        super.onDismiss(dialog)
    }
}
