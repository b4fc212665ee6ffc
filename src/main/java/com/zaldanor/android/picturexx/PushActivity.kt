/*
 * Acts as an invisible entry point for push notifications. It logs an analytics event carrying the
 * push type from its extras, opens the splash screen when the main activity is not running, and
 * then finishes at once.
 */
package com.zaldanor.android.picturexx

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.base.routers.OpenSplashActivityRequest
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.stability.LogUtils

class PushActivity: AppCompatActivity() {

    companion object {
        val TAG = "PushActivity"
        // Intent key
        const val ARG_PUSH_TYPE = "arg_push_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logPushEvent(intent.extras)
        if (!AppViewModel.isMainActivityRunning()) {
            // Start the app from the splash screen when it isn't running yet
            OpenSplashActivityRequest(this).execute()
        }
        // Finishes in every case; if the main activity is already running, nothing new is opened.
        finish()
    }


    private fun logPushEvent(pushBundle: Bundle?) {
        // -1 marks a missing push type, so a bundle without ARG_PUSH_TYPE, or one holding -1, only
        // writes a debug log line.
        if (pushBundle != null && pushBundle.getInt(ARG_PUSH_TYPE, -1) != -1) {
            val id = pushBundle.getInt(ARG_PUSH_TYPE, -1)
            LogEventRequest("app_push_event", logEventBundleOf("type" to id)).post()
        } else {
            LogUtils.d(TAG, "pushBundle is null.")
        }
    }
}
