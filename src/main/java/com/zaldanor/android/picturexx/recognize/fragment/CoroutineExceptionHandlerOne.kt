/*
 * A coroutine context element stored under the CoroutineExceptionHandler key. Uncaught exceptions
 * from coroutines started with it reach this empty handler and are dropped.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineExceptionHandlerOne : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are intentionally swallowed
    }
}
