/*
 * Shows Google Play's transactional in-app message for a purchase that needs the user's attention,
 * and posts an analytics event at each step. A BillingClient is taken from
 * BillingClientCoordinator, then connected, and only an OK connection leads to a showInAppMessages
 * request. The listener reports the result through the two callbacks and passes a confirmed
 * purchase token to PaymentUtils.
 */
package com.zaldanor.billing.utils

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResult
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.billing.play.BillingClientCoordinator

object InAppMessageUtils {

    /**
     * 购买遗漏信息
     */
    fun showPurchaseNoticeInApp(activity: Activity, onMessageShow:() -> Unit, onRepurchaseSuccess: () -> Unit) {
        LogEventRequest("vip_paidtroublenotice_methodcall").post()
        val context: Context = activity
        // The client is acquired before connecting and captured by the connect callback, which
        // later calls showInAppMessages on it.
        val billingClient = BillingClientCoordinator.acquire(context)
        BillingClientCoordinator.connect(context) { billingResult ->
            val responseCode = billingResult.responseCode
            LogEventRequest("vip_paidtroublerepaidiconnect_result", bundleOf("code" to responseCode.toString(), "message" to billingResult.debugMessage)).post()

            // On any non-OK code only the connect event is logged, and neither callback runs.
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                // 初始化成功 开始请求内购信息
                val inAppMessageParams = InAppMessageParams.newBuilder()
                    .addInAppMessageCategoryToShow(
                        /** Specifies that a purchase notification message must be shown.  */
                        BillingClient.InAppMessageCategoryId.TRANSACTIONAL,
                    ).build();

                // This local billingResult shadows the connection result. It only says whether the
                // request was accepted; the user's outcome arrives later in the listener.
                val billingResult = billingClient.showInAppMessages(activity, inAppMessageParams) {
                    LogEventRequest("vip_paidtroublenotice_show").post()
                    // This runs whenever the listener fires, whatever its response code, not only
                    // after a status update.
                    onMessageShow.invoke()
                    if (it.responseCode == InAppMessageResult.InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED) {
                        /**
                         * The user has confirmed the change to the purchase status via the prompt.
                         */
                        LogEventRequest("vip_paidtroublerepaid_success").post()
                        // 校验服务器
                        val purchaseToken = it.purchaseToken
                        // With a null or empty token the server update is skipped, but
                        // onRepurchaseSuccess still runs.
                        if (!purchaseToken.isNullOrEmpty()) {
                            PaymentUtils.updatePendingVip("InAppMessage", 0, purchaseToken)
                        }
                        onRepurchaseSuccess.invoke()
                    }
                }
                LogEventRequest("vip_paidtroublerepaidinappmessage_result", bundleOf("code" to billingResult.responseCode.toString(), "message" to billingResult.debugMessage)).post()
            }
        }
    }
}
