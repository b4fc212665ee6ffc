package com.zaldanor.base.utils

import com.zaldanor.android.core.utils.data.PersistData

/** When the billing page was last opened on its own, and how often it opened that day. */
object BillingActivityUtils {
    private const val KEY_LAST_BILLING_OPENING_TIME = "key_last_billing_opening_time"
    private const val KEY_BILLING_OPENED_TIMES_TODAY = "key_billing_opened_times_today"

    fun getLastBillingOpeningTime(): Long = PersistData.get(KEY_LAST_BILLING_OPENING_TIME, 0L)

    fun setLatestBillingOpeningTime(time: Long) = PersistData.set(KEY_LAST_BILLING_OPENING_TIME, time)

    fun getBillingOpenedTimesToday(): Int = PersistData.get(KEY_BILLING_OPENED_TIMES_TODAY, 0)

    fun setBillingOpenedTimesToday(times: Int) = PersistData.set(KEY_BILLING_OPENED_TIMES_TODAY, times)
}
