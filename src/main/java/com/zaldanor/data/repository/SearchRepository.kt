/*
 * Sends search and popular-list messages to an ApiServer built from a configured host. Results
 * come back as LiveData, as a direct Resource, or as a cached database list. The shared companion
 * instance reads CMS_SEARCH_HOST when it is built, and build() swaps in a server for another host.
 * getAllPopularItemsMethod plugs this into NetworkBoundResource: it loads rows from
 * popularItemDao, fetches through getHomePopularItemsMethod when asked, and saves the parsed
 * result. downloadJson does a GET on the IO dispatcher and hands the text to the main thread.
 */
package com.zaldanor.data.repository

import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import com.fensatix.generatedAPI.kotlinAPI.fensatix.CmsPopularListMessage
import com.fensatix.generatedAPI.kotlinAPI.fensatix.FensaTixMessage
import com.fensatix.generatedAPI.kotlinAPI.enums.EntranceType
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.PopularItemDBEntity
import com.zaldanor.data.database.entity.PopularSearchList
import com.zaldanor.network.ApiServer
import com.zaldanor.network.model.NetworkBoundResource
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.stability.LogUtils
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SearchRepository {
    private var searchServer: ApiServer? = null

    /**
     * If the host is invalid, construction throws, so the first access to instance fails when no
     * host is configured.
     */
    init {
        val host = AppContext.getConfig("CMS_SEARCH_HOST")
        checkHost(host)
        this.searchServer = ApiServer.Builder().host(host).build()
    }

    /**
     * Replaces the server on this object, so callers that share the singleton also use the new
     * host afterwards. It returns this for chaining.
     */
    fun build(host: String): SearchRepository {
        checkHost(host)
        this.searchServer = ApiServer.Builder().host(host).build()
        return this
    }

    private fun checkHost(host: String) {
        // Rejects an empty string and the text null in any letter case, such as "NULL" or "Null".
        if (host.isEmpty() || host.equals("null", ignoreCase = true)) {
            throw InvalidParameterException("Cannot find Search host, please specify a valid Search Host in corresponding Gradle file(dev.gradle, stage.gradle, prod.gradle)")
        }
    }

    fun searchMethod(
        keyword: String,
        entranceType: EntranceType = EntranceType.PLANTS
    ): LiveData<Resource<FensaTixMessage>> {
        if (searchServer == null) {
            throw UninitializedPropertyAccessException("search Server not Initialized")
        }
        // Language and country are read at call time, so a language change affects the next
        // search, not one that has already been sent.
        val languageCode = AppViewModel.getInstance().languageCode
        val countryCode = AppViewModel.getInstance().countryCode
        val fensaTixMessage = FensaTixMessage(
            keyword,
            languageCode,
            countryCode,
            entranceType
        )
        return searchServer!!.sendMessage(fensaTixMessage)
    }

    fun searchMethodAsync(
        keyword: String,
        entranceType: EntranceType = EntranceType.PLANTS
    ): Resource<FensaTixMessage> {
        if (searchServer == null) {
            throw UninitializedPropertyAccessException("search Server not Initialized")
        }
        val languageCode = AppViewModel.getInstance().languageCode
        val countryCode = AppViewModel.getInstance().countryCode
        val fensaTixMessage = FensaTixMessage(
            keyword,
            languageCode,
            countryCode,
            entranceType
        )
        // Unlike searchMethod, this returns the Resource itself instead of LiveData, so the caller
        // waits for the response.
        return searchServer!!.sendMessageBlocking(fensaTixMessage)
    }

    /**
     * 获取人们都在查找的植物
     */
    private fun getHomePopularItemsMethod(
        entrance: String = "popular_search_list"
    ): LiveData<Resource<CmsPopularListMessage>> {
        val message = CmsPopularListMessage(
            entrance,
            AppViewModel.getInstance().languageCode,
            AppViewModel.getInstance().countryCode
        )
        // With the default entrance, this requests the "popular_search_list" feed in the current
        // language and country.
        return searchServer!!.sendMessage(message)
    }

    fun getAllPopularItemsMethod(needFetch: Boolean = true): LiveData<Resource<List<PopularItemDBEntity>>> {
        return object :
            NetworkBoundResource<List<PopularItemDBEntity>, CmsPopularListMessage>() {
            /**
             * The response map is parsed into JSON and then into entities. Any exception is
             * swallowed and logged only in debug mode, so a malformed response leaves the stored
             * rows unchanged.
             */
            override fun saveCallResult(item: CmsPopularListMessage) {
                try {
                    val popularSearchList =
                        PopularSearchList(JSONObject(item.map))
                    DBManager.popularItemDao.insertAll(*popularSearchList.popularSearchList.toTypedArray())
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }

            /**
             * Ignores the cached data. Passing needFetch = false serves only what is already in
             * the database.
             */
            override fun shouldFetch(data: List<PopularItemDBEntity>?): Boolean {
                return needFetch
            }

            override fun loadFromDb(): LiveData<List<PopularItemDBEntity>> {
                return DBManager.popularItemDao.getAllInServerOrder()
            }

            override fun createCall(): LiveData<Resource<CmsPopularListMessage>>? {
                return getHomePopularItemsMethod()
            }
        }.asLiveData()
    }

    fun downloadJson(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        jsonUrl: String,
        onSuccess: (content: String) -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        // Any uncaught throwable from the coroutine goes to onError, including network failures
        // and a null searchServer. onError is not switched to Main the way onSuccess is.
        val mainExceptionHandler =
            CoroutineExceptionHandler { _, throwable ->
                onError(throwable)
            }
        // The lifecycle scope cancels this work when the owner is destroyed, and then neither
        // callback runs.
        lifecycleCoroutineScope.launch(
            Dispatchers.IO + mainExceptionHandler
        ) {
            // If the response has null data, neither onSuccess nor onError is called.
            searchServer!!.doGetBlocking(jsonUrl, null).data?.let {
                withContext(Dispatchers.Main) {
                    onSuccess(it)
                }
            }
        }
    }

    /**
     * Holds one lazily built shared instance. Synchronized mode makes concurrent first accesses
     * construct it only once, and getInstance returns that same object.
     */
    companion object {

        // Get instance
        @get:JvmName("instance")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SearchRepository() }

        // Callers use both SearchRepository.instance and SearchRepository.getInstance().
        @JvmStatic
        fun getInstance(): SearchRepository = instance
    }


}
