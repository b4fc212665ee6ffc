/*
 * Queries one sentinel product's details and writes the query's duration in milliseconds into the
 * caller's shared reference, next to the returned result.
 */
package com.zaldanor.billing.agent

import android.os.SystemClock
import com.zaldanor.billing.play.BillingSync
import kotlin.jvm.internal.Ref

internal suspend fun queryProductDetailTimed(
    billingSync: BillingSync,
    productType: String,
    sentinelProductId: String,
    productQueryTimeMs: Ref.LongRef,
): BillingSync.ProductQueryResult {
    // Elapsed realtime is monotonic, so changes to the wall clock cannot skew the duration.
    val queryStartedAt = SystemClock.elapsedRealtime()
    try {
        return billingSync.queryProductDetail(productType, sentinelProductId)
    } finally {
        // Elapsed time is recorded whether the query succeeds or throws
        productQueryTimeMs.element = SystemClock.elapsedRealtime() - queryStartedAt
    }
}
