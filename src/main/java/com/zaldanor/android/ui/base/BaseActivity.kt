package com.zaldanor.android.ui.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.base.presenter.IProgress

/**
 * The base of the app's screens: [beforeCreate] runs before the activity is created, then the layout of
 * [getLayoutId] (if any) is set and [doCreateView] builds the screen. The page name of
 * [getLogPageName] is logged as the page's open and close events.
 */
abstract class BaseActivity : RuntimePermissionActivity(), ILogEvent, IProgress {

    /** The screen's layout; 0 when the activity sets its content itself. */
    open fun getLayoutId(): Int = 0

    open fun getLogPageName(): String? = null

    open fun beforeCreate(savedInstanceState: Bundle?) {}

    open fun doCreateView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        val layoutId = getLayoutId()
        if (layoutId != 0) setContentView(layoutId)
        getLogPageName()?.takeIf { it.isNotEmpty() }?.let { logEvent("${it}_open") }
        doCreateView(savedInstanceState)
    }

    override fun onDestroy() {
        getLogPageName()?.takeIf { it.isNotEmpty() }?.let { logEvent("${it}_close") }
        super.onDestroy()
    }

    fun <T : ViewModel> getViewModel(clazz: Class<T>): T = ViewModelProvider(this)[clazz]

    /** Arguments added to every event this page logs (an event's own arguments win). */
    private val commonEventArgs = Bundle()

    fun updateCommonEventArgs(vararg args: Pair<String, Any?>) {
        commonEventArgs.putAll(logEventBundleOf(*args))
    }

    override fun logEvent(event: String, bundle: Bundle?) {
        if (commonEventArgs.isEmpty) {
            super.logEvent(event, bundle)
        } else {
            super.logEvent(event, Bundle(commonEventArgs).apply { bundle?.let { putAll(it) } })
        }
    }
}
