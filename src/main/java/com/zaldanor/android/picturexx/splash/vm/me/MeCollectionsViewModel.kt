/*
 * Serves the "me" collections screen: remote delete and list requests go through the base class's
 * request helper, and local database loads and searches are collected in viewModelScope. Database
 * results arrive through caller callbacks rather than through LiveData. A sorted load and a search
 * each keep their own job, so a new call replaces only the earlier call of the same kind.
 */
package com.zaldanor.android.picturexx.splash.vm.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.component.generatedAPI.kotlinAPI.collection.DeleteCollectionByIdMessage
import com.component.generatedAPI.kotlinAPI.collection.GetCollectionListMessage
import com.zaldanor.android.picturexx.splash.vm.main.MeViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MeCollectionsViewModel : BaseViewModel() {
    var itemCount: Int = 10
    /**
     * Holds the running sorted database load, so the next call can cancel it before starting
     * another.
     */
    private var loadJob: Job? = null
    private var searchJob: Job? = null
    val dataList: MutableLiveData<List<CollectionDBEntity>> by lazy {
        MutableLiveData<List<CollectionDBEntity>>()
    }
    /**
     * Passes the repository's delete call and the expected message class to the base request
     * helper, and returns its LiveData for the caller to observe.
     */
    fun deleteItem(itemId: Int): LiveData<Resource<DeleteCollectionByIdMessage>> {
        return request(
            DeleteCollectionByIdMessage::class.java,
            ItemRepository.getInstance().deleteCollectionMethod(itemId)
        )
    }

    fun getCollectionItemData(): LiveData<Resource<GetCollectionListMessage>> {
        return request(
            GetCollectionListMessage::class.java,
            ItemRepository.getInstance().getAllCollectionMethod()
        )
    }

    fun loadCollectionItemDataFromDB(
        count: Int, sortKey: MeViewModel.SortType,
        onSuccess: (List<CollectionDBEntity>) -> Unit = {}, onError: (t: Throwable?) -> Unit = {}
    ) {
        // Cancels the earlier load first, so an old sort order cannot keep sending results to
        // callbacks after a newer one starts.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Order key understood by the collection query
            val type = when (sortKey) {
                // Because the when has no else branch, adding a SortType constant stops this from
                // compiling until it is given a key here.
                MeViewModel.SortType.SORT_BY_NAME -> "name"
                MeViewModel.SortType.SORT_BY_RECENTLY_ADDED -> "time"
                MeViewModel.SortType.SORT_BY_NUMBER -> "number"
                MeViewModel.SortType.SORT_BY_LOCALITY -> "locality"
            }
            // The collection runs until viewModelScope is cancelled or a newer load replaces it, so onSuccess or onError may
            // fire again on every later emission, not just once.
            ItemRepository.getInstance().getAllCollectionItemMethodDB(
                count,
                type
            ).asFlow().filterNotNull().collect {
                // Statuses other than SUCCESS and ERROR are ignored, and a success with null data
                // is passed on as an empty list.
                if (it.status == Status.SUCCESS) {
                    onSuccess.invoke(it.data ?: listOf())
                } else if (it.status == Status.ERROR) {
                    onError.invoke(it.exception)
                }
            }
        }
    }

    fun searchCollectionItem(
        count: Int, keyword: String,
        onSuccess: (List<CollectionDBEntity>) -> Unit,
        onError: (t: Throwable?) -> Unit = {}
    ) {
        // Independent of loadJob, so a search and a sorted load can collect at the same time.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // As with the sorted load, callbacks can fire repeatedly until the ViewModel is
            // cleared or a newer search replaces it, and null emissions are dropped first.
            ItemRepository.getInstance().searchCollectionItemFromDB(
                count,
                keyword
            ).asFlow().filterNotNull().collect {
                if (it.status == Status.SUCCESS) {
                    onSuccess.invoke(it.data ?: listOf())
                } else if (it.status == Status.ERROR) {
                    onError.invoke(it.exception)
                }
            }
        }
    }
}
