/*
 * Runs MyBillingAgent through a full subscription flow against PlayStoreForTests. Each test builds
 * the agent for one subscription product, buys the single SKU it reports, restores, and destroys
 * the agent. The main looper is idled after each step so that the callbacks arrive. The listener
 * records each outcome as a string in events, and answers() then queries both subscription routes.
 * The @After method resets the store to unpaid, so a test is unpaid unless it opts in.
 */
package com.zaldanor.billing.agent

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PlayStoreForTests
import com.android.billingclient.api.SkuDetails
import com.zaldanor.android.core.route.billing.QueryHasActiveSubscribedRequest
import com.zaldanor.android.core.route.billing.QueryHasSubscribedRequest
import com.zaldanor.android.guide.GuideTestApplication
import com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import com.zaldanor.network.model.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The agent's purchase, restore and subscription queries, through BillingSync over the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuideTestApplication::class)
class BillingAgentTest {

    /**
     * Outcomes in the order the agent reports them, compared as a whole list by each test.
     */
    private val events = mutableListOf<String>()
    /**
     * Set when setup finishes, and purchase needs exactly one entry here.
     */
    private var skus: List<SkuDetails> = emptyList()
    private val listener = object : MyBillingAgent.MyBillingAgentListener {
        override fun myBillingSetupFinished(success: Boolean, result: BillingResult?, skus: List<SkuDetails>?) {
            // A null list becomes empty, so the later single() throws NoSuchElementException
            // instead of a null pointer error.
            this@BillingAgentTest.skus = skus.orEmpty()
        }
        override fun myPurchaseSuccess(purchase: Purchase?, restore: Boolean, status: Status, appData: String?) {
            events += "bought ${purchase?.products}"
        }
        override fun myPurchaseError(code: Int, message: String?, restore: Boolean) {
            events += "error $code restore=$restore"
        }
        override fun myRestoreOrderSuccess(purchase: Purchase?, restore: Boolean, status: Status?, appData: String?, policy: RestorePolicy?) {
            events += "restored ${purchase?.products}"
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Both requests answer through the main looper, so one idle lets both callbacks run before the
     * pair is read. A value still null means no answer came.
     */
    private fun answers(): Pair<Boolean?, Boolean?> {
        var active: Boolean? = null
        var subscribed: Boolean? = null
        QueryHasActiveSubscribedRequest().subscribe({ active = it }, {})
        QueryHasSubscribedRequest().subscribe({ subscribed = it }, {})
        idle()
        return active to subscribed
    }

    private fun buyYearlyThenRestore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Setup and the SKU lookup only finish on the following idle, which is what fills skus.
        val agent = MyBillingAgent(activity, BillingClient.SkuType.SUBS, listOf("rock_sub_yearly_7dt"), listener)
        idle()
        agent.purchase(activity, skus.single(), null, 0, "user-1")
        idle()
        agent.restore(RestorePolicy.Default)
        idle()
        agent.destroy()
    }

    @After
    fun unpaid() = PlayStoreForTests.answerPaid(false)

    @Test
    fun unpaidPurchaseIsCancelledRestoreFindsNothingAndNoSubscriptionIsOrWasActive() {
        buyYearlyThenRestore()
        // When unpaid, the purchase ends with USER_CANCELED and the restore with ITEM_NOT_OWNED,
        // flagged restore=false and restore=true in that order.
        assertEquals(listOf("error ${BillingClient.BillingResponseCode.USER_CANCELED} restore=false",
            "error ${BillingClient.BillingResponseCode.ITEM_NOT_OWNED} restore=true"), events)
        // the sentinel product still offers its trial to new customers: never subscribed
        assertEquals(false to false, answers())
    }

    @Test
    fun aPaidPurchaseIsRestoredAndCountsAsActiveAndAsHistory() {
        PlayStoreForTests.answerPaid(true)
        buyYearlyThenRestore()
        // When paid, the same product is both bought and restored.
        assertEquals(listOf("bought [rock_sub_yearly_7dt]", "restored [rock_sub_yearly_7dt]"), events)
        // Both route queries then answer true.
        assertEquals(true to true, answers())
    }
}
