/*
 * No fields of its own; answered with a Boolean by the delete-account-page handler.
 */
package com.zaldanor.android.core.route.agreement

import com.zaldanor.android.core.route.RouteRequest

class OpenDeleteAccountPageRequest() : RouteRequest<Boolean>(UrlAgreement.URL_OPEN_DELETE_ACCOUNT_PAGE)
