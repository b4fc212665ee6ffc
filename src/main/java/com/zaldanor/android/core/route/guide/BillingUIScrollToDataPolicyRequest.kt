/*
 * Carries an optional scroll view and an optional data-policy text view, under the field names
 * sv_top and tv_data_policy; answered with a Boolean.
 */
package com.zaldanor.android.core.route.guide

import android.view.View
import android.widget.TextView
import com.zaldanor.android.core.route.RouteRequest

/**
 * The two secondary constructors differ only in their vararg type, Unit or Int, which keeps their
 * JVM signatures apart; the argument names a caller uses select between them.
 */
class BillingUIScrollToDataPolicyRequest(svTop: View?, tvDataPolicy: TextView?) : RouteRequest<Boolean>(UrlGuide.URL_BILLING_SCROLL_TO_DATA_POLICY) {
    val sv_top: View? = svTop
    val tv_data_policy: TextView? = tvDataPolicy

    /** Callers name the arguments (scrollView, dataPolicyView) as well. */
    constructor(scrollView: View?, dataPolicyView: TextView?, vararg unused: Unit) : this(svTop = scrollView, tvDataPolicy = dataPolicyView)

    /** ... and (scrollView, policyView). */
    constructor(scrollView: View?, policyView: TextView?, vararg unused: Int) : this(svTop = scrollView, tvDataPolicy = policyView)
}
