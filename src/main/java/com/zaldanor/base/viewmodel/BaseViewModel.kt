package com.zaldanor.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status

/**
 * Base of the view models: each request's outcome is published on the observable of its message
 * class, which the screens observe (getObservable(XMessage::class.java)).
 */
open class BaseViewModel : ViewModel() {

    private val observables = HashMap<Class<*>, MutableLiveData<*>>()
    private val listObservables = HashMap<Class<*>, MutableLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getObservable(clazz: Class<T>): MutableLiveData<Resource<T>> {
        return observables.getOrPut(clazz) { MutableLiveData<Resource<T>>() } as MutableLiveData<Resource<T>>
    }

    @Suppress("UNCHECKED_CAST")
    fun <E> getListObservable(clazz: Class<E>): MutableLiveData<Resource<List<E>>> {
        return listObservables.getOrPut(clazz) { MutableLiveData<Resource<List<E>>>() } as MutableLiveData<Resource<List<E>>>
    }

    /** Forgets the last outcome published for clazz, so a new observer does not get it again. */
    fun <T> clearObservable(clazz: Class<T>) {
        getObservable(clazz).value = null
    }

    /**
     * Follows method (a repository request) until it ends: success or error runs first, then each
     * state (LOADING, then SUCCESS or ERROR) is published on the observable of type. Call on the
     * main thread.
     */
    fun <T> request(
        type: Class<T>,
        method: LiveData<Resource<T>>,
        success: (T) -> Unit = {},
        error: (Throwable) -> Unit = {}
    ): LiveData<Resource<T>> {
        val observable = getObservable(type)
        method.observeForever(object : Observer<Resource<T>> {
            override fun onChanged(value: Resource<T>) {
                when (value.status) {
                    Status.SUCCESS -> value.data?.let { success(it) }
                    Status.ERROR -> error(value.exception)
                    else -> Unit
                }
                observable.value = value
                if (value.status != Status.LOADING) {
                    method.removeObserver(this)
                }
            }
        })
        return method
    }
}
