/*
 * Reads billing settings from AppContext config on each call, uncached, as a required product id
 * and a boolean flag.
 */
package com.zaldanor.billing.config

import com.zaldanor.android.core.app.AppContext

object BillingRuntimeConfig {

    private const val SENTINEL_PRODUCT_ID = "SENTINEL_SUBSCRIPTION_PRODUCT_ID"
    private const val ENABLE_PREPAID_PLANS = "BILLING_ENABLE_PREPAID_PLANS"

    /**
     * Whitespace-only values count as missing and throw.
     */
    fun getSentinelSubscriptionProductId(): String =
        AppContext.getConfig(SENTINEL_PRODUCT_ID).trim().takeIf { it.isNotEmpty() }
            ?: throw BillingConfigurationException("SENTINEL_SUBSCRIPTION_PRODUCT_ID is required")

    /**
     * Only a case-insensitive "true" enables prepaid plans; any other value gives false.
     */
    fun getEnablePrepaidPlans(): Boolean =
        AppContext.getConfig(ENABLE_PREPAID_PLANS).equals("true", ignoreCase = true)
}
