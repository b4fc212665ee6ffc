package com.zaldanor.android.ui.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.zaldanor.android.ui.R
import com.zaldanor.base.presenter.ILogEvent

/** A plain dialog over [activity]: shows [getLayoutId] and sets itself up in [initView]. */
abstract class BaseDialog(protected val activity: Activity) : Dialog(activity, R.style.BaseDialog), ILogEvent {
    abstract fun getLayoutId(): Int

    abstract fun getLogPageName(): String

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
    }

    /** Makes the dialog [percent] of the screen width wide. */
    fun setDialogWidthPercent(percent: Float) {
        val width = (activity.resources.displayMetrics.widthPixels * percent).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
