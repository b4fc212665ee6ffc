/*
 * Same as the first handler: a context element under the CoroutineExceptionHandler key whose
 * handler drops every uncaught exception it receives.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineExceptionHandlerTwo : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are intentionally swallowed
    }
}
