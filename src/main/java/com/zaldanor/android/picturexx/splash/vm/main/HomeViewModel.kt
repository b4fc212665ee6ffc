/*
 * Backs the home screen with four LiveData lists, each filled by its own load that loadData
 * starts. Three loads go through request, passing a callback that writes the fetched list and a
 * second callback that writes an empty list and logs. The popular-items load instead collects a
 * repository LiveData as a flow inside viewModelScope. The real-vs-fake load also stores the whole
 * response in RockRealFakeCache and publishes only the items whose uid appears in realFakeUidList.
 * Every write uses .value, which LiveData only allows on the main thread.
 */
package com.zaldanor.android.picturexx.splash.vm.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.component.generatedAPI.kotlinAPI.article.Article
import com.component.generatedAPI.kotlinAPI.article.GetArticleListMessage
import com.component.generatedAPI.kotlinAPI.cms.CmsArticle
import com.component.generatedAPI.kotlinAPI.cms.GetCmsArticlesMessage
import com.component.generatedAPI.kotlinAPI.cms.ListSimpleItemsMessage
import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.zaldanor.android.picturexx.caches.RockRealFakeCache
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.data.database.entity.PopularItemDBEntity
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.data.repository.SearchRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    /**
     * These fixed uids pick the items shown in the real-vs-fake section and set their order; a uid
     * missing from the response is left out.
     */
    private val realFakeUidList =
        listOf("0u5mmj87", "mzujssgm", "fj7sr2lb", "us571vgw", "dpib4n7z")
    /**
     * Each lazy holder has no value until its load finishes, then holds either the fetched list or
     * an empty one.
     */
    val homeRealFakeDataList: MutableLiveData<List<SimpleCmsItem>> by lazy { MutableLiveData() }
    val homeCmsArticleDataList: MutableLiveData<List<CmsArticle>> by lazy { MutableLiveData() }
    val homePopularItemDataList: MutableLiveData<List<PopularItemDBEntity>> by lazy { MutableLiveData() }

    val homeArticleDataList: MutableLiveData<List<Article>> by lazy { MutableLiveData() }

    /**
     * Starts four independent loads. Each error path posts an empty list, so a failed section
     * shows empty instead of staying unset.
     */
    fun loadData() {
        getHomePopulars()
        // Country and language are read once per loadData call and passed to the loads that need
        // them; getHomeCmsArticles takes neither.
        val countryCode = AppViewModel.getInstance().getCountryCode()
        val languageCode = AppViewModel.getInstance().getLanguageCode()
        getRealAndFakeSectionData(languageCode, countryCode, "real_vs_fake")
        getHomeArticles(languageCode)
        getHomeCmsArticles()
    }

    /** The CMS articles of the home page (the section HomeFragment shows from homeCmsArticleDataList). */
    private fun getHomeCmsArticles(): LiveData<Resource<GetCmsArticlesMessage>> {
        return request(GetCmsArticlesMessage::class.java, ItemRepository.getInstance().getHomeArticlesMethod(), {
            homeCmsArticleDataList.value = it.articles
        }, {
            homeCmsArticleDataList.value = emptyList()
            LogUtils.e(it)
        })
    }

    private fun getHomeArticles(languageCode: LanguageCode): LiveData<Resource<GetArticleListMessage>> {
        return request(GetArticleListMessage::class.java, ItemRepository.getInstance().getArticleListMethod(languageCode), {
            homeArticleDataList.value = it.articleList
        }, {
            homeArticleDataList.value = emptyList()
            LogUtils.e(it)
        })
    }

    private var popularsJob: Job? = null

    private fun getHomePopulars() {
        // Cancelling the previous collector keeps repeated loadData calls from stacking several
        // collectors that write the same list.
        popularsJob?.cancel()
        popularsJob = viewModelScope.launch {
            // asFlow keeps collecting, so every later emission of the repository LiveData replaces
            // the list, not just the first one; null emissions are dropped.
            SearchRepository.getInstance().getAllPopularItemsMethod().asFlow().filterNotNull().collect {
                if (it.status == Status.SUCCESS) {
                    // A SUCCESS with null data still gives an empty list, and any other status
                    // clears the list as well.
                    homePopularItemDataList.value = it.data ?: emptyList()
                } else {
                    homePopularItemDataList.value = emptyList()
                }
            }
        }
    }

    /**
     * 获取 real_vs_fake的内容
     * @param languageCode LanguageCode
     * @param countryCode String
     * @param contentType String
     * @return LiveData<Resource<ListSimpleItemsMessage>>
     */
    private fun getRealAndFakeSectionData(
        languageCode: LanguageCode,
        countryCode: String?,
        contentType: String?
    ): LiveData<Resource<ListSimpleItemsMessage>> {
        return request(
            ListSimpleItemsMessage::class.java,
            ItemRepository.getInstance().getSimpleItemList(languageCode, countryCode, contentType), {
                // The cache gets every returned item, unfiltered, before the home subset is built.
                RockRealFakeCache.dataList = it.items
                val dataList = arrayListOf<SimpleCmsItem>()
                // The result follows the order of realFakeUidList, not the response order. For
                // example, if the response holds only the third and the first uid, the list is
                // [first, third]. find takes the first match, so a uid repeated in the response
                // adds only one item.
                realFakeUidList.forEach { uid ->
                    val fakeItem = it.items.find { it2 -> it2.uid == uid }
                    if (fakeItem != null) {
                        dataList.add(fakeItem)
                    }
                }
                homeRealFakeDataList.value = dataList
            },{
                homeRealFakeDataList.value = emptyList()
                LogUtils.e(it)
            })
    }
}
