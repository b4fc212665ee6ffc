package com.zaldanor.android.core.route.guide

import android.view.View
import android.widget.TextView
import com.zaldanor.android.core.route.RouteRequest

class BillingUIScrollToDataPolicyRequest(svTop: View?, tvDataPolicy: TextView?) : RouteRequest<Boolean>(UrlGuide.URL_BILLING_SCROLL_TO_DATA_POLICY) {
    val sv_top: View? = svTop
    val tv_data_policy: TextView? = tvDataPolicy
}
