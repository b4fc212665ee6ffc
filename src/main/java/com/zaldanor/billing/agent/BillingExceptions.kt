package com.zaldanor.billing.agent

/** Play Billing could not be connected. */
class NotConnectBillingException : Exception()

/** Play's subscription query failed. */
class QuerySubscriptionException : Exception()
