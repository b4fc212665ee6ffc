/*
 * Implements the billing Callback. Init results are only logged. A successful purchase stores its
 * time, keyed by product type name, in the user's growsPriceLabel JSON, both in AppViewModel and
 * through UserRepository. The result listener is told only after the server update reports success
 * or error.
 */
package com.zaldanor.android.picturexx.payment.billingUI

import androidx.lifecycle.LifecycleOwner
import com.zaldanor.android.picturexx.ProductType
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils
import org.json.JSONObject

class InAppPurchaseCallback(private val lifecycleOwner: LifecycleOwner):InAppBillingGuideClient.Callback {
    override fun onInitSuccess(inAppBillingPay: InAppBillingGuideClient) {
        LogUtils.e("In-App client inited Successfully.")
    }

    override fun onInitFailed() {
        LogUtils.e("Fail to init In-App client.")
    }

    override fun purchaseFinish(
        productType: ProductType,
        success: Boolean,
        onInAppPurchaseResult: InAppBillingGuideClient.OnInAppPurchaseResult?
    ) {
        if(success) {
            val currentTime = System.currentTimeMillis()
            val priceLabel = AppViewModel.instance.additionalData?.growsPriceLabel
            val growsPriceLabelSplit = priceLabel?:""
            var obj: JSONObject
            // A missing or unparseable label starts from an empty object, so earlier entries are
            // lost.
            obj = try {
                JSONObject(growsPriceLabelSplit)
            } catch (ignore: Throwable) {
                JSONObject()
            }

            // Buying the same product again overwrites its earlier timestamp.
            obj.put(productType.name, currentTime)
            // If additionalData is null, the local copy stays null, but the server update below is
            // still sent.
            val temp = AppViewModel.instance.additionalData
            temp?.growsPriceLabel = obj.toString()
            AppViewModel.instance.additionalData = temp

            val data = UserRepository.getInstance().updateUserAdditionalDataMethod(
                isClearData = false,
                growsPriceLabel = obj.toString()
            )

            // Only SUCCESS and ERROR reach the listener; other statuses are ignored.
            data.observe(lifecycleOwner) {
                if (it.status == Status.SUCCESS) {
                    LogUtils.e("Update User Additional Data Successfully.")
                    onInAppPurchaseResult?.onSuccess()
                } else if (it.status == Status.ERROR) {
                    LogUtils.e("Fail to update User Additional Data")
                    onInAppPurchaseResult?.onFailure()
                }
            }
        }else{
            LogUtils.e("Fail to purchase In-App skip-ad package")
            // A failed purchase skips all storage and fails the listener at once.
            onInAppPurchaseResult?.onFailure()
        }
    }

}
