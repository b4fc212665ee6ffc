/*
 * Carries fromSetting, false unless the caller passes true; answered with a Boolean.
 */
package com.zaldanor.android.core.route.agreement

import com.zaldanor.android.core.route.RouteRequest

class OpenPrivacyPolicyPageRequest(val fromSetting: Boolean = false) : RouteRequest<Boolean>(UrlAgreement.URL_OPEN_PRIVACY_POLICY_PAGE)
