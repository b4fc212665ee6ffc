/*
 * Same shape as the privacy-policy request: fromSetting defaults to false, answered with a
 * Boolean.
 */
package com.zaldanor.android.core.route.agreement

import com.zaldanor.android.core.route.RouteRequest

class OpenTermsOfUsePageRequest(val fromSetting: Boolean = false) : RouteRequest<Boolean>(UrlAgreement.URL_OPEN_TERMS_OF_USE_PAGE)
