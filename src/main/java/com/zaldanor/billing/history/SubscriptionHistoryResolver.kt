/*
 * Classifies a user's subscription history from purchase state and product offer details. resolve
 * turns a failed query, a missing product or missing subscription offers into UNKNOWN. It then
 * reduces the offers to two flags and passes them to resolveSignals, which applies the ordered
 * rules.
 */
package com.zaldanor.billing.history

import com.android.billingclient.api.ProductDetails

internal object SubscriptionHistoryResolver {
    fun resolve(
        hasPurchasedOrSuspendedSubscription: Boolean,
        productQuerySucceeded: Boolean,
        productDetails: ProductDetails?
    ): SubscriptionHistoryStatus {
        if (hasPurchasedOrSuspendedSubscription) {
            return SubscriptionHistoryStatus.SUBSCRIBED_BEFORE
        }

        if (!productQuerySucceeded || productDetails == null) {
            return SubscriptionHistoryStatus.UNKNOWN
        }

        val offerDetails = productDetails.subscriptionOfferDetails
            ?: return SubscriptionHistoryStatus.UNKNOWN

        // A blank offerId fails this check, while the base-plan check below needs offerId to be
        // exactly null, so a blank id counts as neither.
        val hasEligibleNewCustomerOffer = offerDetails.any { !it.offerId.isNullOrBlank() }
        // Base plan without offerId is Play's normal recurring purchase option.
        val hasRegularBasePlan = offerDetails.any { it.offerId == null }

        // The first two arguments are fixed because the checks above have already returned in the
        // other cases.
        return resolveSignals(
            hasPurchasedOrSuspendedSubscription = false,
            productQuerySucceeded = true,
            hasEligibleNewCustomerOffer = hasEligibleNewCustomerOffer,
            hasRegularBasePlan = hasRegularBasePlan
        )
    }

    internal fun resolveSignals(
        hasPurchasedOrSuspendedSubscription: Boolean,
        productQuerySucceeded: Boolean,
        hasEligibleNewCustomerOffer: Boolean,
        hasRegularBasePlan: Boolean
    ): SubscriptionHistoryStatus {
        if (hasPurchasedOrSuspendedSubscription) {
            return SubscriptionHistoryStatus.SUBSCRIBED_BEFORE
        }
        if (!productQuerySucceeded) {
            return SubscriptionHistoryStatus.UNKNOWN
        }
        // Order matters: an available offer outranks a base plan, so offers [base plan, "intro"]
        // give NEVER_SUBSCRIBED, and only [base plan] gives SUBSCRIBED_BEFORE.
        if (hasEligibleNewCustomerOffer) {
            return SubscriptionHistoryStatus.NEVER_SUBSCRIBED
        }
        if (hasRegularBasePlan) {
            return SubscriptionHistoryStatus.SUBSCRIBED_BEFORE
        }
        return SubscriptionHistoryStatus.UNKNOWN
    }
}
