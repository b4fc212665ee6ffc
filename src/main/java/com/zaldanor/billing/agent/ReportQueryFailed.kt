/*
 * Reports a failed query as false with no error, the same arguments a not-subscribed outcome gets.
 */
package com.zaldanor.billing.agent

internal fun reportQueryFailed(
    callback: (Exception?, Boolean) -> Unit,
) {
    callback(null, false)
}
