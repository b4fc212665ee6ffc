package com.zaldanor.base.presenter

import android.os.Bundle
import com.zaldanor.android.core.route.analysis.LogEventRequest

/** Anything that reports analytics events: the event goes out through the log-event route. */
interface ILogEvent {
    fun logEvent(event: String, bundle: Bundle? = null) {
        LogEventRequest(event, bundle).post()
    }
}
