/*
 * Determines whether the user has a subscription history and reports the answer through a
 * callback, then records timings and outcome in an analytics event. After connecting, it runs the
 * purchases query and the sentinel product-detail query concurrently, and
 * SubscriptionHistoryResolver turns their results into a status mapped to a Boolean. A failed
 * connection or any thrown Exception delivers an error with false instead. The locals are shared
 * by the main path, the async blocks and the finally block, so the event shows how far the work
 * got.
 */
package com.zaldanor.billing.agent

import android.os.SystemClock
import android.util.Log
import com.android.billingclient.api.Purchase
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.billing.history.SubscriptionHistoryResolver
import com.zaldanor.billing.history.SubscriptionHistoryStatus
import com.zaldanor.billing.history.toHasSubscribed
import com.zaldanor.billing.play.BillingSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * startedAt is subtracted from SystemClock.elapsedRealtime, so it must come from that same clock;
 * each outcome reaches the callback on the main dispatcher.
 */
suspend fun CoroutineScope.hasSubscribed(
    billingSync: BillingSync,
    startedAt: Long,
    sentinelProductId: String,
    callback: (Exception?, Boolean) -> Unit,
    productType: String
) {
    // Values reported in the query_has_subscribed_time event; -1 means "not reached"
    var totalDuration = -1L
    var connectDuration = -1L
    var purchasesQueryDuration = -1L
    var productQueryDuration = -1L
    var status = "UNKNOWN"
    var hasSubscribed = false
    var purchaseSuccess = false
    var productSuccess = false
    var productCode = -1
    var unfetchedCount = -1
    var ex = ""
    try {
        val connectStartedAt = SystemClock.elapsedRealtime()
        val connected = billingSync.connect()
        connectDuration = SystemClock.elapsedRealtime() - connectStartedAt
        if (!connected) {
            status = "CONNECT_FAILED"
            totalDuration = SystemClock.elapsedRealtime() - startedAt
            withContext(Dispatchers.Main) { callback(NotConnectBillingException(), false) }
            // Returning here still runs the finally block, so the event is posted with status
            // CONNECT_FAILED and every query field still at -1.
            return
        }
        // Both queries are started before either is awaited so they overlap, and each block writes
        // its own duration into the shared locals.
        val purchasesDeferred = async {
            val queryStartedAt = SystemClock.elapsedRealtime()
            billingSync.queryPurchases(productType).also {
                purchasesQueryDuration = SystemClock.elapsedRealtime() - queryStartedAt
            }
        }
        val productDeferred = async {
            val queryStartedAt = SystemClock.elapsedRealtime()
            billingSync.queryProductDetail(productType, sentinelProductId).also {
                productQueryDuration = SystemClock.elapsedRealtime() - queryStartedAt
            }
        }
        val purchaseResult = purchasesDeferred.await()
        val productResult = productDeferred.await()
        purchaseSuccess = purchaseResult.first
        productSuccess = productResult.success
        productCode = productResult.billingResult.responseCode
        unfetchedCount = productResult.unfetchedProducts.size
        // A purchase in PURCHASED state counts as active, and a suspended one counts in any state.
        val hasActivePurchase = purchaseResult.second.any {
            it.purchaseState == Purchase.PurchaseState.PURCHASED || it.isSuspended
        }
        // If both calls succeed but one requested product comes back unfetched, this is false.
        val exactQuerySucceeded = purchaseResult.first &&
            productResult.success &&
            productResult.unfetchedProducts.isEmpty()
        val historyStatus = SubscriptionHistoryResolver.resolve(
            hasActivePurchase,
            exactQuerySucceeded,
            productResult.productDetails
        )
        if (historyStatus == SubscriptionHistoryStatus.UNKNOWN) {
            Log.w("MyBillingAgent", "Subscription history is UNKNOWN. purchaseSuccess=${purchaseResult.first}, productCode=${productResult.billingResult.responseCode}, unfetched=${productResult.unfetchedProducts.size}")
        }
        status = historyStatus.name
        hasSubscribed = historyStatus.toHasSubscribed()
        totalDuration = SystemClock.elapsedRealtime() - startedAt
        withContext(Dispatchers.Main) {
            callback(null, hasSubscribed)
        }
    } catch (e: Exception) {
        Log.w("MyBillingAgent", "Subscription history query failed", e)
        status = "EXCEPTION"
        ex = e::class.java.simpleName
        totalDuration = SystemClock.elapsedRealtime() - startedAt
        withContext(Dispatchers.Main) { callback(QuerySubscriptionException(), false) }
    } finally {
        // The connection is closed on every exit path before the event is posted.
        billingSync.close()
        LogEventRequest(
            "query_has_subscribed_time",
            logEventBundleOf(
                "time" to totalDuration,
                "status" to status,
                "sku" to sentinelProductId,
                "value" to hasSubscribed,
                "double1" to connectDuration,
                "double2" to purchasesQueryDuration,
                "double3" to productQueryDuration,
                "string1" to purchaseSuccess,
                "string2" to productSuccess,
                "code" to productCode,
                "count" to unfetchedCount,
                "error" to ex
            )
        ).post()
    }
}
