/*
 * Shows a centered, non-cancelable confirmation dialog once a cancel-request email has been sent.
 * Tapping OK logs send_cancel_email_succeed_ok with a type derived from
 * AppViewModel.membershipManageType, dismisses the dialog and finishes the host activity. The back
 * key only dismisses the dialog and leaves the activity open.
 */
package com.zaldanor.android.picturexx.settings.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.base.viewmodel.AppViewModel
import com.mirivex.generatedAPI.api.enums.ManagerSubscriptionPageType

class MembershipGotItDialog : BaseCenterDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.dialog_member_manage_got_it,
            container,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither touches outside nor the dialog's own back handling cancel it; back is handled by
        // the key listener set in initListener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        initListener()
    }

    private fun initListener() {
        // view!! depends on this being called from onViewCreated, after the view exists.
        val tvOkBtn = view!!.findViewById<TextView>(R.id.tv_ok_btn)
        tvOkBtn.setSingleClickListener {
            // PAGE1 maps to "six" and PAGE2 to "seven"; any other type logs an empty string.
            val type: String = when (AppViewModel.membershipManageType) {
                ManagerSubscriptionPageType.PAGE1 -> "six"
                ManagerSubscriptionPageType.PAGE2 -> "seven"
                else -> ""
            }
            logEvent(
                "send_cancel_email_succeed_ok",
                logEventBundleOf("type" to type)
            )
            dialog?.dismiss()
            activity?.finish()
        }
        dialog?.setOnKeyListener(@SuppressLint("UseRequireInsteadOfGet")
        object : DialogInterface.OnKeyListener {
            override fun onKey(v: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                // It acts on key up, meaning any action other than ACTION_DOWN, so one press
                // dismisses once. Returning true consumes the event so the dialog's default back
                // handling does not run. Down events return false, and because the dialog is
                // non-cancelable they cancel nothing.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_DOWN) {
                    v!!.dismiss()
                    return true
                }
                return false
            }
        })
    }
}
