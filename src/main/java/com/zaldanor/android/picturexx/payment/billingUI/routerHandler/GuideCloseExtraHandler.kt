/*
 * After an extra-close route is posted, decides whether to open a notification screen. post first
 * checks the billing view model's notifyOpened flag. showNotifyAccessUi then reads that flag
 * again, along with the restore flag, VIP status and whether the current SKU is a trial SKU. Only
 * when all four allow it does it open HowToReminderActivity, if notifications are enabled, or
 * NoNotificationAccessActivity, if not, passing each the BillingGuideUtils bundle.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.GuideCloseExtraRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.picturexx.HowToReminderActivity
import com.zaldanor.android.picturexx.NoNotificationAccessActivity
import com.zaldanor.android.picturexx.SkuString
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.stability.LogUtils

class GuideCloseExtraHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_EXTRA_CLOSE
    }

    override fun post(request: RouteRequest<Boolean>) {
        if (request is GuideCloseExtraRequest) {
            // A null view model makes this comparison false, so no screen opens.
            if (BillingGuideUtils.getBillingViewModel()?.notifyOpened == true) {
                showNotifyAccessUi()
            }
        }
    }

    private fun showNotifyAccessUi() {
        try {
            val isNotifyExperiment =
                BillingGuideUtils.getBillingViewModel()?.notifyOpened == true
            val isRestore = BillingGuideUtils.getBillingViewModel()?.isPurchaseSuccessByRestore == true
            val isVIP = AppViewModel.isVip()
            val isTrialSku = SkuString.isTrialSku(BillingGuideUtils.getCurrentSku())
            val context = AppContext.peekContext()
            // For example, a VIP on a trial SKU whose purchase came from a restore gets neither
            // screen.
            if (!isRestore && isTrialSku && isVIP && isNotifyExperiment) {
                val managerCompat = NotificationManagerCompat.from(context)
                if (managerCompat.areNotificationsEnabled()) {
                    HowToReminderActivity.start(context, BillingGuideUtils.getBundle())
                } else {
                    NoNotificationAccessActivity.open(context, BillingGuideUtils.getBundle())
                }
            }
        } catch (e: Exception) {
            // Any exception is caught here; the stack trace is logged only in debug mode.
            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
        }
    }
}
