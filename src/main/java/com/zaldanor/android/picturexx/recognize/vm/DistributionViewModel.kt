/*
 * Fetches rock-location data through ItemRepository, downloads zip archives into the external app
 * cache, and turns JSON strings into map and detail items published through lazily created
 * LiveData. The suspend download overload collects in the caller's coroutine and never checks for
 * an existing file. The overload taking a uid stores files in a per-uid subfolder, reuses a file
 * already there, and collects on viewModelScope. A downloaded zip path can go to readDataFile, and
 * the returned text to parseData or parseDetailData. The companion holds country coordinates read
 * once from a bundled asset, plus a fixed US coordinate.
 */
package com.zaldanor.android.picturexx.recognize.vm

import android.content.res.AssetManager
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.component.generatedAPI.kotlinAPI.common.GetLocationByRockUidMessage
import com.component.generatedAPI.kotlinAPI.common.GetRocksByLocationUidMessage
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.picturexx.recognize.api.CountryCoordinate
import com.zaldanor.android.picturexx.recognize.api.DistributionStoneDetailItem
import com.zaldanor.android.picturexx.recognize.api.DistributionStoneItem
import com.zaldanor.android.picturexx.recognize.api.DistributionStoneMapItem
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.PathUtils
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.InvalidParameterException
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class DistributionViewModel : BaseViewModel() {
    var uid: String = ""
    var name: String = ""
    var mapType: Int = 1
    var file: File? = null
    val clusterMapItemList: MutableList<ClusterMapItem> = mutableListOf()
    val distributionMineralDataList: MutableList<DistributionStoneItem> = mutableListOf()
    val distributionRockDataList: MutableList<DistributionStoneItem> = mutableListOf()

    /**
     * Passes the repository call for a rock uid to request, with the response typed as
     * GetLocationByRockUidMessage.
     */
    fun getDistributionMapItemList(uid: String): LiveData<Resource<GetLocationByRockUidMessage>> =
        request(
            GetLocationByRockUidMessage::class.java,
            ItemRepository.getInstance().getLocationsByUidMethod(
                uid
            )
        )

    /**
     * Same pattern as above, but it asks for the rocks recorded at one location uid.
     */
    fun getLocationStoneDetailList(locationUid: String): LiveData<Resource<GetRocksByLocationUidMessage>> =
        request(
            GetRocksByLocationUidMessage::class.java,
            ItemRepository.getInstance().getRocksLocationByLocationUidMethod(locationUid)
        )

    suspend fun downloadZipFile(url: String, onSuccess: (file: File) -> Unit = {}, onError: (error: Throwable?) -> Unit = {}) {
        // With no separator in the url, onError gets an InvalidParameterException and the method
        // returns before any request is made.
        val flow = url.lastIndexOf(File.separator).let { index ->
            if (index == -1) {
                onError(
                    InvalidParameterException(
                        "can not find invalid file name separated by '${File.separator}'..."
                    )
                )
                return
            } else {
                url.substring(index.plus(1))
            }
        }.let { fileName ->
            val targetFile = "${PathUtils.getExternalAppCachePath()}${File.separator}${fileName}"
            // This is null when the repository gives no LiveData. filterNotNull drops null
            // emissions, so each collected item has a status.
            ItemRepository.getInstance().downloadMethod(url, targetFile)?.asFlow()?.filterNotNull()
        }
        if (flow == null) {
            onError(Throwable("Cannot get download method"))
            return
        }
        // A flow from LiveData.asFlow does not complete by itself, so this suspends until the
        // caller is cancelled. Each SUCCESS or ERROR emission fires a callback.
        flow.collect { downloadResource ->
            when (downloadResource.status) {
                // A success that carries no file is reported as an error rather than passed to
                // onSuccess.
                Status.SUCCESS -> {
                    downloadResource.data?.let {
                        onSuccess(it)
                    } ?: run {
                        onError(Throwable("Cannot get download file"))
                    }
                }
                Status.ERROR -> {
                    onError(downloadResource.exception)
                }
                else -> {}
            }
        }
    }

    /**
     * Saves the download under a uid subfolder; for example, uid "r1" and ".../x.zip" give
     * "<cache>/r1/x.zip". When that file already exists, onSuccess runs synchronously and nothing
     * is downloaded.
     */
    fun downloadZipFile(
        uid: String,
        url: String,
        onSuccess: (file: File) -> Unit = {},
        onError: (error: Throwable?) -> Unit = {}
    ) {
        val flow = url.lastIndexOf(File.separator).let { index ->
            if (index == -1) {
                onError(
                    InvalidParameterException(
                        "can not find invalid file name separated by '${File.separator}'..."
                    )
                )
                return
            } else {
                url.substring(index.plus(1))
            }
        }.let { fileName ->
            val targetFolder = "${PathUtils.getExternalAppCachePath()}${File.separator}${uid}"
            // mkdirs also creates missing parent folders, so the download has a folder to write
            // into.
            if (!File(targetFolder).exists()) {
                File(targetFolder).mkdirs()
            }
            val target = targetFolder + File.separator + fileName
            LogUtils.e("file: $target")
            val targetFile = File(target)

            if (!targetFile.exists()) {
                ItemRepository.getInstance().downloadMethod(url, target)?.asFlow()?.filterNotNull()
            } else {
                LogUtils.e("Using cached distribution zip")
                // The return leaves downloadZipFile itself, because let is inline, so no
                // collection is launched.
                onSuccess(targetFile)
                return
            }
        }
        if (flow == null) {
            onError(Throwable("Cannot get download method"))
            return
        }
        // The collection is cancelled when the view model is cleared. Callbacks fire after this
        // method has returned.
        viewModelScope.launch {
            flow.collect { downloadResource ->
                when (downloadResource.status) {
                    Status.SUCCESS -> {
                        downloadResource.data?.let {
                            onSuccess(it)
                        } ?: run {
                            onError(Throwable("Cannot get download file"))
                        }
                    }
                    Status.ERROR -> {
                        onError(downloadResource.exception)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Created on first access. Setting value directly means the parse methods must be called on
     * the main thread.
     */
    val distributionStoneMapItemList by lazy {
        MutableLiveData<List<DistributionStoneMapItem>>()
    }
    val distributionDetailItem by lazy {
        MutableLiveData<DistributionStoneDetailItem>()
    }

    /**
     * Expects a JSON array of objects and maps each one to a DistributionStoneMapItem. An empty
     * array publishes an empty list. Any failure discards the partial list, leaves the LiveData
     * unchanged, and is logged only in debug mode.
     */
    fun parseData(data: String) {
        try {
            val itemList = mutableListOf<DistributionStoneMapItem>()
            val jsonList = JSONArray(data)
            for (i in 0 until jsonList.length()) {
                itemList.add(DistributionStoneMapItem(jsonList.getJSONObject(i)))
            }
            distributionStoneMapItemList.value = itemList
        } catch (ex: Exception) {
            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(ex))
        }
    }

    /**
     * Expects a single JSON object. On failure the original exception is logged only in debug
     * mode, and the caller gets a generic IOException instead.
     */
    fun parseDetailData(data: String, onError: (error: Throwable) -> Unit = {}) {
        try {
            val jsonObject = JSONObject(data)
            distributionDetailItem.value = DistributionStoneDetailItem(jsonObject)
        } catch (ex: Exception) {
            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(ex))
            onError(IOException("Cannot parse zip data"))
        }
    }

    companion object {
        /**
         * Built once, on first access, keyed by each entry's code. An entry with a repeated code
         * replaces the earlier one.
         */
        val coordinates: Map<String, CountryCoordinate> by lazy {
            val map = mutableMapOf<String, CountryCoordinate>()
            getJson("country.json")?.let {
                val jsonList = JSONArray(it)
                for (i in 0 until jsonList.length()) {
                    jsonList.getJSONObject(i).let { jsonObject ->
                        CountryCoordinate(jsonObject).apply {
                            map[code] = this
                        }
                    }
                }
            }
            map
        }

        val defaultCoordinate = CountryCoordinate().apply {
            code = "US"
            latitude = 37.09024
            longitude = -95.712891
            name = "United States"
        }

        /**
         * Concatenates the asset's lines without newlines. On an IOException it prints the trace
         * and returns whatever was read, possibly an empty string.
         */
        private fun getJson(fileName: String): String {
            val stringBuilder = StringBuilder()
            try {
                val assetManager: AssetManager = ResUtils.getAssets()
                val bf =
                    BufferedReader(InputStreamReader(assetManager.open(fileName)))
                bf.use {
                    while (true) {
                        val line = bf.readLine() ?: break
                        stringBuilder.append(line)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return stringBuilder.toString()
        }

        // Returns the first line of the entry named like the zip file without its extension.
        fun readDataFile(file: String): String {
            if (!file.endsWith(".zip"))
                return ""

            val separatorIndex = file.lastIndexOf(File.separator)
            if (separatorIndex == -1)
                return ""

            // Strips the directory and the four-character ".zip" suffix, so "/c/r1/abc.zip" looks
            // for an entry named "abc".
            val dataFile = file.substring(separatorIndex + 1, file.length - 4)
            // ZipFile reads the matching entry's content, while a separate ZipInputStream walks
            // the entry names in order.
            val filePath = try {
                ZipFile(file)
            } catch (e: IOException) {
                return ""
            }

            val zipInputStream = try {
                ZipInputStream(BufferedInputStream(FileInputStream(file)))
            } catch (e: IOException) {
                filePath.close()
                return ""
            }
            try {
                var zipEntry = zipInputStream.nextEntry
                while (zipEntry != null) {
                    // The match is on the full entry name, so an entry inside a folder in the
                    // archive, such as "d/abc", is not found.
                    if (!zipEntry.isDirectory && zipEntry.name == dataFile) {
                        val inputStream: InputStream = filePath.getInputStream(zipEntry)
                        val reader = inputStream.bufferedReader()
                        // When the matching entry is empty, readLine gives null and the scan moves
                        // on to later entries.
                        reader.readLine()?.let {
                            zipInputStream.closeEntry()
                            filePath.close()
                            inputStream.close()
                            return it
                        }
                    }
                    zipEntry = zipInputStream.nextEntry
                }
                zipInputStream.closeEntry()
                filePath.close()
            } catch (e: Throwable) {
                zipInputStream.closeEntry()
                filePath.close()
            } finally {
                // Runs on every path, including the early return of a found line.
                zipInputStream.close()
            }
            return ""
        }
    }
}
