/*
 * No fields of its own; answered with a Boolean by the agree-agreement handler.
 */
package com.zaldanor.android.core.route.agreement

import com.zaldanor.android.core.route.RouteRequest

class AgreeAgreementRequest() : RouteRequest<Boolean>(UrlAgreement.URL_AGREE_AGREEMENT)
