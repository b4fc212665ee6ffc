/*
 * Answers each url in URLS by writing one Log.i line per request and doing nothing else. post and
 * execute share describe, which picks the message by the request's concrete class. execute returns
 * true after logging. One instance serves one url, so URLS yields one handler object per entry.
 */
package com.zaldanor.android.core.route.analysis

import android.util.Log
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.adjust.SendTrackEventRequest
import com.zaldanor.android.core.route.adjust.UrlAdjust
import com.zaldanor.android.core.route.loginUi.LoginUiLogEventsRequest
import com.zaldanor.android.core.route.loginUi.UrlLoginUi
import com.zaldanor.android.core.route.snaptips.SnapTipsCloseRequest
import com.zaldanor.android.core.route.snaptips.UrlSnapTips
import com.zaldanor.android.core.route.vipEvent.UrlVipEvent
import com.zaldanor.android.core.route.vipEvent.VipEventRequest

/**
 * Stand-in for the analytics, crash-reporting and attribution services, which can't be had here:
 * it writes each event, error or attribution to the local log (tag "Analytics") and sends nothing.
 */
class LocalAnalyticsHandler(private val url: String) : RouteHandler<Boolean> {
    override fun getUrl(): String = url

    /**
     * Reached both from Router.post and from execute below, so each path logs exactly one line.
     */
    override fun post(request: RouteRequest<Boolean>) {
        Log.i(TAG, describe(request))
    }

    /**
     * Returns true on every path, so RouteRequest.execute on these urls sees true whenever this
     * handler is registered.
     */
    override fun execute(request: RouteRequest<Boolean>): Boolean {
        post(request)
        return true
    }

    /**
     * Smart casts give each branch its own request's fields, and a null bundle prints as an empty
     * string. A request of any other class at this url falls to else: for example, a plain
     * RouteRequest<Boolean>("analysis/log_event") logs "analysis/log_event RouteRequest".
     */
    private fun describe(request: RouteRequest<Boolean>): String = when (request) {
        is LogEventRequest -> "event ${request.name} ${request.bundle ?: ""}"
        is LogExceptionRequest -> "exception ${Log.getStackTraceString(request.throwable)}"
        is SendErrorEventRequest -> "error ${request.tag}: ${request.message}"
        is DeviceInfoChangeRequest -> "device info ${request.name}"
        is UpdateAdvertisingIdRequest -> "advertising id update"
        is SendTrackEventRequest -> "attribution event ${request.event}"
        is VipEventRequest -> "vip event ${request.name} ${request.bundle ?: ""}"
        is LoginUiLogEventsRequest -> "login ui event ${request.name}"
        is SnapTipsCloseRequest -> "snap tips ${request.memo} closed after ${request.viewSeconds} s"
        else -> "$url ${request.javaClass.simpleName}"
    }

    companion object {
        const val TAG = "Analytics"

        /** Every url this stand-in answers, one handler each. */
        val URLS = listOf(
            UrlAnalysis.URL_LOG_EVENT,
            UrlAnalysis.URL_LOG_EXCEPTION,
            UrlAnalysis.URL_SEND_ERROR_EVENT,
            UrlAnalysis.URL_UPDATE_ADVERTISING_ID,
            UrlAnalysis.URL_DEVICE_INFO_CHANGE,
            UrlAdjust.URL_SEND_TRACK_EVENT,
            UrlVipEvent.URL_VIP_EVENT,
            UrlLoginUi.URL_LOGIN_UI_LOG_EVENTS,
            UrlSnapTips.URL_SNAP_TIPS_CLOSE,
        )
    }
}
