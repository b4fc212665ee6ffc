/*
 * Backs a wish list screen by reading stored wish items, either sorted or filtered by a keyword,
 * and by sending network requests to fetch or delete wishes. The two database reads each keep
 * their own Job, so a new load cancels only the previous load, and a new search cancels only the
 * previous search. Database results reach the caller through success and error callbacks, while
 * the network calls return LiveData built by the inherited request helper.
 */
package com.zaldanor.android.picturexx.splash.vm.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.component.generatedAPI.kotlinAPI.wish.DeleteWishByIdMessage
import com.component.generatedAPI.kotlinAPI.wish.GetWishListMessage
import com.zaldanor.android.picturexx.splash.vm.main.MeViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.database.entity.WishItemDBEntity
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MeWishListViewModel : BaseViewModel() {
    var itemCount = 10
    /**
     * Kept so the next call to loadWishItemDataFromDB can cancel this collection; searchJob does
     * the same for searches, separately from loads.
     */
    private var loadJob: Job? = null
    private var searchJob: Job? = null
    /**
     * Created on first access only.
     */
    val dataList: MutableLiveData<List<WishItemDBEntity>> by lazy {
        MutableLiveData()
    }
    fun loadWishItemDataFromDB(
        count: Int,
        sortKey: MeViewModel.SortType,
        onSuccess: (List<WishItemDBEntity>) -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        // Collection runs on viewModelScope, so it stops when the ViewModel is cleared or a newer
        // load replaces it, and the callbacks run on the main thread.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Only "recently added" sorts by time; every other sort type falls back to name order.
            ItemRepository.getInstance()
                .getAllWishItemMethodDB(count, when (sortKey) {
                    MeViewModel.SortType.SORT_BY_RECENTLY_ADDED -> "time"
                    else -> "name"
                }).asFlow()
                .filterNotNull()
                .collect {
                    // Any status other than SUCCESS or ERROR is ignored, so neither callback fires
                    // for it.
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A success with null data is passed on as an empty list, so onSuccess
                            // never receives null.
                            onSuccess(it.data ?: emptyList())
                        }
                        Status.ERROR -> {
                            onError(it.exception)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Follows the same collect-and-dispatch steps as the load, but matches on keyword instead of
     * sorting.
     */
    fun searchWishItem(count: Int, keyword: String, onSuccess: (List<WishItemDBEntity>) -> Unit, onError: (Throwable) -> Unit = {}) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            ItemRepository.getInstance().searchWishItemFromDB(count, keyword).asFlow().filterNotNull().collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        onSuccess(it.data ?: emptyList())
                    }
                    Status.ERROR -> {
                        onError(it.exception)
                    }
                    else -> {}
                }
            }
        }
    }


    fun getWishItemData(): LiveData<Resource<GetWishListMessage>> {
        return request<GetWishListMessage>(GetWishListMessage::class.java, ItemRepository.getInstance().getAllWishMethod())
    }

    /**
     * No Job is kept here, so a second delete call does not cancel the first.
     */
    fun deleteItem(itemId:Int): LiveData<Resource<DeleteWishByIdMessage>> {
        return request<DeleteWishByIdMessage>(DeleteWishByIdMessage::class.java, ItemRepository.getInstance().deleteWishMethod(itemId))
    }

}
