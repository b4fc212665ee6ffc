/*
 * Answers a boolean route request from the VIP info held by the AppViewModel singleton. It returns
 * true only for a VIP whose startAt is 6 to 20 calendar days from today, in either direction, and
 * false when vipInfo or startAt is missing.
 */
package com.zaldanor.sample.membership.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.membership.UrlMembership
import com.zaldanor.base.viewmodel.AppViewModel
import java.util.Calendar
import java.util.Date

class IsEightHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlMembership.URL_IS_EIGHTH

    // Whole days between today's midnight and the given date's midnight
    fun getDaysFromNowToDate(date: Date): Long {
        // One Calendar is reused: it is first cut to today's midnight, then reset to the date and
        // cut again, so both cuts use the same default time zone.
        val from = Calendar.getInstance()
        from.set(Calendar.HOUR_OF_DAY, 0)
        from.set(Calendar.MINUTE, 0)
        from.set(Calendar.SECOND, 0)
        from.set(Calendar.MILLISECOND, 0)
        val fromInMillis = from.timeInMillis
        from.time = date
        from.set(Calendar.HOUR_OF_DAY, 0)
        from.set(Calendar.MINUTE, 0)
        from.set(Calendar.SECOND, 0)
        from.set(Calendar.MILLISECOND, 0)
        val toInMillis = from.timeInMillis
        // The result is positive for past dates, so a startAt three days ago gives 3 and one two
        // days ahead gives -2.
        return (fromInMillis - toInMillis) / (1000 * 60 * 60 * 24)
    }

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        val vipInfo = AppViewModel.instance.vipInfo.value ?: return false
        return vipInfo.startAt?.let {
            val abs = Math.abs(getDaysFromNowToDate(it))
            // Math.abs makes past and future alike, and 6..20 includes both ends, so 5 days gives
            // false and 20 gives true.
            abs in 6..20 && vipInfo.isVip
        } ?: false
    }
}
