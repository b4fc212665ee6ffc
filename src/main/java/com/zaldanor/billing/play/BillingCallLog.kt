/*
 * Describes one executor attempt, with a 1-based attempt number, for the logger callback.
 */
package com.zaldanor.billing.play

data class BillingCallLog(
    val operationName: String,
    val attempt: Int,
    val maxAttempts: Int,
    val elapsedMillis: Long,
    val result: String,
    val error: Throwable?,
    val willRetry: Boolean
)
