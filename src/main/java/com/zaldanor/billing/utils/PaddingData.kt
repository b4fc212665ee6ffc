/*
 * Pairs a billing Purchase with an in-app flag, false by default.
 */
package com.zaldanor.billing.utils

import com.android.billingclient.api.Purchase

data class PaddingData(var purchase: Purchase, var isInApp: Boolean = false)
