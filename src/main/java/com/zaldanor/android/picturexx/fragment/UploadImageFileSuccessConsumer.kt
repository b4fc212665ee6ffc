/*
 * Resumes the waiting coroutine with the first URL in the upload result, or an empty string if the
 * map is empty.
 */
package com.zaldanor.android.picturexx.fragment

import io.reactivex.functions.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class UploadImageFileSuccessConsumer(private val continuation: Continuation<String>) : Consumer<Map<Long, String>> {

    override fun accept(t: Map<Long, String>) {
        this.continuation.resume(t.values.firstOrNull() ?: "")
    }

}
