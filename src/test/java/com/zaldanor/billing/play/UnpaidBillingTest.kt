/*
 * Checks the billing client layer while the store answers unpaid. The first test acquires a shared
 * client with a purchase listener, connects, and looks up the yearly subscription. It then
 * launches a flow guarded by tryBeginPurchaseFlow, which ends USER_CANCELED with no purchases.
 * After releasing, it expects a purchase query to return OK with an empty list. The second test
 * reads the product's pricing and resolves its history status.
 */
package com.zaldanor.billing.play

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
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
    private val context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the product details query and idles so its callback sets details. The final !! throws
     * if the list came back empty.
     */
    private fun yearlyDetails(): ProductDetails {
        var details: ProductDetails? = null
        BillingClientCoordinator.queryProductDetails(context, BillingClient.ProductType.SUBS, listOf("rock_sub_yearly_7dt")) { _, result ->
            details = result.productDetailsList.firstOrNull()
        }
        idle()
        return details!!
    }

    @Test
    fun purchaseEndsCancelledAndRestoreFindsNothing() {
        var flowEnd: Pair<BillingResult, List<Purchase>?>? = null
        val listener = PurchasesUpdatedListener { result, purchases -> flowEnd = result to purchases }
        // The listener given here receives the flow's end, and release is later called with the
        // same listener.
        val client = BillingClientCoordinator.acquire(context, listener)
        BillingClientCoordinator.connect(context) {}
        idle()
        val details = yearlyDetails()
        val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
                .setOfferToken(details.subscriptionOfferDetails!!.first().offerToken).build()
        )).build()
        // The guard must be taken before launching the flow.
        assertTrue(BillingClientCoordinator.tryBeginPurchaseFlow())
        client.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), flow)
        idle()
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, flowEnd!!.first.responseCode)
        assertNull(flowEnd!!.second)
        // Returning true again shows the cancelled flow already freed the guard, and
        // finishPurchaseFlow then releases the one just taken.
        assertTrue(BillingClientCoordinator.tryBeginPurchaseFlow())
        BillingClientCoordinator.finishPurchaseFlow()
        BillingClientCoordinator.release(listener)

        var restored: Pair<Int, List<Purchase>>? = null
        // The query still uses the client object obtained before release.
        PurchaseQuery.query(client, BillingClient.ProductType.SUBS) { result, purchases ->
            restored = result.responseCode to purchases
        }
        idle()
        assertEquals(BillingClient.BillingResponseCode.OK, restored!!.first)
        assertTrue(restored!!.second.isEmpty())
    }

    @Test
    fun offerForNewCustomersShowsNeverSubscribed() {
        BillingClientCoordinator.connect(context) {}
        idle()
        val details = yearlyDetails()
        // Reads the last pricing phase of the last offer.
        assertEquals("$29.99", details.subscriptionOfferDetails!!.last().pricingPhases.pricingPhaseList.last().formattedPrice)
        // Given false, true and these details, resolve is expected to return NEVER_SUBSCRIBED.
        assertEquals(SubscriptionHistoryStatus.NEVER_SUBSCRIBED, SubscriptionHistoryResolver.resolve(false, true, details))
    }
}
