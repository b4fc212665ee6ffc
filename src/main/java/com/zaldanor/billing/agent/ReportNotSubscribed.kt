/*
 * Reports a not-subscribed outcome to the callback as false, with no error.
 */
package com.zaldanor.billing.agent

internal fun reportNotSubscribed(
    callback: (Exception?, Boolean) -> Unit,
) {
    callback(null, false)
}
