/*
 * Shows an update prompt whose only button opens the store listing through SystemUtil.startMarket.
 * A caller chains setForced before showing, onViewCreated turns that flag into the dialog's
 * cancelable state, and the click handler reads that state to decide whether to close.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.DialogForceUpdateBinding
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.base.utils.SystemUtil

class ForceUpdateDialog : BaseCenterDialog() {

    private lateinit var binding: DialogForceUpdateBinding

    private var isForced = false

    /**
     * Takes effect only if called before the view is created, because isForced is read just once
     * in onViewCreated; returns this for chaining.
     */
    fun setForced(forced: Boolean): ForceUpdateDialog {
        isForced = forced
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogForceUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvContent.setText(R.string.warning_text_update)
        isCancelable = !isForced

        binding.tvUpdate.setSingleClickListener(600) {
            SystemUtil.startMarket(activity)
            // When forced, isCancelable is false, so the dialog stays up after the store opens and
            // back presses cannot close it.
            if (isCancelable) {
                dismiss()
            }
        }
    }
}
