package com.zaldanor.billing.play

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.zaldanor.billing.history.SubscriptionHistoryResolver
import com.zaldanor.billing.history.SubscriptionHistoryStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The billing stand-in answers unpaid: a purchase ends without one, restore finds nothing, no history. */
@RunWith(RobolectricTestRunner::class)
class UnpaidBillingTest {
    private var flowEnd: Pair<BillingResult, List<Purchase>?>? = null

    private fun connectedClient(): BillingClient {
        val client = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
            .setListener { result, purchases -> flowEnd = result to purchases }
            .build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) = Unit
            override fun onBillingServiceDisconnected() = Unit
        })
        shadowOf(Looper.getMainLooper()).idle()
        return client
    }

    private fun yearlyDetails(client: BillingClient): ProductDetails {
        var details: ProductDetails? = null
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("rock_sub_yearly_7dt").setProductType(BillingClient.ProductType.SUBS).build()
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, result ->
            details = result.productDetailsList.firstOrNull()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return details!!
    }

    @Test
    fun purchaseEndsCancelledAndRestoreFindsNothing() {
        val client = connectedClient()
        val details = yearlyDetails(client)
        val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
                .setOfferToken(details.subscriptionOfferDetails!!.first().offerToken).build()
        )).build()
        assertEquals(BillingClient.BillingResponseCode.OK,
            client.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), flow).responseCode)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, flowEnd!!.first.responseCode)
        assertNull(flowEnd!!.second)

        var restored: Pair<Int, List<Purchase>>? = null
        PurchaseQuery.query(client, BillingClient.ProductType.SUBS) { result, purchases ->
            restored = result.responseCode to purchases
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BillingClient.BillingResponseCode.OK, restored!!.first)
        assertTrue(restored!!.second.isEmpty())
    }

    @Test
    fun offerForNewCustomersShowsNeverSubscribed() {
        val details = yearlyDetails(connectedClient())
        assertEquals("$29.99", details.subscriptionOfferDetails!!.last().pricingPhases.pricingPhaseList.last().formattedPrice)
        assertEquals(SubscriptionHistoryStatus.NEVER_SUBSCRIBED, SubscriptionHistoryResolver.resolve(false, true, details))
    }
}
