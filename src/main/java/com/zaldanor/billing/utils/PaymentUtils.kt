/*
 * Keeps a persisted pending-VIP flag for purchases that are not yet acknowledged, and verifies
 * those purchases through OutAppSubscribe. setPendingVip and updatePendingVip launch on
 * Dispatchers.IO and pass purchase lists to verifyPendingVip. verifyPendingVip counts attempts per
 * order in a persisted map and skips any purchase whose count has reached maxRequestCount. It also
 * schedules or cancels the unique "pending_vip_worker" job that runs PendingVipConvertWorker
 * later. cleanPendingData resets both the flag and the counts.
 */
package com.zaldanor.billing.utils

import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.android.billingclient.api.Purchase
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.utils.PersistDataReadRequest
import com.zaldanor.android.core.route.utils.PersistDataWriteRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.ErrorCodes
import com.zaldanor.network.exception.APIException
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PaymentUtils {
    private const val keyIsPendingVip = "keyIsPendingVip"
    /**
     * Maps each order id, or the purchase token when there is no order id, to its attempt count;
     * the whole map is read and rewritten on every update.
     */
    private const val keyPurchaseRecord = "keyPurchaseRecord"

    /**
     * A purchase whose stored count is at or above this value is never verified again until
     * cleanPendingData clears the counts.
     */
    const val maxRequestCount = 10

    // Legacy padding data marks the user as pending vip once, then is cleared
    init {
        // Runs once per process, on first access to the object; any read or parse failure yields
        // null and leaves the flag untouched.
        val paddingData = try {
            val json = PersistDataReadRequest("core_billing_padding").toResult()
            Gson().fromJson<List<PaddingData>?>(json, object : TypeToken<List<PaddingData?>?>() {}.type)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            null
        }
        // orEmpty lets a null result count as empty, so the flag is set only when the old data
        // held at least one entry.
        if (paddingData.orEmpty().isNotEmpty() == true) {
            isPendingVip = true
        }
        // Overwritten after the read in every case, including when parsing failed.
        PersistDataWriteRequest("core_billing_padding", "").post()
    }

    /**
     * Invoked by verifyPendingVip once per successfully verified purchase; when reached through
     * setPendingVip or updatePendingVip it runs on an IO thread.
     */
    var pendingVipConsumedListener: ((appData: String?) -> Unit)? = null

    /**
     * Backed by PersistData with a default of false, so the value survives app restarts.
     */
    internal var isPendingVip: Boolean
        get() = PersistData.get(key = keyIsPendingVip, valueType = false)
        set(value) {
            PersistData.set(key = keyIsPendingVip, value = value)
        }

    /**
     * The flag is set before verification starts, so the user counts as pending even if
     * verification later throws; retryCount 2 is passed on to verifySinglePurchase.
     */
    internal fun setPendingVip(purchase: Purchase) {
        // A new scope is created on each call and no job is returned, so callers cannot wait for
        // or cancel the work.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            try {
                LogUtils.e("pendingVip", "setPendingVip ${purchase.products.firstOrNull()}")
                isPendingVip = true
                val appContext = AppContext.peekContext().applicationContext
                val outAppSubscribe = OutAppSubscribe(appContext, 30000L)
                verifyPendingVip(listOf(purchase), "setPendingVip", outAppSubscribe, 2)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }

    internal fun startPendingVipConvertWorker() {
        try {
            LogUtils.e("pendingVip", "startPendingVipConvertWorker")
            
            val workManager = WorkManager.getInstance(AppContext.peekContext())
            val uniqueWorkName = "pending_vip_worker"
            // Each call restarts the six-hour delay from now, because any job already queued under
            // this name is cancelled and replaced.
            workManager.cancelUniqueWork(uniqueWorkName)
            
            val workRequest = OneTimeWorkRequest.Builder(PendingVipConvertWorker::class.java)
                .setInitialDelay(6, TimeUnit.HOURS) // 设置6小时的初始延迟
                .setConstraints(Constraints.Builder() // 添加约束条件
                    .setRequiredNetworkType(NetworkType.CONNECTED) // 需要网络连接
                    .build())
                .build()
            
            // 使用 enqueueUniqueWork 确保只有一个任务在运行
            WorkManager.getInstance(AppContext.peekContext()).enqueueUniqueWork(
                uniqueWorkName,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * A null purchaseToken verifies every unacknowledged purchase; a given token narrows the list
     * to that purchase.
     */
    internal fun updatePendingVip(from:String, retryCount: Int, purchaseToken: String? = null) {
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            try {
                LogUtils.e("pendingVip", "updatePendingVip from : $from")
                val appContext = AppContext.peekContext().applicationContext
                val outAppSubscribe = OutAppSubscribe(appContext, 30000L)
                // The pre-query must start before the deferred is awaited; a null result becomes
                // an empty list, which makes verifyPendingVip clear the flag.
                outAppSubscribe.preQueryUnAcknowledgedPurchase()
                val unAcknowledgedPurchaseList = outAppSubscribe.unAcknowledgedPurchaseDeferred.await().orEmpty()
                val targetPurchaseList = if (purchaseToken == null) {
                    unAcknowledgedPurchaseList
                } else {
                    unAcknowledgedPurchaseList.filter { it.purchaseToken == purchaseToken }
                }
                // An unknown token leads to scheduling the worker instead of verifying, so the
                // check happens again later.
                if (purchaseToken != null && targetPurchaseList.isEmpty()) {
                    LogUtils.e("pendingVip", "purchase token returned by $from was not present in the refreshed purchase list")
                    startPendingVipConvertWorker()
                } else {
                    verifyPendingVip(targetPurchaseList, from, outAppSubscribe, retryCount)
                }
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and verifies purchases one after another.
     */
    internal fun verifyPendingVip(unAcknowledgedPurchaseList:List<Purchase>, from: String, outAppSubscribe: OutAppSubscribe, retryCount: Int) {
        try {
            LogUtils.e("pendingVip", "verifyPendingVip from : $from, unAcknowledgedPurchaseList : ${unAcknowledgedPurchaseList.size}")
            // Example: a purchase with stored count 10 is dropped here, while one with count 3 is
            // kept.
            val targetPurchaseList = unAcknowledgedPurchaseList.filter {
                getPurchaseRequestCount(it) < maxRequestCount
            }
            
            if (targetPurchaseList.isNotEmpty()){
                // The worker is scheduled before any verification, so a later run exists even if
                // the loop throws or some purchases fail.
                startPendingVipConvertWorker()
                // Product ids are joined with commas; every event for each purchase carries this
                // full list.
                val orders = targetPurchaseList.mapNotNull { it.products.firstOrNull() }.joinToString(",")
                LogEventRequest("verify_pending_vip", logEventBundleOf("sku" to orders, "from" to from)).post()
                LogEventRequest("glpurchase_pending", logEventBundleOf("sku" to orders, "name" to "start")).post()
                isPendingVip = true
                var succeedCount = 0
                for (purchase in targetPurchaseList) {
                    // recordPurchaseRequestCount adds to the stored count
                    recordPurchaseRequestCount(purchase, 1)
                    val result = outAppSubscribe.verifySinglePurchase(purchase, retryCount)
                    // With a null result the purchase keeps the incremented count and stays
                    // eligible until it reaches the limit.
                    if (result == null) {
                        LogEventRequest("glpurchase_pending", logEventBundleOf("sku" to orders, "name" to "failed", "code" to "-100")).post()
                    } else if (result.status == Status.ERROR) {
                        LogUtils.e("pendingVip", "verifyPendingVip error ${result.exception}")
                        LogEventRequest("glpurchase_pending", logEventBundleOf("sku" to orders, "name" to "failed", "code" to (result.exception?.code.toString()))).post()
                        // VERIFY_FAIL or MIS_MATCHED_USER adds maxRequestCount, for example 1 + 10
                        // = 11, so the purchase is never tried again. Other errors are retried
                        // until the count reaches 10.
                        if (result.exception is APIException && ((result.exception as APIException).code == ErrorCodes.VERIFY_FAIL.value || (result.exception as APIException).code == ErrorCodes.MIS_MATCHED_USER.value)) {
                            recordPurchaseRequestCount(purchase, maxRequestCount)
                        }
                    } else if (result.status == Status.SUCCESS) {
                        LogUtils.e("pendingVip", "verifyPendingVip success")
                        succeedCount++
                        LogEventRequest("glpurchase_pending", logEventBundleOf("sku" to orders, "name" to "succeed")).post()
                        // The count goes from 1 to 11, which excludes a verified purchase from
                        // later runs.
                        recordPurchaseRequestCount(purchase, 10)
                        pendingVipConsumedListener?.invoke(result.data?.appData)
                        LogEventRequest("revert_from_assumed_vip_succeed").post()
                    }
                }
                
                // The worker is cancelled only when every target succeeded, so with two targets
                // and one success it stays scheduled. The flag is not cleared here.
                if (succeedCount == targetPurchaseList.size) {
                    val workManager = WorkManager.getInstance(AppContext.peekContext())
                    val uniqueWorkName = "pending_vip_worker"
                    workManager.cancelUniqueWork(uniqueWorkName)
                }
            } else {
                // Reached when there are no purchases or all are exhausted; only this path and
                // cleanPendingData set the flag back to false.
                val workManager = WorkManager.getInstance(AppContext.peekContext())
                val uniqueWorkName = "pending_vip_worker"
                workManager.cancelUniqueWork(uniqueWorkName)
                isPendingVip = false
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    @Deprecated("use isPendingVip()")
    fun isPaddingVip(): Boolean = isPendingVip()

    fun isPendingVip(): Boolean {
        return isPendingVip
    }

    @Deprecated("use cleanPaddingData()")
    fun cleanPaddingData() {
        cleanPendingData()
    }

    /**
     * Removing the counts makes purchases that were exhausted earlier eligible for verification
     * again.
     */
    fun cleanPendingData() {
        isPendingVip = false
        PersistData.remove(key = keyPurchaseRecord)
        PersistDataWriteRequest("core_billing_padding", "").post()
    }

    // Adds count to the stored request count of the purchase
    fun recordPurchaseRequestCount(purchase: Purchase, count: Int) {
        // The same key rule appears in getPurchaseRequestCount; both must match or the counts are
        // never found.
        val order = purchase.orderId ?: purchase.purchaseToken
        val map = PersistData.get(key = keyPurchaseRecord, valueType = LinkedHashMap<String, Int>())
        val currentCount = map.getOrDefault(order, 0)
        // The count is added, not assigned.
        map[order] = currentCount + count
        PersistData.set(key = keyPurchaseRecord, value = map)
    }

    fun getPurchaseRequestCount(purchase: Purchase): Int {
        val order = purchase.orderId ?: purchase.purchaseToken
        val map = PersistData.get(key = keyPurchaseRecord, valueType = LinkedHashMap<String, Int>())
        // A purchase that has never been recorded reads as 0.
        return map.getOrDefault(order, 0)
    }
}
