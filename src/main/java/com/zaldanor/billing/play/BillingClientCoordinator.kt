/*
 * Shares one process-wide BillingClient and routes its asynchronous work through shared state.
 * acquire builds the client on first use and registers purchase listeners. onPurchasesUpdated
 * clears the single purchase-flow flag and then passes every purchase update to those listeners.
 * Product-detail queries with the same type and id set are merged, so one async call answers all
 * waiters. Concurrent connect calls likewise share one startConnection, and finishConnection
 * delivers its result to every queued callback.
 */
package com.zaldanor.billing.play

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.zaldanor.billing.config.BillingRuntimeConfig
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

object BillingClientCoordinator : PurchasesUpdatedListener {

    private const val TAG = "BillingCoordinator"

    fun interface ProductQueryCancellation {
        fun cancel()
    }

    fun interface ConnectionCancellation {
        fun cancel()
    }

    /**
     * Ids are stored distinct and sorted, so ["b","a","a"] and ["a","b"] produce equal keys and
     * share a query.
     */
    private data class ProductQueryKey(
        val productType: String,
        val productIds: List<String>
    )

    /**
     * One in-flight call; started is flipped by the first caller only, so callers that join later
     * never issue a second async call.
     */
    private data class ProductQueryRequest(
        val callbacks: MutableList<ProductDetailsResponseListener>,
        val started: AtomicBoolean = AtomicBoolean(false)
    )

    /**
     * Volatile so the unlocked read in acquire sees a client that was published inside the lock.
     */
    @Volatile
    private var client: BillingClient? = null
    private val listeners = CopyOnWriteArraySet<PurchasesUpdatedListener>()
    private val connectionCallbacks = CopyOnWriteArrayList<ConnectionCallback>()
    /**
     * Set and cleared only under the object lock; true while a startConnection is outstanding.
     */
    @Volatile
    private var connecting = false
    /**
     * Per key, the requests in creation order; new callers join only the last one. Guarded by its
     * own monitor, not by the object lock.
     */
    private val productQueries = linkedMapOf<ProductQueryKey, MutableList<ProductQueryRequest>>()
    private val purchaseFlowActive = AtomicBoolean(false)

    fun interface ConnectionCallback {
        fun onResult(result: BillingResult)
    }

    @JvmStatic
    fun acquire(context: Context, listener: PurchasesUpdatedListener? = null): BillingClient {
        // The listener is added on every call, even when the client already exists; the set
        // ignores duplicates.
        listener?.let(listeners::add)
        return client ?: synchronized(this) {
            // Double-checked: only the first caller builds the client, from the application
            // context, so the context passed on later calls is ignored.
            client ?: buildClient(context.applicationContext).also { client = it }
        }
    }

    @JvmStatic
    fun release(listener: PurchasesUpdatedListener?) {
        listener?.let(listeners::remove)
    }

    @JvmStatic
    fun queryProductDetails(
        context: Context,
        productType: String,
        productIds: List<String>,
        listener: ProductDetailsResponseListener
    ) {
        queryProductDetailsCancellable(context, productType, productIds, false, listener)
    }

