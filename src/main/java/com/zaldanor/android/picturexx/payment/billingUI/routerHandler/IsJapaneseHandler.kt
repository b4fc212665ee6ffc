/*
 * Reports whether the app's current language is Japanese by comparing the language code held in
 * AppViewModel with the value of LanguageCode.Japanese.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode

class IsJapaneseHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlGuide.URL_IS_JAPANESE
    }

    /**
     * The request's contents and type are ignored, so the answer depends only on the language code
     * AppViewModel currently holds.
     */
    override fun execute(request: RouteRequest<Boolean>): Boolean {
        return AppViewModel.getInstance().languageCode.value == LanguageCode.Japanese.value

    }
}
