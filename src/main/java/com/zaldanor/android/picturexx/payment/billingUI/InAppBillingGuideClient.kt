/*
 * Wraps a MyBillingAgent for one-time (INAPP) products and ties it to the activity's lifecycle.
 * init builds the agent with every SKU id in ProductType.productTypeSkuMap. The agent answers
 * through myBillingSetupFinished, which caches the SkuDetails and tells the Callback.
 * startPurchase looks up the cached details and the current user, records the product type and
 * result listener, and launches the purchase. The agent's success and error hooks then report to
 * Callback.purchaseFinish using that recorded product type. The price and currency helpers read
 * the same cache, so they return null until setup has delivered details.
 */
package com.zaldanor.android.picturexx.payment.billingUI

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.component.generatedAPI.kotlinAPI.user.User
import com.zaldanor.android.core.route.guide.IsJapaneseRequest
import com.zaldanor.android.picturexx.ProductType
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.billing.agent.MyBillingAgent
import com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import com.zaldanor.network.model.Status
import java.math.BigDecimal

class InAppBillingGuideClient(private val activity: ComponentActivity):
    MyBillingAgent.MyBillingAgentListener {

    /**
     * Created in init, so destroy and startPurchase do nothing before init has run.
     */
    private var billingAgent: MyBillingAgent? = null
    /**
     * Filled only by myBillingSetupFinished; until then every SKU lookup here finds nothing.
     */
    private var skuDetailsList: List<SkuDetails>?=null
    /**
     * Only one product is kept, so a second startPurchase before the first result overwrites which
     * product the success and error hooks report.
     */
    private var productType: ProductType?=null
    private var callback: Callback?=null
    /**
     * Set only when a purchase is actually launched; immediate failures pass the listener straight
     * to purchaseFinish instead.
     */
    private var onInAppPurchaseResult:OnInAppPurchaseResult?=null

    interface Callback {
        fun onInitSuccess(inAppBillingPay: InAppBillingGuideClient)
        fun onInitFailed()
        fun purchaseFinish(
            productType: ProductType,
            success: Boolean,
            onInAppPurchaseResult: OnInAppPurchaseResult?
        )
    }

    interface OnInAppPurchaseResult {
        fun onSuccess()
        fun onFailure()
    }

    fun init(callback: Callback) {
        this.callback = callback
        this.billingAgent = MyBillingAgent(
            activity,
            myGetSkuType(),
            ProductType.productTypeSkuMap.values.toList(),
            activity.lifecycle,
            this
        )
    }

    fun destroy() {
        billingAgent?.destroy()
    }

    fun startPurchase(paymentProductType: ProductType, onInAppPurchaseResult: OnInAppPurchaseResult?) {
        // A product type with no SKU returns silently, and purchaseFinish is never called.
        val skuId = ProductType.productTypeSkuMap[paymentProductType]?:return
        val skuDetails = skuDetailsList?.firstOrNull { it.sku == skuId }
        val user = AppViewModel.instance.user.value
        this.productType = paymentProductType
        // Missing details (setup not finished, or the store did not return this SKU) or no
        // signed-in user reports failure at once without contacting the agent.
        if (skuDetails == null || user == null) {
            callback?.purchaseFinish(paymentProductType, false, onInAppPurchaseResult)
        } else {
            this.onInAppPurchaseResult = onInAppPurchaseResult
            billingAgent?.purchase(
                activity,
                skuDetails,
                null,
                2,
                user.userId.toString()
            )
        }
    }

    override fun myBillingSetupFinished(
        isSuccess: Boolean,
        result: BillingResult?,
        skuListFromGoogle: List<SkuDetails>?
    ) {
        // Stored even when setup fails, so the list may be null afterwards.
        skuDetailsList = skuListFromGoogle
        if (isSuccess) {
            callback?.onInitSuccess(this)
        } else {
            callback?.onInitFailed()
        }
        super.myBillingSetupFinished(isSuccess, result, skuListFromGoogle)
    }

    override fun myPurchaseSuccess(
        purchase: Purchase?,
        isConsumed: Boolean,
        purchaseStatus: Status,
        buyNotice: String?
    ) {
        callback?.let {
            // This return leaves the whole method, not just the let block, so
            // super.myPurchaseSuccess is also skipped when no product was recorded.
            val product = productType?:return
            it.purchaseFinish(product, true, onInAppPurchaseResult)
        }

        super.myPurchaseSuccess(purchase, isConsumed, purchaseStatus, buyNotice)
    }

    override fun myPurchaseError(error: Int, buyNotice: String?, isConsumed: Boolean) {
        callback?.let {
            // As in myPurchaseSuccess, a null product type also skips the super call.
            val product = productType?:return
            it.purchaseFinish(product, false, onInAppPurchaseResult)
        }
        super.myPurchaseError(error, buyNotice, isConsumed)
    }

    override fun myGetSkuType(): String {
        return BillingClient.SkuType.INAPP
    }

    fun getCurrencyCodeBySku(paymentProductType:ProductType): String? {
        // The product type must be a key of productTypeSkuMap, or this throws.
        val skuId = ProductType.productTypeSkuMap[paymentProductType]!!
        val skuDetails = skuDetailsList?.firstOrNull { it.sku == skuId }
        return skuDetails?.priceCurrencyCode
    }

    fun getPriceBySku(paymentProductType: ProductType): String? {
        val skuId = ProductType.productTypeSkuMap[paymentProductType]!!
        val skuDetails = skuDetailsList?.firstOrNull { it.sku == skuId }
        return skuDetails?.let{
            val price = formatPrice(it.priceAmountMicros)
            price
        }
    }

    /**
     * Example: 120000000 micros becomes 120.0; the first branch prints "120" after stripping
     * zeros, while the second prints "120.0".
     */
    private fun formatPrice(priceAmountMicros: Long): String {
        val price = priceAmountMicros / 1000000.0
        return if (IsJapaneseRequest().toResult()) {
            val bigDecimalFormat = BigDecimal.valueOf(price)
            bigDecimalFormat.stripTrailingZeros().toPlainString()
        } else {
            price.toString()
        }
    }

    /**
     * These overrides only forward to the listener's default implementations.
     */
    override fun myRestoreOrderSuccess(
        purchase: Purchase?,
        isFromAcknowledge: Boolean,
        status: Status?,
        notice: String?,
        restorePolicy: RestorePolicy?
    ) {
        super.myRestoreOrderSuccess(
            purchase,
            isFromAcknowledge,
            status,
            notice,
            restorePolicy
        )
    }

    override fun myShowProgress() {
        super.myShowProgress()
    }

    override fun myConsumerResponse(result: BillingResult?, purchaseToken: String?) {
        super.myConsumerResponse(result, purchaseToken)
    }
}
