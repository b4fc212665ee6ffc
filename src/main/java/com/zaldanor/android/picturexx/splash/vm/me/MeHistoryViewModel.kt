/*
 * ViewModel for the "me" history screen, which works with ItemRepository in two ways. Server calls
 * for deleting an item and listing collections go through BaseViewModel.request and are returned
 * as LiveData of Resource. Local database reads turn the repository's LiveData into a flow, skip
 * nulls and collect in viewModelScope, reporting results through callbacks. Loading and searching
 * each keep their own Job, so a new call cancels only the earlier call of the same kind.
 */
package com.zaldanor.android.picturexx.splash.vm.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage
import com.zaldanor.android.picturexx.splash.vm.main.MeViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MeHistoryViewModel: BaseViewModel() {

    var itemCount: Int = 10
    /**
     * Kept apart from searchJob, so starting a search never cancels a running load, and a new load
     * never cancels a running search.
     */
    private var loadJob: Job? = null
    private var searchJob: Job? = null

    val dataList: MutableLiveData<List<SimpleItemDBEntity>> by lazy {
        MutableLiveData<List<SimpleItemDBEntity>>()
    }

    /**
     * The result comes from BaseViewModel.request, which is given the expected response class and
     * the repository's delete call for itemId.
     */
    fun deleteItem(itemId: Long): LiveData<Resource<DeleteItemMessage>> {
        return request(
            DeleteItemMessage::class.java,
            ItemRepository.getInstance()
                .deleteItemMethod(itemId)
        )
    }

    /**
     * Built the same way as deleteItem, but with the repository call that lists all collections.
     */
    fun getSimpleItemData(): LiveData<Resource<ListMyCollectionsMessage>> {
        return request(
            ListMyCollectionsMessage::class.java,
            ItemRepository.getInstance().getAllCollectionsMethod()
        )
    }

    fun loadSimpleItemDataFromDB(
        count: Int,
        sortKey: MeViewModel.SortType,
        onSuccess: (List<SimpleItemDBEntity>) -> Unit = {},
        onError: (Throwable?) -> Unit = {}
    ) {
        // Collection keeps running until viewModelScope is cancelled or a newer load replaces it,
        // so each callback can fire more than once per call.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            ItemRepository.getInstance()
                .getAllSimpleItemMethodDB(
                    count,
                    // Only "recently added" sorts by time; everything else sorts by name
                    when (sortKey) {
                        MeViewModel.SortType.SORT_BY_RECENTLY_ADDED -> "time"
                        else -> "name"
                    }
                ).asFlow().filterNotNull().collect {
                    // Statuses other than SUCCESS and ERROR call neither callback. A SUCCESS
                    // Resource whose data is null is passed on as an empty list.
                    if (it.status == Status.SUCCESS) {
                        onSuccess(it.data ?: emptyList())
                    } else if (it.status == Status.ERROR) {
                        onError(it.exception)
                    }
                }
        }
    }

    fun searchSimpleItem(
        count: Int,
        keyword: String,
        onSuccess: (List<SimpleItemDBEntity>) -> Unit,
        onError: (Throwable?) -> Unit = {}
    ) {
        // Same rules as loadSimpleItemDataFromDB: the callbacks can repeat until the ViewModel is
        // cleared or a newer search replaces it, and non-terminal statuses are ignored.
        searchJob?.cancel()
        // Assigned after the earlier searchJob is cancelled, so only the newest search's callbacks
        // keep firing.
        searchJob = viewModelScope.launch {
            ItemRepository.getInstance()
                .searchSimpleItemFromDB(count, keyword)
                .asFlow()
                .filterNotNull()
                .collect {
                    if (it.status == Status.SUCCESS) {
                        onSuccess(it.data ?: emptyList())
                    } else if (it.status == Status.ERROR) {
                        onError(it.exception)
                    }
                }
        }
    }
}
