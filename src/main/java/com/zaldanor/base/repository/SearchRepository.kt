/*
 * Serves search results and popular search items through one shared repository that talks to a
 * search server built from a configured host. The host is checked when the repository is created,
 * and build can swap in another host, after which every call uses the new server. Popular items go
 * from a server message into the local database and are read back from it as LiveData. Keyword
 * searches go straight to the server, either as LiveData or as a direct blocking result. Each
 * request takes its language and country codes from the shared app view model.
 */
package com.zaldanor.base.repository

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
import java.security.InvalidParameterException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class SearchRepository {
    companion object {
        /**
         * The lazy block runs init once, so a missing or invalid SEARCH_HOST throws on the first
         * access of instance.
         */
        val instance: SearchRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SearchRepository()
        }
    }

    private fun checkHost(host: String) {
        // Rejects an empty host and the literal text "null" in any letter case, so "NULL" fails
        // too.
        if(host.isEmpty() || host.equals("null", true)) {
            throw InvalidParameterException("Cannot find Search host, please specify a valid Search Host in corresponding Gradle file(dev.gradle, stage.gradle, prod.gradle)")
        }
    }

    private var searchServer: ApiServer? = null

    init {
        val host = AppContext.getConfig("SEARCH_HOST")
        checkHost(host)
        searchServer = ApiServer.Builder()
            .host(host)
            .build()
    }

    /**
     * Changes the server of the shared instance and returns it for chaining. The host is checked
     * first, so an invalid host throws and leaves the previous server in place.
     */
    fun build(host: String): SearchRepository {
        checkHost(host)
        searchServer = ApiServer.Builder()
            .host(host)
            .build()
        return this
    }

    fun downloadJson(jsonUrl: String, onSuccess: (String) -> Unit = {}, onError: (Exception) -> Unit = {}) {
        GlobalScope.launch {
            try {
                // Runs in GlobalScope off the main thread. A null body calls neither callback. Any
                // exception, including a failed cast to String, reaches onError on the main
                // thread.
                val json = searchServer!!.doGetBlocking(jsonUrl, null).data as String?
                if (json != null) {
                    withContext(Dispatchers.Main) { onSuccess(json) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onError(e) }
            }
        }
    }

    /**
     * The default entrance is the key used for the home popular list, and getAllPopularItemsMethod
     * always relies on that default.
     */
    private fun getHomePopularItemsMethod(entrance: String = "popular_search_list"): LiveData<Resource<CmsPopularListMessage>> {
        val message = CmsPopularListMessage(
            entrance,
            AppViewModel.instance.languageCode,
            AppViewModel.instance.countryCode
        )
        return searchServer!!.sendMessage(message)
    }

    fun getAllPopularItemsMethod(needFetch: Boolean = true): LiveData<Resource<List<PopularItemDBEntity>>> {
        return object : NetworkBoundResource<CmsPopularListMessage, List<PopularItemDBEntity>>() {
            /**
             * With needFetch false, only the rows already stored in the database are emitted.
             */
            override fun shouldFetch(data: List<PopularItemDBEntity>?): Boolean {
                return needFetch
            }

            override fun saveCallResult(item: CmsPopularListMessage) {
                // Turns the message map into JSON, parses it into entities and stores them.
                // Callers see them through loadFromDb, not from this method.
                val popularSearchList = PopularSearchList(JSONObject(item.map)).popularSearchList
                DBManager.popularItemDao.insertAll(*popularSearchList.toTypedArray())
            }

            override fun loadFromDb(): LiveData<List<PopularItemDBEntity>> {
                return DBManager.popularItemDao.getAll()
            }

            override fun createCall(): LiveData<Resource<CmsPopularListMessage>> {
                return getHomePopularItemsMethod()
            }

        }.asLiveData()
    }

    fun searchMethod(keyword: String, entranceType: EntranceType = EntranceType.PLANTS): LiveData<Resource<FensaTixMessage>> {
        if (searchServer == null) {
            throw UninitializedPropertyAccessException("search Server not Initialized")
        }

        val languageCode = AppViewModel.instance.languageCode
        val countryCode = AppViewModel.instance.countryCode

        val message = FensaTixMessage(keyword, languageCode, countryCode, entranceType)

        return searchServer!!.sendMessage(message)
    }

    /**
     * Despite its name, it returns the result of sendMessageBlocking directly rather than
     * LiveData, so the calling thread waits for the reply.
     */
    fun searchMethodAsync(keyword: String, entranceType: EntranceType = EntranceType.PLANTS): Resource<FensaTixMessage> {
        if (searchServer == null) {
            throw UninitializedPropertyAccessException("search Server not Initialized")
        }

        val languageCode = AppViewModel.instance.languageCode
        val countryCode = AppViewModel.instance.countryCode

        val message = FensaTixMessage(keyword, languageCode, countryCode, entranceType)

        return searchServer!!.sendMessageBlocking(message)
    }

}
