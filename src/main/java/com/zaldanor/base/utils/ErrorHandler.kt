package com.zaldanor.base.utils

import com.zaldanor.network.model.Resource

/** Turns an error of an Rx request into the ERROR resource the screens observe. */
object ErrorHandler {

    @JvmStatic
    fun <T> handleError(e: Throwable): Resource<T> {
        return Resource.error(e.message ?: e.javaClass.simpleName, null, e)
    }
}
