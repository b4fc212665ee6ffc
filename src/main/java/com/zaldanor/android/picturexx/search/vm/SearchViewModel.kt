package com.zaldanor.android.picturexx.search.vm

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.fensatix.generatedAPI.kotlinAPI.enums.EntranceType
import com.fensatix.generatedAPI.kotlinAPI.fensatix.FensaTixMessage
import com.zaldanor.android.picturexx.search.adapter.SearchPageAdapter
import com.zaldanor.android.picturexx.search.apis.IndexModelUnderScore
import com.zaldanor.android.picturexx.search.apis.PopularItemDetail
import com.zaldanor.android.picturexx.search.utils.SearchHistoryUtils
import com.zaldanor.base.entity.BaseMultiEntity
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.routers.OpenSearchActivityRequest
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.database.entity.PopularItemDBEntity
import com.zaldanor.data.repository.SearchRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils
import org.json.JSONArray

/**
 * State of the search screens. dataList is the list the search page shows (the adapter holds it
 * itself): with no keyword, the history section and the popular topics; else the results.
 */
class SearchViewModel : BaseViewModel() {
    val searchWord = MutableLiveData<String>()
    val dataList: MutableList<BaseMultiEntity> = mutableListOf()
    /** The items of the topic the screen was opened on (healing crystals, tumbled stones). */
    val topSearchDataList: MutableList<BaseMultiEntity> = mutableListOf()
    var filterType: OpenSearchActivityRequest.SearchType? = null
    val popularItemDetailList = MutableLiveData<List<PopularItemDetail>>()

    private var popularItems: List<PopularItemDBEntity> = emptyList()

    /** The default list: search history (when there is any), then the popular topics. */
    fun restoreDataList() {
        dataList.clear()
        val histories = SearchHistoryUtils.getHistoryEntries()
        if (histories.isNotEmpty()) {
            dataList.add(BaseMultiEntity(SearchPageAdapter.TYPE_SEARCH_HISTORIES, histories))
        }
        if (popularItems.isNotEmpty()) {
            dataList.add(BaseMultiEntity(SearchPageAdapter.TYPE_POPULARS, popularItems))
        }
    }

    fun clearDataList() {
        dataList.clear()
    }

    fun addSearchHistory(word: String) {
        SearchHistoryUtils.addHistoryEntry(word)
    }

    /** Loads the popular topics from the server (kept in the database); onError when that fails. */
    fun getPopularItems(onSuccess: () -> Unit, onError: () -> Unit) {
        val method = SearchRepository.getInstance().getAllPopularItemsMethod()
        method.observeForever(object : Observer<Resource<List<PopularItemDBEntity>>> {
            override fun onChanged(value: Resource<List<PopularItemDBEntity>>) {
                if (value.status == Status.LOADING) return
                method.removeObserver(this)
                value.data?.let { popularItems = it }
                if (value.status == Status.SUCCESS) onSuccess() else onError()
            }
        })
    }

    /** Reads a topic's list of items (a JSON array of index models) into topSearchDataList. */
    fun getIndexModelFromJson(
        scope: LifecycleCoroutineScope,
        url: String,
        adapter: SearchPageAdapter,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        SearchRepository.getInstance().downloadJson(scope, url, { content ->
            try {
                val array = JSONArray(content)
                topSearchDataList.clear()
                for (i in 0 until array.length()) {
                    val indexModel = IndexModelUnderScore(array.getJSONObject(i)).convert2IndexModel()
                    topSearchDataList.add(BaseMultiEntity(SearchPageAdapter.TYPE_SEARCH_RESULT, indexModel))
                }
                adapter.filterType = filterType
                onSuccess()
            } catch (e: Exception) {
                LogUtils.e("topic list unreadable", e.message)
                onError()
            }
        }, { onError() })
    }

    fun searchResult(key: String) {
        request(FensaTixMessage::class.java, SearchRepository.getInstance().searchMethod(key, EntranceType.ROCKS))
    }

    /** Reads the twelve pages of a zodiac or birthstone list (a JSON array of PopularItemDetail). */
    fun getPopularItemDetailFromJson(
        scope: LifecycleCoroutineScope,
        url: String,
        onSuccess: (List<PopularItemDetail>) -> Unit
    ) {
        SearchRepository.getInstance().downloadJson(scope, url, { content ->
            try {
                val array = JSONArray(content)
                onSuccess((0 until array.length()).map { PopularItemDetail(array.getJSONObject(it)) })
            } catch (e: Exception) {
                LogUtils.e("popular list unreadable", e.message)
            }
        })
    }

    /** The item's CMS name from the server; call off the main thread. */
    fun getCmsNameBlocking(uid: String): Resource<*> {
        val appViewModel = AppViewModel.getInstance()
        return BaseRepository.getAppServer()
            .sendMessageBlocking(GetCmsNameMessage(uid, appViewModel.languageCode, appViewModel.countryCode))
    }
}
