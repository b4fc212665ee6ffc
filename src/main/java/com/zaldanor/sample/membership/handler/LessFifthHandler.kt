/*
 * Answers a boolean route request from the shared AppViewModel VIP info. It returns true only for
 * a VIP on trial whose startAt is fewer than 6 calendar days from today, in either direction, and
 * false when vipInfo or startAt is missing.
 */
package com.zaldanor.sample.membership.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.membership.UrlMembership
import com.zaldanor.base.viewmodel.AppViewModel
import java.util.Calendar
import java.util.Date

class LessFifthHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlMembership.URL_LESS_FIFTH

    // Whole days between today's midnight and the given date's midnight
    fun getDaysFromNowToDate(date: Date): Long {
        // Today is taken as local midnight before the same Calendar is moved to the date, so only
        // calendar days count.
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
        return (fromInMillis - toInMillis) / (1000 * 60 * 60 * 24)
    }

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        val vipInfo = AppViewModel.instance.vipInfo.value ?: return false
        return vipInfo.startAt?.let {
            // Day counts 0 through 5 pass, which stops just below the 6-day lower bound that
            // IsEightHandler accepts.
            vipInfo.isVip && vipInfo.isTrial && Math.abs(getDaysFromNowToDate(it)) < 6
        } ?: false
    }
}
