/*
 * Restores the outlined background of a row's name_ll once its delete popup closes, undoing the
 * highlight set on long press.
 */
package com.zaldanor.android.picturexx.fragment

import android.view.View
import android.widget.PopupWindow

import com.zaldanor.android.picturexx.R

class ResetNameBackgroundOnDismiss(private val view: View) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        view.findViewById<View>(R.id.name_ll).setBackgroundResource(R.drawable.rectangle_e6e6e6_outline)
    }
}
