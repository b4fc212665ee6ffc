package com.zaldanor.network

/**
 * How often and after how long a request that could not reach the server is sent again.
 * NONE sends once; FIXED waits the same time before each retry; INCREASE doubles the wait.
 */
enum class RetryPolicy(val retries: Int, private val firstDelayMillis: Long) {
    NONE(0, 0),
    FIXED(2, 1000),
    INCREASE(3, 500);

    fun delayMillis(attempt: Int): Long {
        return if (this == INCREASE) firstDelayMillis shl (attempt - 1) else firstDelayMillis
    }
}
