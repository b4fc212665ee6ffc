package com.zaldanor.billing.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.zaldanor.billing.play.queryStorePurchases
import kotlinx.coroutines.CompletableDeferred

/**
 * Purchases made in the store that the app has not acknowledged yet (bought while the app was away
 * or cut off): preQueryUnAcknowledgedPurchase asks the store for them, and
 * unAcknowledgedPurchaseDeferred holds them; null when the store could not be asked within timeoutMs.
 */
class OutAppSubscribe(context: Context, private val timeoutMs: Long) {

    private val appContext = context.applicationContext

    val unAcknowledgedPurchaseDeferred = CompletableDeferred<List<Purchase>?>()

    fun preQueryUnAcknowledgedPurchase() {
        Handler(Looper.getMainLooper()).postDelayed({ unAcknowledgedPurchaseDeferred.complete(null) }, timeoutMs)
        queryStorePurchases(appContext, BillingClient.ProductType.SUBS) { result, purchases ->
            unAcknowledgedPurchaseDeferred.complete(
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
                } else {
                    null
                }
            )
        }
    }
}
