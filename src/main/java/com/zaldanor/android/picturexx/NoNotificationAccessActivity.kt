/*
 * Shows a bottom-sheet style page asking the user to turn notifications on, opened through open()
 * with an analytics bundle that is merged into the page's common event args. Its two buttons
 * either open the system notification settings for this app or close the page, and on API 33+ it
 * also asks for the POST_NOTIFICATIONS runtime permission once the views are built. When the
 * permission is granted in the dialog, or onStart finds notifications enabled, the page hands over
 * to HowToReminderActivity and closes. reminderJob is the only state shared between onStart and
 * onStop, and finish() is overridden so that every close path plays the slide-out animation.
 */
package com.zaldanor.android.picturexx

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoNotificationAccessActivity: BaseActivity() {
    companion object {
        private const val ARG_LOG_EVENT_BUNDLE = "ARG_LOG_EVENT_BUNDLE"
        private const val REQUEST_CODE = 1000
        private const val POST_NOTIFICATION_PERMISSION = "android.permission.POST_NOTIFICATIONS"

        @JvmStatic
        fun open(context: Context?, logEventBundle: Bundle) {
            // With a null context nothing is opened.
            if (context == null) return
            val intent =
                Intent(context, NoNotificationAccessActivity::class.java).putExtra(ARG_LOG_EVENT_BUNDLE, logEventBundle)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the delayed close-and-redirect coroutine from onStart, so onStop can cancel it before
     * it fires.
     */
    private var reminderJob: Job? = null

    /**
     * Read lazily from the launch intent; it is null when the extra is absent, so callers fall
     * back to an empty bundle.
     */
    val logEventBundle: Bundle? by lazy {
        intent.getBundleExtra(ARG_LOG_EVENT_BUNDLE)
    }

    override fun getLayoutId(): Int = R.layout.activity_no_notification_layout
    override fun getLogPageName(): String = "vip_remindernoaccessalert"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Slides this page in from the bottom, with no exit animation for the screen underneath.
        overridePendingTransition(R.anim.billing_dialog_bottom_in, 0)
        // Each key of the analytics bundle becomes a common event argument, set before
        // super.onCreate runs so that events logged by this page carry them.
        logEventBundle?.keySet()?.forEach {
            updateCommonEventArgs(it to logEventBundle?.get(it))
        }
        super.onCreate(savedInstanceState)
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.go_setting_tv)?.apply {
            setOnClickListener {
                logEvent("vip_remindernoaccessalertgotosettings_click")
                // startActivity throws if nothing handles the settings action; the failure is only
                // logged in debug builds, and the page stays open.
                try {
                    // The action and extra name the platform's per-app notification settings
                    // screen, keyed by this app's package name.
                    startActivity(
                        Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("android.provider.extra.APP_PACKAGE", it.context.packageName)
                    )
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        }

        findViewById<View>(R.id.later_tv)?.apply {
            setOnClickListener {
                logEvent("vip_remindernoaccessalertlater_click")
                finish()
            }
        }

        // The title string is a format filled with the app name.
        findViewById<TextView>(R.id.tv_title).text = ResUtils.getString(
            R.string.android_nonotificationalert_freetrial,
            ResUtils.getString(R.string.app_name)
        )

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu);
        // requestNotificationPermission repeats this check itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again when the user comes back from settings. If notifications are now on,
        // this page closes after 500 ms, and 300 ms after that (800 ms in all) the reminder guide
        // opens. The job is cancelled in onStop until this page has closed itself.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // The scope is not tied to the activity lifecycle, which is why the job must be
            // cancelled by hand in onStop.
            reminderJob = CoroutineScope(Dispatchers.IO).launch {
                delay(500)
                launch(Dispatchers.Main) {
                    // Notifications are enabled, so this page is no longer needed
                    try {
                        // Nulled before finish, so the onStop that follows finish has nothing to
                        // cancel and the outer coroutine lives on to open the guide.
                        reminderJob = null
                        finish()
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }
                }

                delay(300)
                launch(Dispatchers.Main) {
                    try {
                        LogUtils.e("NoNotificationAccessActivity", "start HowToReminderActivity")
                        // Uses the context from AppContext because this activity has already
                        // finished by this point.
                        HowToReminderActivity.start(AppContext.peekContext(), logEventBundle ?: bundleOf())
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }
                }
            }
        }
    }
    override fun onStop() {
        reminderJob?.cancel()
        reminderJob = null
        super.onStop()
    }

    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        // If the permission is already granted, no dialog is shown and nothing more happens.
        if (ActivityCompat.checkSelfPermission(this, POST_NOTIFICATION_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            return
        }

        ActivityCompat.requestPermissions(
            this,
            arrayOf(POST_NOTIFICATION_PERMISSION),
            REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CODE) {
            // An interrupted permission request delivers empty result arrays, which are ignored
            // here.
            if (grantResults.isEmpty()) return
            // Only one permission is requested, so index 0 holds its result; a grant opens the
            // guide and closes this page, while a denial leaves the page open.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                HowToReminderActivity.start(this, logEventBundle ?: bundleOf())
                finish()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so that every close, including the coroutine path in onStart,
        // slides down.
        overridePendingTransition(0, R.anim.billing_dialog_bottom_out)
    }
}
