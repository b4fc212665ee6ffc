/*
 * Abstract base for view models that load a list, with reload and paging calls that both end in
 * loadDataImpl. Both calls need a non-null LifecycleOwner and the loading flag to be clear.
 * loadDataImpl copies each value loadData emits into the observable that getListObservable returns
 * for getDBItemClass.
 */
package com.zaldanor.android.picturexx.splash.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource

abstract class RefreshableViewModel<T, E, K> : BaseViewModel()
        where T : APIBase, T : APIDefinition {

    val dataList by lazy {
        MutableLiveData<List<K>>()
    }

    private var loading = false

    var noMore = false

    /**
     * Does nothing while a load is running or when the owner is null; otherwise it clears noMore
     * so that loadMore can page again.
     */
    fun reload(lifecycleOwner: LifecycleOwner?) {
        if (loading) return

        lifecycleOwner ?: return

        loading = true
        noMore = false

        loadDataImpl(lifecycleOwner)

        loading = false
    }

    /**
     * Does nothing once noMore is set, while a load is running, or when the owner is null; unlike
     * reload, it leaves both flags untouched.
     */
    fun loadMore(lifecycleOwner: LifecycleOwner?) {
        if (noMore) return

        if (loading) return

        lifecycleOwner ?: return

        loadDataImpl(lifecycleOwner)
    }

    /**
     * Copies every value that loadData() emits while the owner is active into the list observable.
     */
    private fun loadDataImpl(lifecycleOwner: LifecycleOwner) {
        loadData().observe(lifecycleOwner, Observer { getListObservable(getDBItemClass()).value = it })
    }

    abstract fun getApiClass(): Class<T>

    abstract fun getItemClass(): Class<E>

    abstract fun parseData(data: T): List<K>

    abstract fun getItemId(item: K): Any

    abstract fun loadData(): LiveData<Resource<List<K>>>

    abstract fun getDBItemClass(): Class<K>

}
