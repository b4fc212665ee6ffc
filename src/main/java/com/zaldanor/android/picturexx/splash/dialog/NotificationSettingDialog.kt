/*
 * Shows a centered dialog about notification permission. The allow button opens the app's system
 * details settings screen and then closes the dialog, while the disallow button only closes it.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.base.utils.SystemUtil

class NotificationSettingDialog : BaseCenterDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_notification_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A 600 ms single-click guard stops a quick double tap from opening the settings screen
        // twice.
        requireView().findViewById<TextView>(R.id.tv_allow).setSingleClickListener(600L) {
            SystemUtil.openApplicationDetailsSetting(activity)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_disallow).setOnClickListener {
            dismiss()
        }
    }

}
