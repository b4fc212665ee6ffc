package com.zaldanor.android.picturexx.splash.controller

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.network.model.Status

/**
 * Joins a paged view model to its list: pull-to-refresh reloads, the adapter's load-more asks the next
 * page, each list the view model posts replaces the adapter's data, and the page's answer ends the
 * refresh and load-more marks (the empty view once nothing is listed, the error view on a failure).
 */
abstract class BasePageableController<T, E>(
    private val lifecycleOwner: LifecycleOwner,
    private val vm: PageableViewModel<T, E>,
    private val adapter: BaseQuickAdapter<E, out BaseViewHolder>,
    private val srl: SwipeRefreshLayout?
) where T : APIBase, T : APIDefinition {

    private var emptyView: View? = null
    private var errorView: View? = null
    private var goneNoMoreView = false

    init {
        srl?.setOnRefreshListener { refresh() }
        adapter.setOnLoadMoreListener({ loadMore() }, null)
        vm.getListObservable(vm.getItemClass()).observe(lifecycleOwner, Observer {
            if (it.status == Status.SUCCESS) adapter.setNewData(it.data?.toMutableList())
        })
        vm.getObservable(vm.getApiClass()).observe(lifecycleOwner, Observer {
            srl?.isRefreshing = false
            if (it.status == Status.SUCCESS) {
                if (vm.noMore) adapter.loadMoreEnd(goneNoMoreView) else adapter.loadMoreComplete()
                if (vm.dataList.isEmpty()) showInList(emptyView)
            } else if (it.status == Status.ERROR) {
                adapter.loadMoreFail()
                if (vm.dataList.isEmpty()) showInList(errorView)
            }
        })
    }

    /** A view stands in one parent only: it is shown when it is in none. */
    private fun showInList(view: View?) {
        if (view != null && view.parent == null) adapter.setEmptyView(view)
    }

    fun setEmptyView(view: View?) {
        emptyView = view
    }

    fun setErrorView(view: View) {
        errorView = view
    }

    fun setGoneNoMoreView(gone: Boolean) {
        goneNoMoreView = gone
    }

    fun refresh() {
        srl?.isRefreshing = true
        vm.reload()
    }

    fun loadMore() {
        vm.loadMore()
    }
}
