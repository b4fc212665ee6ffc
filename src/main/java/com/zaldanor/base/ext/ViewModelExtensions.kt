/*
 * Connects Rx request streams to the per-type LiveData held by BaseViewModel and lets views
 * observe the results. subscribe and mapSubscribe run the caller's callback, then publish the
 * Resource, or the error converted by ErrorHandler, to getObservable(clazz). observe reads that
 * same LiveData and sends each value through ResponseUtil to the success or error callback. The
 * same clazz must therefore be used on both sides.
 */
package com.zaldanor.base.ext

import androidx.lifecycle.LifecycleOwner
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.utils.data.ResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.subscribe(
    clazz: Class<T>,
    observable: Observable<Resource<T>>,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {}
): Disposable where T : APIBase, T : APIDefinition {
    return observable.subscribe(
        {
            // success runs only for non-null data, but the Resource is published either way, after
            // the callback.
            it.data?.let { it1 -> success(it1) }
            getObservable(clazz).value = it
        }, {
            error(it)
            getObservable(clazz).value = ErrorHandler.handleError(it)
        }
    )
}

@Suppress("UNCHECKED_CAST")
fun <T> BaseViewModel.mapSubscribe(
    clazz: Class<T>,
    observable: Observable<T>,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {}
): Disposable where T : APIBase, T : APIDefinition {
    return subscribe(
        clazz,
        observable.map { Resource.success(it) },
        success, error
    )
}

fun <T> BaseViewModel.observe(
    owner: LifecycleOwner,
    clazz: Class<T>,
    success: (T) -> Unit,
    error: (Throwable) -> Unit
)
        where T : APIBase, T : APIDefinition {
    getObservable(clazz).observe(
        owner,
        {
            ResponseUtil.handleResult(
                it,
                object : ResponseHandler<T>() {
                    override fun success(t: T) {
                        success(t)
                    }

                    override fun error(e: Throwable) {
                        error(e)
                    }
                }
            )
        }
    )
}

fun <T> BaseViewModel.observe(owner: LifecycleOwner, clazz: Class<T>, success: (T) -> Unit)
        where T : APIBase, T : APIDefinition {
    observe(owner, clazz, success, {})
}

fun <T> BaseViewModel.defaultObserve(owner: LifecycleOwner, clazz: Class<T>, success: (T) -> Unit)
        where T : APIBase, T : APIDefinition {
    // Unlike the two-argument observe, errors go to ResponseUtil.handleError instead of being
    // dropped.
    observe(owner, clazz, success, {
        ResponseUtil.handleError(it)
    })
}
