/*
 * Runs when the reminder alarm's broadcast arrives and posts one auto-cancelling notification in
 * the push channel.
 */
package com.zaldanor.android.picturexx.push

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zaldanor.android.picturexx.PushActivity
import com.zaldanor.android.picturexx.R

/** Shows the trial reminder notification; a tap opens PushActivity with the trial reminder push type. */
class TrialReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel that already exists changes nothing but its name, so this runs on
        // every broadcast without further effect. Below Android 8.0 the call does nothing.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.conversionpage_pushnotification_title)).build()
        )
        val open = Intent(context, PushActivity::class.java)
            .putExtra(PushActivity.ARG_PUSH_TYPE, PushManager.PUSH_TYPE_TRIAL_REMINDER)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.push_icon)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.managemembership_notices_text_beforethetrialends))
            .setContentIntent(PendingIntent.getActivity(context, PushManager.PUSH_TYPE_TRIAL_REMINDER, open, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        // Posting with the same id replaces an earlier reminder still showing, rather than
        // stacking a second one.
        manager.notify(PushManager.PUSH_TYPE_TRIAL_REMINDER, notification)
    }

    private companion object {
        /**
         * Channels persist on the device, so a new id would leave this channel behind in the app's
         * settings.
         */
        const val CHANNEL_ID = "push"
    }
}
