/*
 * No fields of its own; answered with a Boolean by the need-update-agreement handler.
 */
package com.zaldanor.android.core.route.agreement

import com.zaldanor.android.core.route.RouteRequest

class NeedUpdateAgreementRequest() : RouteRequest<Boolean>(UrlAgreement.URL_NEED_UPDATE_AGREEMENT)
