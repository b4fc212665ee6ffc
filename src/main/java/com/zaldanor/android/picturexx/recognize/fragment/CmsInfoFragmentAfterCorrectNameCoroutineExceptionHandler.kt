/*
 * Coroutine exception handler, placed under the given key, that drops every exception it receives
 * without logging or rethrowing it.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CmsInfoFragmentAfterCorrectNameCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // do nothing
    }
}
