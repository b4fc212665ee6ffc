/*
 * Passes the value held in the shared reference to the callback when this is called, with no
 * error.
 */
package com.zaldanor.billing.agent

import kotlin.jvm.internal.Ref

internal fun reportQueryResult(
    callback: (Exception?, Boolean) -> Unit,
    queryResult: Ref.BooleanRef,
) {
    callback(null, queryResult.element)
}
