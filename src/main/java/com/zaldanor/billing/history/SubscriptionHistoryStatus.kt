/*
 * Three-way subscription history result and its collapse to a boolean, where UNKNOWN maps to
 * false.
 */
package com.zaldanor.billing.history

internal enum class SubscriptionHistoryStatus {
    NEVER_SUBSCRIBED,
    SUBSCRIBED_BEFORE,
    UNKNOWN
}

internal fun SubscriptionHistoryStatus.toHasSubscribed(): Boolean {
    return this == SubscriptionHistoryStatus.SUBSCRIBED_BEFORE
}
