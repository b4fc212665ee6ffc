/*
 * Asks the user to watch an ad or go back to the camera, and passes each choice, with the dialog,
 * to a listener. The listener can be given at construction or later through setListener. Each
 * click reads the listener field at the moment it happens, so a later setListener still takes
 * effect.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.base.dialog.BaseCenterDialog

/**
 * 观看激励广告弹窗
 */
class WatchAdConfirmDialog(private var listener: OnAdConfirmClickListener? = null) : BaseCenterDialog() {


    private fun initListener() {
        requireView().findViewById<View>(R.id.tv_watch_ad).setSingleClickListener {
            listener?.onWatchAdClick(this)
        }
        requireView().findViewById<View>(R.id.tv_back_to_camera).setSingleClickListener {
            listener?.onBackToCamera(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_watch_ad_confirm_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close it, so one of the two buttons has to lead to
        // closing it.
        isCancelable = false
        initListener()
    }

    fun setListener(listener: OnAdConfirmClickListener?) {
        this.listener = listener
    }

    /**
     * Needs the view made in onCreateView; if called before that view exists, requireView throws
     * IllegalStateException.
     */
    fun setPrice(price: String) {
        requireView().findViewById<TextView>(R.id.tv_pay_to_skip_ad).text = price
    }

    interface OnAdConfirmClickListener {
        fun onWatchAdClick(dialog: DialogFragment)
        fun onBackToCamera(dialog: DialogFragment)
    }
}
