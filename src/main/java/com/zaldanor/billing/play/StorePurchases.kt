package com.zaldanor.billing.play

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase

/**
 * Asks the store once for the user's purchases of productType, over a client of its own that is
 * connected for this query and closed after it. A store that cannot be reached answers with its
 * result and no purchases.
 */
internal fun queryStorePurchases(context: Context, productType: String, answer: (BillingResult, List<Purchase>) -> Unit) {
    val client = BillingClient.newBuilder(context.applicationContext)
        .setListener { _, _ -> }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()
    client.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                client.endConnection()
                answer(result, emptyList())
                return
            }
            PurchaseQuery.query(client, productType) { queryResult, purchases ->
                client.endConnection()
                answer(queryResult, purchases)
            }
        }

        override fun onBillingServiceDisconnected() {}
    })
}
