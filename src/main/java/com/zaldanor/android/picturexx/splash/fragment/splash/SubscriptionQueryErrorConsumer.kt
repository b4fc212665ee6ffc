/*
 * Turns any error from the subscription query into a false result for the waiting coroutine, so it
 * never resumes with the exception.
 */
package com.zaldanor.android.picturexx.splash.fragment.splash

import io.reactivex.functions.Consumer

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

class SubscriptionQueryErrorConsumer(
    private val continuation: CancellableContinuation<Boolean>
) : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        // A continuation that has already finished is not resumed again, because a second resume
        // would throw.
        if (continuation.isActive && !continuation.isCancelled) {
            continuation.resumeWith(Result.success(false))
        }
    }
}
