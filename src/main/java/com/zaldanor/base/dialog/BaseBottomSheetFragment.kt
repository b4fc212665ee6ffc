package com.zaldanor.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest

/**
 * A bottom sheet with a layout of its own (layoutResId, set up in initView) whose events are named
 * after its page (getLogPageName) and carry the arguments given to updateCommonEventArgs.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    private val commonEventArgs = LinkedHashMap<String, Any?>()

    abstract fun layoutResId(): Int

    abstract fun initView(rootView: View)

    abstract fun getLogPageName(): String

    fun updateCommonEventArgs(vararg pairs: Pair<String, Any?>) {
        pairs.forEach { commonEventArgs[it.first] = it.second }
    }

    fun logEvent(event: String, bundle: Bundle? = null) {
        val args = logEventBundleOf(*commonEventArgs.toList().toTypedArray())
        bundle?.let { args.putAll(it) }
        LogEventRequest(event, args).post()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }
}
