/*
 * Shows a dialog pinned to the bottom edge of the screen. onCreate picks the DialogBottom style
 * with no title, and onStart sets bottom gravity, full width and content height on the window.
 */
package com.zaldanor.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zaldanor.android.ui.R

/** A dialog along the bottom edge of the screen, its full width. */
abstract class BaseBottomDialog : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogBottom)
    }

    override fun onStart() {
        super.onStart()
        // This runs after BaseDialog.onStart has made the window background transparent. Nothing
        // is sized when there is no dialog or no window.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
