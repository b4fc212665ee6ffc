/*
 * Wraps three callback-based Play Billing calls (connecting, querying purchases and querying one
 * product's details) as suspend functions. Each public call runs through BillingCallExecutor,
 * which gets isTransientFailure as its retry test, a builder for a failure value when a throwable
 * escapes, and logBillingCall as its logger. Each single attempt is a suspendCancellableCoroutine
 * with its own AtomicBoolean, so whichever of the callback, a thrown exception or cancellation
 * arrives first settles it, and later callbacks are only logged. The client is acquired from
 * BillingClientCoordinator at construction with this instance as listener, and close() releases it
 * by the same listener.
 */
package com.zaldanor.billing.play

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.UnfetchedProduct
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resource Ledger:
 * - Owns BillingClient acquire/release through BillingClientCoordinator; release comes through close().
 * - Owns BillingCallExecutor, which runs and retries each call.
 * - Callback coroutine assistance is tied to CancellableContinuation, accepts only the first completion, and cleans up coordinator handles.
 */
/**
 * Internal Play Billing sync helper that wraps callback-based billing calls in suspend functions.
 */
class BillingSync(context: Context) : PurchasesUpdatedListener {
    /**
     * The application context is what the coordinator receives for acquire, connect and product
     * queries.
     */
    private val appContext = context.applicationContext
    /**
     * Only queryPurchasesOnce uses this client directly; connect and product details go through
     * coordinator calls keyed by appContext.
     */
    private val client: BillingClient =
        BillingClientCoordinator.acquire(
            context = appContext,
            listener = this,
        )
    /**
     * Every attempt event the executor reports is formatted and written by logBillingCall.
     */
    private val callExecutor =
        BillingCallExecutor(
            logger = ::logBillingCall,
        )

    /**
     * success mirrors whether billingResult is OK; productDetails is the first returned entry or
     * null. When a throwable escapes, the failure value is success false, an ERROR result, null
     * details and an empty list.
     */
    data class ProductQueryResult(
        val success: Boolean,
        val billingResult: BillingResult,
        val productDetails: ProductDetails?,
        val unfetchedProducts: List<UnfetchedProduct>,
    )

    /**
     * Keeps the result code and purchases together so the retry test and log description can read
     * both.
     */
    private data class PurchaseQueryResult(
        val billingResult: BillingResult,
        val purchases: List<Purchase>,
    )

