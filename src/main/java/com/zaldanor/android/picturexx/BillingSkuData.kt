package com.zaldanor.android.picturexx

/** What the app knows of a subscription sku: its free trial and its price period (0 week, 1 month, 2 year). */
data class BillingSkuData(
    val sku: String,
    val hasFreeTrial: Boolean,
    val trialDays: Int,
    val pricePeriod: Int,
)
