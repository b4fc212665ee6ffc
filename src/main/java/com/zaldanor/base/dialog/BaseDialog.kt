package com.zaldanor.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zaldanor.base.presenter.ILogEvent

/**
 * The app's dialogs: a DialogFragment without a title whose window is see-through, so the layout draws
 * its own card. Subclasses inflate their layout in onCreateView.
 */
abstract class BaseDialog : DialogFragment(), ILogEvent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
