package com.zaldanor.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

/**
 * A page built on a data-binding layout: [getLayoutId] is inflated into [binding] (bound to the view's
 * lifecycle), then [doCreateView] builds the page.
 */
abstract class CommonFragment<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T

    abstract fun getLayoutId(): Int

    abstract fun doCreateView(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doCreateView(savedInstanceState)
    }

    /** A view model of this page. */
    fun <V : ViewModel> getViewModel(clazz: Class<V>): V = ViewModelProvider(this)[clazz]

    /** A view model shared by the pages of this page's activity. */
    fun <V : ViewModel> getSharedViewModel(clazz: Class<V>): V = ViewModelProvider(requireActivity())[clazz]

    private var eventBusRegistered = false

    /** Subscribes this page to EventBus until it is destroyed; a second call does nothing. */
    protected fun registerEventBus() {
        if (eventBusRegistered) return
        EventBus.getDefault().register(this)
        eventBusRegistered = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this)
            eventBusRegistered = false
        }
    }
}
