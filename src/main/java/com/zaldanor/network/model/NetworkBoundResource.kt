package com.zaldanor.network.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.Executors

/**
 * Data that lives in the local database and is refreshed from the server: the stored data is
 * shown at once; when shouldFetch says so the server is asked, its answer saved (off the main
 * thread) and the database read again. A failed request leaves the stored data with an ERROR.
 * Built on the main thread.
 */
abstract class NetworkBoundResource<ResultType, RequestType> {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> result.value = Resource.success(newData) }
            }
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        if (apiResponse == null) {
            result.addSource(dbSource) { newData -> result.value = Resource.success(newData) }
            return
        }
        result.addSource(dbSource) { newData -> result.value = Resource.loading(newData) }
        result.addSource(apiResponse) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    result.removeSource(apiResponse)
                    result.removeSource(dbSource)
                    ioExecutor.execute {
                        response.data?.let { saveCallResult(it) }
                        mainHandler.post {
                            result.addSource(loadFromDb()) { newData -> result.value = Resource.success(newData) }
                        }
                    }
                }
                Status.ERROR -> {
                    result.removeSource(apiResponse)
                    result.removeSource(dbSource)
                    result.addSource(dbSource) { newData ->
                        result.value = Resource.error(response.message, newData, response.exception)
                    }
                }
                else -> Unit
            }
        }
    }

    fun asLiveData(): LiveData<Resource<ResultType>> = result

    protected abstract fun saveCallResult(item: RequestType)

    protected abstract fun shouldFetch(data: ResultType?): Boolean

    protected abstract fun loadFromDb(): LiveData<ResultType>

    protected abstract fun createCall(): LiveData<Resource<RequestType>>?

    companion object {
        private val ioExecutor = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
