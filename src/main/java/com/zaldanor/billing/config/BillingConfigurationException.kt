/*
 * IllegalStateException subtype, so existing handlers for that type also catch billing
 * configuration failures.
 */
package com.zaldanor.billing.config

class BillingConfigurationException(message: String) : IllegalStateException(message)
