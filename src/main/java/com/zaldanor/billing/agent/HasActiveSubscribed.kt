/*
 * Connects the billing client, queries purchases of the given product type and tells the callback
 * on the main thread whether an active one exists. A failed connection or a thrown exception
 * reports false with no error, and the client is closed on every exit path.
 */
package com.zaldanor.billing.agent

import android.util.Log
import com.android.billingclient.api.Purchase
import com.zaldanor.billing.play.BillingSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun hasActiveSubscribed(
    billingSync: BillingSync,
    productType: String,
    callback: (Exception?, Boolean) -> Unit,
) {
    try {
        if (!billingSync.connect()) {
            withContext(Dispatchers.Main) {
                callback(null, false)
            }
            return
        }

        val (success, purchases) = billingSync.queryPurchases(productType)
        withContext(Dispatchers.Main) {
            // A failed query yields false even if purchases came back, and pending or suspended
            // purchases do not count as active.
            val hasActive = success && purchases.any { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isSuspended
            }
            callback(null, hasActive)
        }
    } catch (e: Exception) {
        Log.w("MyBillingAgent", "Active subscription query failed", e)
        withContext(Dispatchers.Main) {
            callback(null, false)
        }
    } finally {
        billingSync.close()
    }
}
