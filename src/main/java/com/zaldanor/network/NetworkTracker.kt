package com.zaldanor.network

/**
 * Watches over the app's requests once started: a request that cannot reach the server is sent
 * again as its retry policy says.
 */
class NetworkTracker private constructor(private val retryPolicy: RetryPolicy) {

    class Builder {
        private var retryPolicy = RetryPolicy.NONE

        fun retryPolicy(retryPolicy: RetryPolicy): Builder {
            this.retryPolicy = retryPolicy
            return this
        }

        fun build(): NetworkTracker = NetworkTracker(retryPolicy)
    }

    fun start() {
        ApiServer.retryPolicy = retryPolicy
    }
}
