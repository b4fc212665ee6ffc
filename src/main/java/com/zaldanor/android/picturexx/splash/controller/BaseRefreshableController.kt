/*
 * Connects a RefreshableViewModel to a BaseQuickAdapter list and an optional SwipeRefreshLayout.
 * Swipe and load-more gestures go through refresh and loadMore, which ask the view model to reload
 * or fetch the next page. Two LiveData observers then apply the results: the list observer maps
 * raw E items to adapter K items via convertDataList and diffs them in. The request observer stops
 * the spinner and sets the load-more footer from vm.noMore, or shows errorView on failure.
 * Subclasses supply the mapping and the content comparison.
 */
package com.zaldanor.android.picturexx.splash.controller

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.picturexx.splash.vm.RefreshableViewModel
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtils
import com.zaldanor.utils.stability.LogUtils

abstract class BaseRefreshableController<T, E, K, P>(
    private val lifecycleOwner: LifecycleOwner,
    private val vm: RefreshableViewModel<T, E, P>,
    private val adapter: BaseQuickAdapter<K, out BaseViewHolder>,
    private val srl: SwipeRefreshLayout? = null
)
        where T : APIBase, T : APIDefinition {

    /**
     * emptyView is attached only after a successful request with vm.noMore set; errorView is
     * attached after a failed one.
     */
    var emptyView: View? = null
    var errorView: View? = null
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    var onLoadMoreListener: BaseQuickAdapter.RequestLoadMoreListener? = null
    /**
     * Passed to loadMoreEnd, where true hides the "no more data" footer instead of showing it.
     */
    var goneNoMoreView: Boolean = false


    /**
     * Observers are registered during construction, and LiveData.observe must run on the main
     * thread, so the controller has to be built there.
     */
    init {
        initListener()
        addSubscription()
    }

    private fun initListener() {
        srl?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The swipe gesture goes through refresh, so the extra onRefreshListener fires as
                // well.
                refresh(lifecycleOwner)
            }
        })

        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadMore(lifecycleOwner)
            }
        }, null)
    }

    private fun addSubscription() {
        vm.getListObservable(vm.getItemClass())
            .observe(lifecycleOwner, Observer {
                ResponseUtils.handleResult(it, object : DefaultResponseHandler<List<E>>() {
                    override fun success(data: List<E>) {
                        super.success(data)

                        // Copies the converted list into a fresh list before it is handed to the
                        // diff callback.
                        val newData = convertDataList(data).toList()

                        adapter.setNewDiffData(object : BaseQuickDiffCallback<K>(newData) {
                            // Row identity for the diff is plain equals on K; areContentsTheSame
                            // falls back to the subclass's judgeItemTheSame.
                            override fun areItemsTheSame(oldItem: K & Any, newItem: K & Any): Boolean = oldItem == newItem

                            override fun areContentsTheSame(oldItem: K & Any, newItem: K & Any): Boolean =
                                oldItem == newItem || judgeItemTheSame(
                                    newItem,
                                    oldItem
                                )
                        })

                        adapter.notifyDataSetChanged()
                    }
                })
            })

        vm.getObservable(vm.getApiClass())
            .observe(lifecycleOwner, Observer {
                ResponseUtils.handleResult(it, object : DefaultResponseHandler<T>() {
                    override fun success(data: T) {
                        LogUtils.d("${vm.getApiClass().simpleName} Requested Successfully!")
                        srl?.isRefreshing = false
                        srl?.isEnabled = true

                        if (vm.noMore) {
                            adapter.loadMoreEnd(goneNoMoreView)
                            emptyView?.apply {
                                // A view that already has a parent cannot be added again, since
                                // addView throws for it, so it is attached only once.
                                if (parent == null) adapter.setEmptyView(this)
                            }
                        } else {
                            adapter.loadMoreComplete()

                            // Turns load-more back on after refresh switched it off, but only when
                            // more pages remain.
                            if (!adapter.isLoadMoreEnable) adapter.setEnableLoadMore(
                                true
                            )
                        }
                    }

                    override fun error(e: Throwable) {
                        super.error(e)
                        LogUtils.e("${vm.getApiClass().simpleName} Requested Failed!", e)
                        srl?.isRefreshing = false
                        srl?.isEnabled = true

                        // Uses the same parent check as emptyView; loadMoreFail then marks the
                        // footer as failed.
                        errorView?.apply {
                            if (parent == null) adapter.setEmptyView(this)
                        }
                        adapter.loadMoreFail()
                    }
                })
            })
    }

    /**
     * Load-more is switched off during a reload so a page request cannot run alongside it; the
     * success handler switches it back on.
     */
    fun refresh(lifecycleOwner: LifecycleOwner) {
        srl?.isEnabled = true
        adapter.setEnableLoadMore(false)
        vm.reload(lifecycleOwner)

        onRefreshListener?.onRefresh()
    }

    /**
     * Pull-to-refresh is turned back on by both the success and the error handler.
     */
    fun loadMore(lifecycleOwner: LifecycleOwner) {
        // Pull-to-refresh stays disabled until the page's answer arrives.
        if (srl?.isEnabled == true) srl.isEnabled = false

        vm.loadMore(lifecycleOwner)

        // External listeners are told only after the view model request has been issued.
        onLoadMoreListener?.onLoadMoreRequested()
    }

    /**
     * Maps one page of view-model items to the items the adapter displays.
     */
    abstract fun convertDataList(dataList: List<E>): List<K>

    /**
     * Decides whether two unequal items show the same content, so the diff can skip rebinding
     * them.
     */
    abstract fun judgeItemTheSame(newItem: K, oldItem: K): Boolean

}
