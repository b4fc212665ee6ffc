/*
 * Builds and sends a purchases query; for subscription queries it first checks a client feature to
 * decide whether suspended subscriptions are included. The public overload passes a real
 * BillingClient's methods to the internal one, which takes them as plain functions.
 */
package com.zaldanor.billing.play

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams

object PurchaseQuery {
    @JvmStatic
    fun query(client: BillingClient, productType: String, listener: PurchasesResponseListener) =
        query(
            productType = productType,
            featureSupport = client::isFeatureSupported,
            queryPurchases = client::queryPurchasesAsync,
            listener = listener
        )

    internal fun query(
        productType: String,
        featureSupport: (String) -> BillingResult,
        queryPurchases: (QueryPurchasesParams, PurchasesResponseListener) -> Unit,
        listener: PurchasesResponseListener
    ) {
        val paramsBuilder = QueryPurchasesParams.newBuilder().setProductType(productType)
        if (productType == BillingClient.ProductType.SUBS) {
            // Only for SUBS: OK includes suspended subscriptions and FEATURE_NOT_SUPPORTED
            // excludes them. Any other code goes to the listener with an empty list, and no query
            // is sent.
            val result = featureSupport("nnn")
            when (result.responseCode) {
                BillingResponseCode.OK -> paramsBuilder.includeSuspendedSubscriptions(true)
                BillingResponseCode.FEATURE_NOT_SUPPORTED -> paramsBuilder.includeSuspendedSubscriptions(false)
                else -> {
                    listener.onQueryPurchasesResponse(result, emptyList())
                    return
                }
            }
        }
        // Product types other than SUBS skip the check and are queried directly.
        queryPurchases(paramsBuilder.build(), listener)
    }
}