    /**
     * Returns true only when the final result is OK. A thrown error becomes an ERROR result
     * through failureBillingResult instead of reaching the caller as a throwable.
     */
    suspend fun connect(): Boolean {
        val result = callExecutor.execute(
            operationName = OPERATION_CONNECT,
            shouldRetry = ::isTransientFailure,
            failureResult = ::failureBillingResult,
            describeResult = { "responseCode=${it.responseCode}" },
        ) { attempt ->
            connectOnce(attempt = attempt)
        }

        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    private suspend fun connectOnce(attempt: Int): BillingResult = suspendCancellableCoroutine { continuation ->
        val completed = AtomicBoolean(false)
        var cancellation: BillingClientCoordinator.ConnectionCancellation? = null

        // The flag is set before the handle is cancelled, so a callback racing with cancellation
        // is logged rather than resumed. If the handle is still null here, the isActive check
        // after assignment cancels it instead.
        continuation.invokeOnCancellation {
            completed.set(true)
            cancellation?.cancel()
        }

        try {
            cancellation = BillingClientCoordinator.connectCancellable(appContext) { result ->
                resumeOnce(
                    continuation = continuation,
                    value = result,
                    completed = completed,
                    operationName = OPERATION_CONNECT,
                    attempt = attempt,
                )
            }
            // The coroutine may have been cancelled before the handle was assigned.
            if (!continuation.isActive) {
                cancellation.cancel()
            }
        } catch (error: Exception) {
            // A synchronous throw from connectCancellable settles this attempt with the error
            // instead of a BillingResult.
            resumeExceptionOnce(
                continuation = continuation,
                error = error,
                completed = completed,
                operationName = OPERATION_CONNECT,
                attempt = attempt,
            )
        }
    }

    /**
     * The first element is true only for a final OK code. The purchases are those of the last
     * attempt even when it failed, and they are empty when a throwable escaped.
     */
    suspend fun queryPurchases(productType: String): Pair<Boolean, List<Purchase>> {
        val result = callExecutor.execute(
            operationName = OPERATION_QUERY_PURCHASES,
            shouldRetry = { isTransientFailure(it.billingResult) },
            failureResult = { error -> PurchaseQueryResult(failureBillingResult(error), emptyList()) },
            describeResult = {
                "responseCode=${it.billingResult.responseCode}, purchaseCount=${it.purchases.size}"
            },
        ) { attempt ->
            queryPurchasesOnce(
                productType = productType,
                attempt = attempt,
            )
        }

        return (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) to result.purchases
    }

    /**
     * forceNewRequest is attempt > 0, so attempt 0 queries normally and attempts 1, 2 and later
     * ask the coordinator for a new request.
     */
    suspend fun queryProductDetail(productType: String, productId: String): ProductQueryResult {
        return callExecutor.execute(
            operationName = OPERATION_QUERY_PRODUCT_DETAILS,
            shouldRetry = { isTransientFailure(it.billingResult) },
            failureResult = { error ->
                ProductQueryResult(
                    success = false,
                    billingResult = failureBillingResult(error),
                    productDetails = null,
                    unfetchedProducts = emptyList(),
                )
            },
            describeResult = {
                "responseCode=${it.billingResult.responseCode}, hasProductDetails=${it.productDetails != null}, " +
                    "unfetchedCount=${it.unfetchedProducts.size}"
            },
        ) { attempt ->
            queryProductDetailOnce(
                productType = productType,
                productId = productId,
                forceNewRequest = attempt > 0,
            )
        }
    }

    /**
     * Cancellation only sets the flag, because PurchaseQuery returns no handle. The query keeps
     * running, and its callback is then logged as ignored.
     */
    private suspend fun queryPurchasesOnce(productType: String, attempt: Int): PurchaseQueryResult =
        suspendCancellableCoroutine { continuation ->
            val completed = AtomicBoolean(false)

            continuation.invokeOnCancellation {
                completed.set(true)
            }

            try {
                // This is the only call made on the held client, so it depends on the client
                // acquired at construction.
                PurchaseQuery.query(client, productType) { billingResult, purchases ->
                    resumeOnce(
                        continuation = continuation,
                        value = PurchaseQueryResult(billingResult = billingResult, purchases = purchases),
                        completed = completed,
                        operationName = OPERATION_QUERY_PURCHASES,
                        attempt = attempt,
                    )
                }
            } catch (error: Exception) {
                resumeExceptionOnce(
                    continuation = continuation,
                    error = error,
                    completed = completed,
                    operationName = OPERATION_QUERY_PURCHASES,
                    attempt = attempt,
                )
            }
        }

    private suspend fun queryProductDetailOnce(
        productType: String,
        productId: String,
        forceNewRequest: Boolean,
    ): ProductQueryResult = suspendCancellableCoroutine { continuation ->
        val completed = AtomicBoolean(false)
        var cancellation: BillingClientCoordinator.ProductQueryCancellation? = null

        // As in connectOnce, the flag is set before cancelling so a racing result callback cannot
        // resume a cancelled continuation.
        continuation.invokeOnCancellation {
            completed.set(true)
            cancellation?.cancel()
        }

        try {
            // A single-element list.
            cancellation = BillingClientCoordinator.queryProductDetailsCancellable(
                context = appContext,
                productType = productType,
                productIds = listOf(productId),
                forceNewRequest = forceNewRequest,
            ) { billingResult, queryProductDetailsResult ->
                val success = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                // Only one id is requested, so at most the first entry matters; an empty list
                // yields null details.
                val productDetails = queryProductDetailsResult.productDetailsList.firstOrNull()
                val unfetchedProducts = queryProductDetailsResult.unfetchedProductList
                // The logged attempt is rebuilt from forceNewRequest, so every retry reports index
                // 1 even when it is the third attempt.
                resumeOnce(
                    continuation = continuation,
                    value = ProductQueryResult(
                        success = success,
                        billingResult = billingResult,
                        productDetails = productDetails,
                        unfetchedProducts = unfetchedProducts,
                    ),
                    completed = completed,
                    operationName = OPERATION_QUERY_PRODUCT_DETAILS,
                    attempt = if (forceNewRequest) 1 else 0,
                )
            }
            // The coroutine may have been cancelled before the handle was assigned.
            if (!continuation.isActive) {
                cancellation.cancel()
            }
        } catch (error: Exception) {
            resumeExceptionOnce(
                continuation = continuation,
                error = error,
                completed = completed,
                operationName = OPERATION_QUERY_PRODUCT_DETAILS,
                attempt = if (forceNewRequest) 1 else 0,
            )
        }
    }

    /**
     * Required by PurchasesUpdatedListener; purchase updates delivered here are discarded.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) = Unit

    /**
     * For example, NETWORK_ERROR gives true and OK gives false; any code not listed, such as
     * ITEM_UNAVAILABLE, is treated as final.
     */
    private fun isTransientFailure(result: BillingResult): Boolean =
        when (result.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.NETWORK_ERROR,
                -> true
            else -> false
        }

    /**
     * The debug message falls back to the class name, so an exception with no message yields its
     * simple class name.
     */
    private fun failureBillingResult(error: Throwable): BillingResult =
        BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.ERROR)
            .setDebugMessage(error.message ?: error.javaClass.simpleName)
            .build()