    internal fun queryProductDetailsCancellable(
        context: Context,
        productType: String,
        productIds: List<String>,
        forceNewRequest: Boolean = false,
        listener: ProductDetailsResponseListener
    ): ProductQueryCancellation {
        val normalizedIds = productIds.distinct().sorted()
        val key = ProductQueryKey(productType, normalizedIds)
        val request = synchronized(productQueries) {
            val requests = productQueries.getOrPut(key) { mutableListOf() }
            val activeRequest = requests.lastOrNull()
            // forceNewRequest skips joining, so the caller gets a fresh call even while another
            // call for the same key is pending.
            if (forceNewRequest || activeRequest == null) {
                ProductQueryRequest(mutableListOf(listener)).also(requests::add)
            } else {
                activeRequest.callbacks += listener
                activeRequest
            }
        }
        val cancellation = ProductQueryCancellation {
            removeProductQueryCallback(key, request, listener)
        }
        // Callers that joined an existing request return here; only the caller that created the
        // request sends the query.
        if (request.started.getAndSet(true)) return cancellation

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(normalizedIds.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            })
            .build()
        try {
            acquire(context).queryProductDetailsAsync(params) { result, queryResult ->
                val callbacks = drainProductQueryCallbacks(key, request)
                // Empty when every waiter cancelled or the request was already drained.
                if (callbacks.isEmpty()) {
                    Log.w(TAG, "Ignoring duplicate or late ProductDetails callback: responseCode=${result.responseCode}")
                }
                callbacks.forEach { callback -> callback.onProductDetailsResponse(result, queryResult) }
            }
        } catch (cause: RuntimeException) {
            // If the client throws while starting the query, each waiter still gets one ERROR
            // response with empty details.
            val result = BillingResult.newBuilder()
                .setResponseCode(BillingResponseCode.ERROR)
                .setDebugMessage("Product query could not start: ${cause.message.orEmpty()}")
                .build()
            val queryResult = QueryProductDetailsResult.create(emptyList(), emptyList())
            drainProductQueryCallbacks(key, request).forEach { callback ->
                callback.onProductDetailsResponse(result, queryResult)
            }
        }
        return cancellation
    }

    /** Serializes purchase flows: only one may be active at a time. */
    @JvmStatic
    fun tryBeginPurchaseFlow(): Boolean = purchaseFlowActive.compareAndSet(false, true)

    @JvmStatic
    fun finishPurchaseFlow() {
        purchaseFlowActive.set(false)
    }

    @JvmStatic
    fun connect(context: Context, callback: ConnectionCallback) {
        connectCancellable(context, callback)
    }

    internal fun connectCancellable(
        context: Context,
        callback: ConnectionCallback
    ): ConnectionCancellation {
        val readyClient = acquire(context)
        // Already connected: answers OK synchronously. Nothing is queued, so the returned
        // cancellation does nothing.
        if (readyClient.isReady) {
            callback.onResult(okResult())
            return ConnectionCancellation {}
        }
        // Queued before the start check, so a caller that finds a connection already in progress
        // is answered by that connection's finishConnection.
        connectionCallbacks += callback
        val cancellation = ConnectionCancellation { connectionCallbacks -= callback }
        val shouldStart = synchronized(this) {
            if (connecting) false else {
                connecting = true
                true
            }
        }
        // Another connect is already running, and its result will reach this callback.
        if (!shouldStart) return cancellation
        try {
            readyClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) = finishConnection(result)
                // A disconnect during setup also ends the attempt. Waiters get
                // SERVICE_DISCONNECTED, and connecting is cleared so a later connect can retry.
                override fun onBillingServiceDisconnected() {
                    finishConnection(
                        BillingResult.newBuilder()
                            .setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED)
                            .setDebugMessage("Billing service disconnected during setup")
                            .build()
                    )
                }
            })
        } catch (cause: RuntimeException) {
            finishConnection(
                BillingResult.newBuilder()
                    .setResponseCode(BillingResponseCode.ERROR)
                    .setDebugMessage("Billing connection could not start: ${cause.message.orEmpty()}")
                    .build()
            )
        }
        return cancellation
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Cleared before the listeners run, so a listener reacting to the update can begin a new
        // purchase flow.
        finishPurchaseFlow()
        // Iteration walks a snapshot, so listeners may release themselves during the callback.
        listeners.forEach { it.onPurchasesUpdated(result, purchases) }
    }

    private fun buildClient(context: Context): BillingClient {
        // Pending purchases are always enabled for one-time products; prepaid plans are added only
        // when the runtime config enables them.
        val pendingParams = PendingPurchasesParams
            .newBuilder()
            .enableOneTimeProducts()
            .apply { if (BillingRuntimeConfig.getEnablePrepaidPlans()) enablePrepaidPlans() }
            .build()
        // This object is the client's listener, so every purchase update goes through
        // onPurchasesUpdated.
        return BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(pendingParams)
            .enableAutoServiceReconnection()
            .build()
    }

    private fun okResult(): BillingResult = BillingResult.newBuilder()
        .setResponseCode(BillingResponseCode.OK)
        .setDebugMessage("BillingClient is ready")
        .build()

    private fun finishConnection(result: BillingResult) {
        // connecting is reset and the callbacks are snapshotted in one locked step, so the next
        // connect can start a fresh attempt; the callbacks themselves run outside the lock.
        val callbacks = synchronized(this) {
            connecting = false
            connectionCallbacks.toList().also { completed ->
                connectionCallbacks.removeAll(completed.toSet())
            }
        }
        if (callbacks.isEmpty()) {
            Log.w(TAG, "No pending connection callback: responseCode=${result.responseCode}")
        }
        callbacks.forEach { callback -> callback.onResult(result) }
    }

    // Complete every waiter attached to one request exactly once.
    private fun drainProductQueryCallbacks(
        key: ProductQueryKey,
        request: ProductQueryRequest
    ): List<ProductDetailsResponseListener> = synchronized(productQueries) {
        val requests = productQueries[key] ?: return@synchronized emptyList()
        // False when a cancellation or an earlier drain already removed this request, so a second
        // delivery returns nothing.
        if (!requests.remove(request)) return@synchronized emptyList()
        // Empty lists are removed, so the map holds only keys that still have pending requests.
        if (requests.isEmpty()) productQueries.remove(key)
        request.callbacks.toList().also { request.callbacks.clear() }
    }

    private fun removeProductQueryCallback(
        key: ProductQueryKey,
        request: ProductQueryRequest,
        listener: ProductDetailsResponseListener
    ) {
        synchronized(productQueries) {
            // The request leaves the map only when its last waiter is removed. Its async call
            // keeps running, and its later response drains to an empty list.
            request.callbacks.remove(listener)
            if (request.callbacks.isEmpty()) {
                val requests = productQueries[key] ?: return@synchronized
                requests.remove(request)
                if (requests.isEmpty()) productQueries.remove(key)
            }
        }
    }
}
