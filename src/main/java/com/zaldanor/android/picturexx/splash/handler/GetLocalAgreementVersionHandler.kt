/*
 * Route handler that reports the privacy policy version the user agreed to, or null when
 * SplashActivity's hasAgreed flag is not true.
 */
package com.zaldanor.android.picturexx.splash.handler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.UrlAgreement
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.SplashActivity
import com.zaldanor.base.viewmodel.AppViewModel

class GetLocalAgreementVersionHandler : RouteHandler<Int> {

    override fun getUrl(): String = UrlAgreement.URL_GET_LOCAL_AGREEMENT_VERSION

    override fun execute(request: RouteRequest<Int>): Int? {
        return if (SplashActivity.PolicyUtils.hasAgreed == true) {
            // Before clientConfig is loaded, it falls back to the version persisted under
            // key_privacy_policy_version; otherwise it reads the version from the legal config,
            // which may itself be null.
            if (null == AppViewModel.getInstance().clientConfig &&
                null != PersistData.getCompat("key_privacy_policy_version")
            ) {
                PersistData.getCompat("key_privacy_policy_version") as Int?
            } else {
                AppViewModel.getInstance().clientConfig?.legalConfig?.privacyPolicyVersion
            }
        } else {
            // A hasAgreed of false or null both give null here.
            null
        }
    }
}
