/*
 * Runs a suspending billing operation with a per-attempt timeout and bounded retries. Timeouts and
 * non-cancellation exceptions become a failure result built by failureResult rather than being
 * thrown. Every attempt is reported to the logger as a BillingCallLog. The loop stops once
 * shouldRetry rejects the result or the retries are used up.
 */
package com.zaldanor.billing.play

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.withTimeoutOrNull

internal class BillingCallExecutor(
    private val timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS,
    private val maxRetries: Int = DEFAULT_MAX_RETRIES,
    private val logger: (BillingCallLog) -> Unit = {}
) {
    init {
        require(timeoutMillis > 0) { "timeoutMillis must be greater than 0" }
        require(maxRetries >= 0) { "maxRetries must not be negative" }
    }

    /**
     * @param operation 接收调用次数，从 0 开始。
     */
    suspend fun <T : Any> execute(
        shouldRetry: (T) -> Boolean,
        failureResult: (Throwable) -> T,
        operationName: String = DEFAULT_OPERATION_NAME,
        describeResult: (T) -> String = { it.toString() },
        operation: suspend (attempt: Int) -> T
    ): T {
        var attempt = 0
        while (true) {
            var callError: Throwable? = null
            val startedAt = System.nanoTime()
            val result = try {
                // Wrapping the value means a null from withTimeoutOrNull can only signal a
                // timeout. On a timeout, a TimeoutException is recorded and converted through
                // failureResult.
                withTimeoutOrNull(timeoutMillis) { CompletedValue(operation(attempt)) }?.value ?: run {
                    val timeoutException = TimeoutException(
                        "Billing call timed out after $timeoutMillis ms"
                    )
                    callError = timeoutException
                    failureResult(timeoutException)
                }
            } catch (exception: CancellationException) {
                // Cancellation is rethrown so the calling coroutine still stops, instead of
                // becoming a retryable failure result.
                throw exception
            } catch (exception: Exception) {
                callError = exception
                failureResult(exception)
            }

            // With maxRetries 1, attempt 0 may retry but attempt 1 always returns, so at most
            // maxRetries + 1 calls run.
            val willRetry = shouldRetry(result) && attempt < maxRetries
            logSafely(
                BillingCallLog(
                    operationName = operationName,
                    attempt = attempt + 1,
                    maxAttempts = maxRetries + 1,
                    elapsedMillis = (System.nanoTime() - startedAt) /
                        NANOS_PER_MILLISECOND,
                    result = runCatching {
                        // If describeResult throws, only the log text changes; the returned result
                        // is unaffected.
                        describeResult(result)
                    }.getOrElse { exception ->
                        "result_description_failed=${exception.javaClass.simpleName}"
                    },
                    error = callError,
                    willRetry = willRetry
                )
            )
            if (!willRetry) return result
            attempt += 1
        }
    }

    private fun logSafely(event: BillingCallLog) {
        // Logger exceptions are swallowed, so logging cannot alter the billing outcome.
        runCatching { logger(event) }
    }

    private data class CompletedValue<T>(val value: T)

    private companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 30_000L
        const val DEFAULT_MAX_RETRIES = 1
        const val DEFAULT_OPERATION_NAME = "billingCall"
        const val NANOS_PER_MILLISECOND = 1_000_000L
    }
}