    private fun <T> resumeOnce(
        continuation: CancellableContinuation<T>,
        value: T,
        completed: AtomicBoolean,
        operationName: String,
        attempt: Int,
    ) {
        // The first caller to flip the flag wins. Resuming the same continuation twice would throw
        // IllegalStateException, so later results are logged instead.
        if (completed.compareAndSet(false, true)) {
            continuation.resume(value)
        } else {
            logIgnoredCallback(operationName = operationName, attempt = attempt)
        }
    }

    private fun <T> resumeExceptionOnce(
        continuation: CancellableContinuation<T>,
        error: Throwable,
        completed: AtomicBoolean,
        operationName: String,
        attempt: Int,
    ) {
        // When an exception loses the race, only its class name reaches the log.
        if (completed.compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        } else {
            logIgnoredCallback(
                operationName = operationName,
                attempt = attempt,
                error = error,
            )
        }
    }

    /**
     * Produces a single line of the form "operation=connect, attempt=a/m, elapsedMs=n,
     * responseCode=c, retry=false", with an error field appended when a throwable is attached.
     */
    private fun logBillingCall(event: BillingCallLog) {
        val message = buildString {
            append("operation=${event.operationName}")
            append(", attempt=${event.attempt}/${event.maxAttempts}")
            append(", elapsedMs=${event.elapsedMillis}")
            append(", ${event.result}")
            append(", retry=${event.willRetry}")
            event.error?.let { error ->
                append(", error=${error.javaClass.simpleName}: ${error.message.orEmpty()}")
            }
        }
        // A final non-OK result with no throwable still logs at debug level. Only an attached
        // error or a pending retry raises the level to warning.
        if (event.error == null && !event.willRetry) {
            Log.d(TAG, message)
        } else {
            Log.w(TAG, message)
        }
    }

    private fun logIgnoredCallback(
        operationName: String,
        attempt: Int,
        error: Throwable? = null,
    ) {
        Log.w(
            TAG,
            buildString {
                append("Ignoring duplicate or late callback: operation=")
                append(operationName)
                append(", attempt=")
                // Attempts arrive zero-based here, so attempt 0 prints as 1.
                append(attempt + 1)
                append(", error=")
                // When no throwable is given, the field is left empty.
                append(error?.javaClass?.simpleName.orEmpty())
            },
        )
    }

    /**
     * The release is matched by listener identity, so the client field must not be used after this
     * call.
     */
    fun close() {
        BillingClientCoordinator.release(listener = this)
    }

    /**
     * These names label both the executor's attempt logs and the ignored-callback warnings for the
     * same call.
     */
    private companion object {
        const val TAG = "BillingSync"
        const val OPERATION_CONNECT = "connect"
        const val OPERATION_QUERY_PURCHASES = "queryPurchases"
        const val OPERATION_QUERY_PRODUCT_DETAILS = "queryProductDetails"
    }

}
