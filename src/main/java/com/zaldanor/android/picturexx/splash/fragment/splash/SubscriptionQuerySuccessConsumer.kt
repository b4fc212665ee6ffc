/*
 * Passes the subscription query's Boolean result to the waiting coroutine and treats a null value
 * as false.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import io.reactivex.functions.Consumer

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

class SubscriptionQuerySuccessConsumer(
    private val continuation: CancellableContinuation<Boolean>
) : Consumer<Boolean> {
    override fun accept(it: Boolean?) {
        // Resumes only an active, uncancelled continuation, so a late or repeated value is
        // ignored.
        if (continuation.isActive && !continuation.isCancelled) {
            continuation.resumeWith(Result.success(it ?: false))
        }
    }
}
