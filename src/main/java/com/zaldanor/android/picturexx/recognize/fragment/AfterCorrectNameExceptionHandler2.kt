/*
 * Coroutine context element registered under the exception-handler key; its handler has an empty
 * body, so any exception passed to it is dropped.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class AfterCorrectNameExceptionHandler2(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
