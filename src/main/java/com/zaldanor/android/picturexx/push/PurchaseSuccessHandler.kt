/*
 * Answers the purchase success route by scheduling a one-shot alarm that broadcasts to
 * TrialReminderReceiver. It acts only for a PurchaseSuccessRequest that is a trial with
 * notifyOpened set.
 */
package com.zaldanor.android.picturexx.push

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.text.format.DateUtils
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.base.routers.PurchaseSuccessRequest
import com.zaldanor.base.routers.UrlRouter

/**
 * After a purchase: a trial bought with notifications on gets its reminder a day before the trial
 * ends (TrialReminderReceiver shows it when the alarm goes off).
 */
class PurchaseSuccessHandler : RouteHandler<Any> {

    override fun getUrl(): String = UrlRouter.URL_PURCHASE_SUCCESS

    override fun execute(request: RouteRequest<Any>): Any? {
        if (request is PurchaseSuccessRequest && request.isTrial && request.notifyOpened) {
            val context = AppContext.peekContext().applicationContext
            // A fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent each
            // time, so a later trial purchase replaces the earlier alarm instead of adding one.
            val reminder = PendingIntent.getBroadcast(
                context, PushManager.PUSH_TYPE_TRIAL_REMINDER, Intent(context, TrialReminderReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // For a 7-day trial the alarm goes off 6 × 86,400,000 ms from now. For trialDays of 1
            // or less the time is now or already past, so the alarm fires at once.
            context.getSystemService(AlarmManager::class.java).set(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + (request.trialDays - 1) * DateUtils.DAY_IN_MILLIS,
                reminder
            )
        }
        return null
    }
}
