/*
 * Wraps a Play Billing client shared through BillingClientCoordinator for one screen: construction
 * acquires it with the agent as purchase listener, connects, and queries details for the given
 * skus. purchase opens Play's sheet and the outcome returns through onPurchasesUpdated, while
 * restore uses a separate BillingSync connection inside the agent's coroutine scope. destroy sets
 * the destroyed flag that asynchronous callbacks check before they reach the listener. The
 * companion offers one-shot subscription checks that need no agent.
 */
package com.zaldanor.billing.agent

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.zaldanor.billing.config.BillingConfigurationException
import com.zaldanor.billing.config.BillingRuntimeConfig
import com.zaldanor.billing.play.BillingClientCoordinator
import com.zaldanor.billing.play.BillingSync
import com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The app's agent over Play Billing: it connects, queries the details of the given skus, starts
 * purchases, restores the user's purchases and reports each outcome to its listener.
 * A purchase counts only when Play reports it PURCHASED; everything else reaches the listener as an
 * error (a closed sheet as USER_CANCELED).
 */
class MyBillingAgent(
    private val context: Context,
    private val skuType: String,
    private val skus: List<String>,
    private val listener: MyBillingAgentListener
) : PurchasesUpdatedListener {

    /** Follows the lifecycle: the agent frees itself when it is destroyed. */
    constructor(
        activity: ComponentActivity,
        skuType: String,
        skus: List<String>,
        lifecycle: Lifecycle,
        listener: MyBillingAgentListener
    ) : this(activity as Context, skuType, skus, listener) {
        // The owner's destruction calls destroy, so no result reaches a destroyed screen.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                destroy()
            }
        })
    }

    /**
     * No lifecycle is watched here, so whoever builds the agent this way must call destroy.
     */
    constructor(activity: Activity, skuType: String, skus: List<String>, listener: MyBillingAgentListener) :
            this(activity as Context, skuType, skus, listener)

    /**
     * Every method has a body, so a listener overrides only the outcomes it handles.
     */
    interface MyBillingAgentListener {
        fun myBillingSetupFinished(success: Boolean, result: BillingResult?, skus: List<SkuDetails>?) {}
        fun myPurchaseSuccess(purchase: Purchase?, restore: Boolean, status: Status, appData: String?) {}
        fun myPurchaseError(code: Int, message: String?, restore: Boolean) {}
        fun myRestoreOrderSuccess(
            purchase: Purchase?,
            restore: Boolean,
            status: Status?,
            appData: String?,
            policy: RestorePolicy?
        ) {}
        fun myShowProgress() {}
        fun myConsumerResponse(result: BillingResult?, token: String?) {}
        fun myGetSkuType(): String = BillingClient.SkuType.SUBS
    }

    companion object {
        /** Whether the user ever subscribed (the sentinel product's offers tell), on the main thread. */
        @JvmStatic
        fun hasSubscribed(context: Context, callback: (Exception?, Boolean) -> Unit) {
            val startedAt = SystemClock.elapsedRealtime()
            MainScope().launch {
                try {
                    hasSubscribed(
                        BillingSync(context),
                        startedAt,
                        BillingRuntimeConfig.getSentinelSubscriptionProductId(),
                        callback,
                        BillingClient.ProductType.SUBS
                    )
                } catch (e: BillingConfigurationException) {
                    // Only a configuration failure is caught here; the callback then gets that
                    // exception with false, and other exceptions are not handled.
                    callback(e, false)
                }
            }
        }

        /** Whether a subscription is active now (purchased, not suspended), on the main thread. */
        @JvmStatic
        fun hasActiveSubscribed(context: Context, callback: (Exception?, Boolean) -> Unit) {
            MainScope().launch {
                hasActiveSubscribed(BillingSync(context), BillingClient.ProductType.SUBS, callback)
            }
        }
    }

    /**
     * Kotlin runs property initialisers and init blocks in textual order, so client, scope and
     * destroyed must stay above init, which already uses them.
     */
    private val client: BillingClient = BillingClientCoordinator.acquire(context, this)
    private val scope = MainScope()
    private var destroyed = false

    init {
        // A failed connection reports false with its own result. After a good connection, success
        // depends only on the sku query, so a failed query gives false with the query's result.
        BillingClientCoordinator.connect(context) { result ->
            if (destroyed) return@connect
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                listener.myBillingSetupFinished(false, result, null)
                return@connect
            }
            val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build()
            client.querySkuDetailsAsync(params) { queryResult, details ->
                if (!destroyed) {
                    listener.myBillingSetupFinished(
                        queryResult.responseCode == BillingClient.BillingResponseCode.OK,
                        queryResult,
                        details
                    )
                }
            }
        }
    }

    /**
     * Starts Play's purchase sheet for skuDetails, the purchase tied to userId. oldSku and
     * prorationMode name the plan being replaced; the sheet here replaces none.
     */
    fun purchase(activity: Activity, skuDetails: SkuDetails, oldSku: String?, prorationMode: Int, userId: String) {
        // The coordinator admits one purchase flow at a time; a refused call only logs, so the
        // listener sees neither progress nor an error.
        if (!BillingClientCoordinator.tryBeginPurchaseFlow()) {
            LogUtils.w("MyBillingAgent", "a purchase is already in progress")
            return
        }
        listener.myShowProgress()
        val params = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedAccountId(userId)
            .build()
        // OK here only means the sheet opened; the outcome arrives later in onPurchasesUpdated.
        val result = client.launchBillingFlow(activity, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            // The flow never started, so the slot taken above is given back first.
            BillingClientCoordinator.finishPurchaseFlow()
            listener.myPurchaseError(result.responseCode, result.debugMessage, false)
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (destroyed) return
        // Pending purchases are dropped, so an OK result whose only purchase is pending reaches
        // the listener as an error carrying code OK.
        val bought = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (result.responseCode == BillingClient.BillingResponseCode.OK && bought.isNotEmpty()) {
            // Acknowledgement is started but not awaited, so success is reported before Play
            // confirms it.
            bought.forEach { purchase ->
                acknowledge(purchase)
                listener.myPurchaseSuccess(purchase, false, Status.SUCCESS, null)
            }
        } else {
            // Reached by a cancelled sheet, a failure, or an OK update with nothing purchased; a
            // null purchases list counts as none.
            listener.myPurchaseError(result.responseCode, result.debugMessage, false)
        }
    }

    /**
     * Finds the user's purchases of this agent's sku type through BillingSync (suspended ones
     * included where Play supports it); none found is an error of the restore.
     */
    fun restore(policy: RestorePolicy = RestorePolicy.Default) {
        listener.myShowProgress()
        // Runs in the agent's scope, so destroy cancels a restore that is still waiting, and the
        // finally block still closes its connection.
        scope.launch {
            val billingSync = BillingSync(context)
            try {
                if (!billingSync.connect()) {
                    if (!destroyed) listener.myPurchaseError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "billing not connected", true)
                    return@launch
                }
                val (success, purchases) = billingSync.queryPurchases(skuType)
                val owned = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                // Checked after the suspending calls, since destroy may have run meanwhile.
                if (destroyed) return@launch
                // A failed query is reported even if it returned purchases, and those purchases
                // are then ignored.
                if (!success) {
                    listener.myPurchaseError(BillingClient.BillingResponseCode.ERROR, "purchase query failed", true)
                } else if (owned.isEmpty()) {
                    listener.myPurchaseError(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "no purchase to restore", true)
                } else {
                    // Each owned purchase gets its own call with the same policy; restored
                    // purchases are not acknowledged here.
                    owned.forEach { listener.myRestoreOrderSuccess(it, true, Status.SUCCESS, null, policy) }
                }
            } finally {
                billingSync.close()
            }
        }
    }

    fun destroy() {
        // Set first, so callbacks that Play delivers after destroy see it and stay silent.
        destroyed = true
        scope.cancel()
        BillingClientCoordinator.release(this)
    }

    private fun acknowledge(purchase: Purchase) {
        // Already acknowledged purchases are skipped. The result is only logged, so a failed
        // acknowledgement reaches no listener.
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        client.acknowledgePurchase(params) { result ->
            LogUtils.d("MyBillingAgent", "acknowledged: ${result.responseCode}")
        }
    }
}
