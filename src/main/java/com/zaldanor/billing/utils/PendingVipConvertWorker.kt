/*
 * Background work job that logs a launch event and then calls PaymentUtils.updatePendingVip,
 * tagged with its own name and the value 2. Any Exception is caught, and its stack trace is logged
 * only in debug mode.
 */
package com.zaldanor.billing.utils

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.runBlocking

class PendingVipConvertWorker(val context: Context, val workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    companion object {
        const val channelId = "pending_vip_worker"
    }

    override fun doWork(): Result {
        // runBlocking holds the worker thread until the block ends, so doWork returns only
        // afterward.
        runBlocking {
            try {
                LogEventRequest("pendingvipworker_launched").post()
                LogUtils.e("pendingVip", "doWork")
                PaymentUtils.updatePendingVip("PendingVipConvertWorker", 2)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }

        // Reached even after a caught exception, so WorkManager never retries this run.
        return Result.success()
    }

}
