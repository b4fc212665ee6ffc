package com.zaldanor.android.picturexx.fragment

import com.zaldanor.utils.stability.LogUtils

import io.reactivex.functions.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes with null, so the waiting coroutine never receives the exception itself.
 */
private class UploadImageFileErrorConsumer(private val continuation: Continuation<String?>) : Consumer<Throwable> {

    // A failed upload is logged and resumes with no URL.
    override fun accept(t: Throwable) {
        LogUtils.e(t)
        this.continuation.resume(null)
    }

}
