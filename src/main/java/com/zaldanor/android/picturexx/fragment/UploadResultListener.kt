/*
 * Turns the uploader's callbacks into a coroutine result. Success resumes with the url; an error
 * logs the message and resumes with an empty string.
 */
package com.zaldanor.android.picturexx.fragment

import com.zaldanor.android.base.aws.s3.AwsFileUploader
import com.zaldanor.utils.stability.LogUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadResultListener(private val continuation: Continuation<String>): AwsFileUploader.ResultListener {
    override fun onError(msg: String) {
        LogUtils.e(msg)
        // A continuation can be resumed only once, so each listener must receive a single
        // callback.
        continuation.resume("")
    }

    override fun onSuccess(url: String) {
        continuation.resume(url)
    }
}
