/*
 * Gives bottom sheet dialogs a view binding tied to the life of their view, and a fixed theme.
 * onCreateView gets the binding from getViewBinding, keeps it and returns its root. onViewCreated
 * then calls doCreateView, where the binding is ready, and onDestroyView drops it again.
 */
package com.zaldanor.android.ui.base.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldanor.android.ui.R
import com.zaldanor.base.presenter.ILogEvent

/**
 * A bottom sheet with rounded top corners whose content is the view binding of [getViewBinding]; it
 * builds itself in [doCreateView].
 */
abstract class BaseBottomSheetDialogFragment<T : ViewBinding> : BottomSheetDialogFragment(), ILogEvent {
    private var _binding: T? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws IllegalStateException through
     * checkNotNull.
     */
    protected val binding: T
        get() = checkNotNull(_binding) { "binding used outside the view's life" }

    abstract fun getLogPageName(): String

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun doCreateView(savedInstanceState: Bundle?)

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = getViewBinding(inflater, container)
        _binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doCreateView(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the old view tree from being held while the fragment object
        // itself lives on.
        _binding = null
    }
}
