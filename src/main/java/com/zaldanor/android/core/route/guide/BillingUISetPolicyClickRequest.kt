/*
 * Carries an activity, an optional policy text view and a style number that defaults to 0.
 */
package com.zaldanor.android.core.route.guide

import android.app.Activity
import android.widget.TextView
import com.zaldanor.android.core.route.RouteRequest

class BillingUISetPolicyClickRequest(val activity: Activity, val policyTv: TextView?, val style: Int = 0) : RouteRequest<Boolean>(UrlGuide.URL_BILLING_SET_POLICY_CLICK)
