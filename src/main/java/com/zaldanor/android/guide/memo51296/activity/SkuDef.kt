/*
 * Holds the three subscription product IDs used by the paywall screen.
 */
package com.zaldanor.android.guide.memo51296.activity

object SkuDef {
    const val SKU_WEEKLY = "rock_sub_week"
    const val SKU_MONTHLY = "rock_sub_month"
    const val SKU_YEARLY = "rock_sub_yearly"
}
