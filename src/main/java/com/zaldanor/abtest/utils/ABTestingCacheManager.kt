/*
 * Keeps two values, the A/B testing definitions and a local log record, both in memory and as Gson
 * JSON files in the app's files directory, each guarded by its own mutex. A read loads lazily on
 * the IO dispatcher. It first moves any value left in the old persisted data store into the file,
 * then reads the file. For definitions only, it falls back to the bundled abtesting_config asset.
 * A save updates memory at once and writes or deletes the file later on a background scope.
 * Failures are logged and turn into a null result rather than being thrown.
 */
package com.zaldanor.abtest.utils

import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.GetAbtestingDefinitionsMessage
import com.zaldanor.abtest.repository.AbtestRepository
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.utils.PersistDataReadRequest
import com.zaldanor.android.core.route.utils.PersistDataWriteRequest
import com.zaldanor.bean.AbtestLogLocalRecord
import com.zaldanor.utils.stability.LogUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import kotlin.LazyThreadSafetyMode

/**
 * Cache for [GetAbtestingDefinitionsMessage] and [AbtestLogLocalRecord].
 */
internal object ABTestingCacheManager {
    /**
     * SupervisorJob keeps one failed save coroutine from cancelling the scope and with it later
     * saves.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Lazy, so the application context is only looked up the first time a file is actually
     * touched.
     */
    private val definitionsCacheFile by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        File(AppContext.peekContext().filesDir, "/abtesting_definitions_cache")
    }
    /**
     * Null means not loaded, so every read while it is null goes back to the old store, the file
     * and the asset.
     */
    private var definitionsMemoryCache: GetAbtestingDefinitionsMessage? = null
    private val logLocalRecordCacheFile by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        File(AppContext.peekContext().filesDir, "/abtesting_loglocalrecord_cache")
    }
    private var logLocalRecordMemoryCache: AbtestLogLocalRecord? = null

    /**
     * Two separate locks let definition and log-record I/O run independently while serialising the
     * load and the writes of each value.
     */
    private val mutexDefinitions = Mutex()
    private val mutexLogLocalRecord = Mutex()

    /**
     * Get [GetAbtestingDefinitionsMessage] cache.
     *
     * If there is no cache, the data of the abtesting_config asset is returned.
     *
     * @return cache
     */
    suspend fun getDefinitionsCache(): GetAbtestingDefinitionsMessage? = withContext(Dispatchers.IO) {
        return@withContext mutexDefinitions.withLock {
            try {
                if (definitionsMemoryCache == null) {
                    // The old store wins: non-empty text there is copied into the file and erased
                    // from the store before use, so the migration happens once.
                    val readStr = getOldDefinitionsCache().let {
                        if (it.isNullOrEmpty()) {
                            if (definitionsCacheFile.exists())
                                definitionsCacheFile.readText()
                            else
                                null
                        } else {
                            definitionsCacheFile.writeText(it)
                            deleteOldDefinitionsCache()
                            it
                        }
                    }

                    // A missing or empty file falls back to the asset; if the asset is absent too,
                    // memory stays null and the next call tries the whole load again.
                    definitionsMemoryCache = if (readStr.isNullOrEmpty()) {
                        val defFileStr = AbtestUtils.assetFile2Str(AppContext.peekContext(), "abtesting_config")
                        defFileStr?.let {
                            // Starts from an empty definitions map with the repository's product
                            // id, then fills it from the asset's JSON.
                            GetAbtestingDefinitionsMessage(emptyMap(), AbtestRepository.PRODUCT_ID).apply {
                                updateWithJson(JSONObject(defFileStr))
                            }
                        }
                    } else
                        Gson().fromJson(readStr, GetAbtestingDefinitionsMessage::class.java)
                }
                return@withLock definitionsMemoryCache
            } catch (t: Throwable) {
                // The unreadable file is left in place here, so every later read fails the same
                // way until a save overwrites it.
                LogUtils.e(t)
                null
            }
        }
    }

    /**
     * Save the cache.
     *
     * @param [definitions] to be saved. If null, delete cache.
     */
    fun saveDefinitionsCache(definitions: GetAbtestingDefinitionsMessage?) {
        // Memory is set before the launch, so a read right after a save returns the new value even
        // while the file write is still pending.
        definitionsMemoryCache = definitions
        scope.launch {
            mutexDefinitions.withLock {
                try {
                    if (definitions == null) {
                        definitionsCacheFile.delete()
                    } else {
                        val str = Gson().toJson(definitions)
                        definitionsCacheFile.writeText(str)
                    }
                    // Clearing the old store keeps a later cold read from migrating a stale value
                    // over the one just saved.
                    deleteOldDefinitionsCache()
                } catch (t: Throwable) {
                    LogUtils.e(t)
                }
            }
        }
    }

    suspend fun getLogLocalRecordCache(): AbtestLogLocalRecord? = withContext(Dispatchers.IO) {
        return@withContext mutexLogLocalRecord.withLock {
            try {
                if (logLocalRecordMemoryCache == null) {
                    val readStr = getOldLogLocalRecordCache().let {
                        if (it.isNullOrEmpty()) {
                            if (logLocalRecordCacheFile.exists())
                                logLocalRecordCacheFile.readText()
                            else
                                null
                        } else {
                            logLocalRecordCacheFile.writeText(it)
                            deleteOldLogLocalRecordCache()
                            it
                        }
                    }

                    // No asset fallback here; Gson returns null for empty text, so an empty file
                    // also leaves the cache null.
                    logLocalRecordMemoryCache = if (readStr != null)
                        Gson().fromJson(readStr, AbtestLogLocalRecord::class.java)
                    else null
                }
                return@withLock logLocalRecordMemoryCache
            } catch (t: Throwable) {
                LogUtils.e(t)
                // An unreadable cache file is discarded.
                try {
                    // The file is deleted so the next call reads nothing instead of failing again
                    // on the same bad file.
                    logLocalRecordCacheFile.delete()
                } catch (t: Throwable) {
                    LogUtils.e(t)
                }
                null
            }
        }
    }

    fun saveLogLocalRecordCache(logLocalRecord: AbtestLogLocalRecord?) {
        // Same ordering as saveDefinitionsCache: memory first, then the locked file update in the
        // background.
        logLocalRecordMemoryCache = logLocalRecord
        scope.launch {
            mutexLogLocalRecord.withLock {
                try {
                    if (logLocalRecord == null) {
                        logLocalRecordCacheFile.delete()
                    } else {
                        val str = Gson().toJson(logLocalRecord)
                        logLocalRecordCacheFile.writeText(str)
                    }
                    deleteOldLogLocalRecordCache()
                } catch (t: Throwable) {
                    LogUtils.e(t)
                }
            }
        }
    }

    /*
     * Migrates data from the old persisted data store
     */

    private fun getOldDefinitionsCache(): String? {
        val persistDataKeyAbtestingDefinitions = "core_abtesting_definitions"
        // Returns the stored string for this key, or null or empty when nothing was ever migrated.
        return PersistDataReadRequest(persistDataKeyAbtestingDefinitions).toResult()
    }

    private fun deleteOldDefinitionsCache() {
        // Reads first so a delete request is only posted when the key still holds data.
        if (!getOldDefinitionsCache().isNullOrEmpty()) {
            val persistDataKeyAbtestingDefinitions = "core_abtesting_definitions"
            PersistDataWriteRequest(persistDataKeyAbtestingDefinitions, null).post()
        }
    }

    private fun getOldLogLocalRecordCache(): String? {
        val persistDataKeyAbtestingLogRecord = "abtesting_log_event_local"
        return PersistDataReadRequest(persistDataKeyAbtestingLogRecord).toResult()
    }

    private fun deleteOldLogLocalRecordCache() {
        // Same guard as for definitions, applied to the log-record key.
        if (!getOldLogLocalRecordCache().isNullOrEmpty()) {
            val persistDataKeyAbtestingLogRecord = "abtesting_log_event_local"
            PersistDataWriteRequest(persistDataKeyAbtestingLogRecord, null).post()
        }
    }
}
