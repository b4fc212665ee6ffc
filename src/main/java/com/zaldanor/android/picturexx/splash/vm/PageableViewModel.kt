/*
 * reload() restarts at page 1, loadMore() asks for the next page, and load() merges each
 * successful page into dataList. Only one request runs at a time, tracked by loading: reload
 * cancels the running one and loadMore waits for it to end.
 */
package com.zaldanor.android.picturexx.splash.vm

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * A list loaded page by page (1, 2, 3 ...). Each answer is posted to getObservable(getApiClass()); its
 * items, less those already listed (by getItemId), are added to dataList, and the whole list is posted to
 * getListObservable(getItemClass()). A page without items means there are no more.
 */
abstract class PageableViewModel<T, E> : BaseViewModel()
        where T : APIBase, T : APIDefinition {

    var dataList: MutableList<E> = mutableListOf()

    var noMore = false

    /**
     * The last page that loaded successfully; loadMore asks for this plus one.
     */
    private var page = 1

    /**
     * Non-null while a request is in flight; both the success and the error callback clear it.
     */
    private var loading: Disposable? = null

    abstract fun getApiClass(): Class<T>

    abstract fun getItemClass(): Class<E>

    abstract fun loadData(page: Int): Observable<Resource<T>>

    abstract fun parseData(data: T?): List<E>?

    abstract fun getItemId(item: E): Any

    fun reload() {
        loading?.dispose()
        loading = null
        noMore = false
        load(1)
    }

    fun loadMore() {
        // Skipped while a request runs or after an empty page, so repeated scroll events cannot
        // request the same page twice.
        if (noMore || loading != null) return
        load(page + 1)
    }

    private fun load(page: Int) {
        loading = loadData(page)
            .filter { it.status != Status.LOADING }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading = null
                if (it.status == Status.SUCCESS) {
                    val items = parseData(it.data).orEmpty()
                    // Page 1 replaces the list rather than appending to it, so a reload drops the
                    // old rows.
                    if (page == 1) dataList = mutableListOf()
                    val listed = dataList.map { item -> getItemId(item) }.toSet()
                    // If page 2 repeats an item already taken from page 1, that item is not added
                    // a second time.
                    dataList.addAll(items.filter { item -> getItemId(item) !in listed })
                    this.page = page
                    // Based on the unfiltered page, so a page made only of duplicates still counts
                    // as having more.
                    noMore = items.isEmpty()
                    // A copy is posted, so observers do not hold the list that later pages change.
                    getListObservable(getItemClass()).value = Resource.success(dataList.toList())
                }
                getObservable(getApiClass()).value = it
            }, {
                loading = null
                getObservable(getApiClass()).value = ErrorHandler.handleError(it)
            })
    }

    override fun onCleared() {
        super.onCleared()
        loading?.dispose()
    }
}
