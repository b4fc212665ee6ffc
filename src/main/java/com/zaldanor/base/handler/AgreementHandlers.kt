/*
 * Answers the agreement routes from local storage and the loaded client config. The privacy and
 * terms handlers first store the page version that the config names, then post a web view request
 * for the page. NeedUpdateAgreementHandler later compares those stored versions with the config's
 * current ones, so a page counts as read only after it was opened while a config was loaded. The
 * two cookie handlers write and read one stored flag.
 */
package com.zaldanor.base.handler

import androidx.annotation.StringRes
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.EnableCookieControlRequest
import com.zaldanor.android.core.route.agreement.UrlAgreement
import com.zaldanor.android.core.route.webview.WebViewOpenRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.R
import com.zaldanor.base.storage.PersistKey
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils

/*
 * The agreement routes that the app posts and no committed handler answers: the legal pages (pages
 * under the app's host, a setting) open in the in-app web view; opening one records the version of
 * it that the client config names, and an update is due while the config names a newer one.
 */

private const val KEY_TERMS_OF_USE_VERSION = "key_terms_of_use_version"
/**
 * Within this file, written only by EnableCookieControlHandler and read only by
 * IsCookieControlEnabledHandler.
 */
private const val KEY_COOKIE_CONTROL_ENABLED = "key_cookie_control_enabled"

private fun openLegalPage(page: String, @StringRes title: Int) {
    // Trailing slashes of HOST are cut so the path joins with exactly one slash; the title string
    // is looked up from its resource id at call time.
    WebViewOpenRequest(AppContext.getConfig("HOST").trimEnd('/') + "/static/legal/$page.html", ResUtils.getString(title)).post()
}

private fun legalConfig() = AppViewModel.getInstance().clientConfig?.legalConfig

class OpenPrivacyPolicyPageHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlAgreement.URL_OPEN_PRIVACY_POLICY_PAGE

    override fun post(request: RouteRequest<Boolean>) {
        // With no client config loaded nothing is stored, yet the page still opens.
        legalConfig()?.let { PersistData.set(PersistKey.KEY_PRIVACY_POLICY_VERSION, it.privacyPolicyVersion) }
        openLegalPage("privacy_policy", R.string.agreement_protocol_privacypolicy)
    }
}

class OpenTermsOfUsePageHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlAgreement.URL_OPEN_TERMS_OF_USE_PAGE

    override fun post(request: RouteRequest<Boolean>) {
        legalConfig()?.let { PersistData.set(KEY_TERMS_OF_USE_VERSION, it.termsOfUseVersion) }
        openLegalPage("terms_of_use", R.string.agreement_protocol_termsofuse)
    }
}

class OpenDeleteAccountPageHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlAgreement.URL_OPEN_DELETE_ACCOUNT_PAGE

    override fun post(request: RouteRequest<Boolean>) {
        // No version is kept for this page, so opening it never affects the update check.
        openLegalPage("delete_account", R.string.data_management_text_delete_account)
    }
}

class NeedUpdateAgreementHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlAgreement.URL_NEED_UPDATE_AGREEMENT

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        val config = legalConfig() ?: return false
        // A missing stored version defaults to the config's own, so a page never opened does not
        // count as due; example: config terms version 3 with 2 stored gives 3 > 2, true, while
        // nothing stored gives 3 > 3, false.
        return config.termsOfUseVersion > PersistData.get(KEY_TERMS_OF_USE_VERSION, config.termsOfUseVersion) ||
            config.privacyPolicyVersion > PersistData.get(PersistKey.KEY_PRIVACY_POLICY_VERSION, config.privacyPolicyVersion)
    }
}

/** The user's cookie control choice; null until one is made. */
class IsCookieControlEnabledHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlAgreement.URL_IS_COOKIE_CONTROL_ENABLED

    override fun execute(request: RouteRequest<Boolean>): Boolean? = PersistData.get(KEY_COOKIE_CONTROL_ENABLED) as Boolean?
}

class EnableCookieControlHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlAgreement.URL_ENABLE_COOKIE_CONTROL

    /**
     * Requests of any other type are ignored and leave the stored choice unchanged.
     */
    override fun post(request: RouteRequest<Boolean>) {
        (request as? EnableCookieControlRequest)?.let { PersistData.set(KEY_COOKIE_CONTROL_ENABLED, it.enable) }
    }
}
