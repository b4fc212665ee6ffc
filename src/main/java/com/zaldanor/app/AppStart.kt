/*
 * Gathers the app's route handlers and start-up tasks in one place and registers the handlers with
 * Router. routeHandlers builds a new list on each call: the fixed handler instances first, then
 * one LocalAnalyticsHandler for each entry of LocalAnalyticsHandler.URLS, joined on with +. When
 * URLS is empty, only the fixed handlers remain. The list is typed RouteHandler<*>, so handlers
 * with different type arguments share it. Two classes both named GetUserIdHandler come from
 * different packages, so both are written with their full names, because an import could not bring
 * in both. registerRouteHandlers walks that list, and initTasks returns the tasks for the start-up
 * code to run.
 */
package com.zaldanor.app

import com.zaldanor.android.base.aws.s3.FileUploadHandler
import com.zaldanor.android.base.aws.s3.UpdateItemHighQualityHandler
import com.zaldanor.android.core.init.InitTask
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.analysis.LocalAnalyticsHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.GuideCloseHandler
import com.zaldanor.android.picturexx.payment.handler.GetVipStepHandler
import com.zaldanor.android.tips.route.OpenSnapTipsHandler
import com.zaldanor.base.handler.GetTrackingAPIsHandler
import com.zaldanor.base.routers.persistdata.PersistDataReadHandler
import com.zaldanor.base.routers.persistdata.PersistDataWriteHandler
import com.zaldanor.handler.LoginUiPageOpenHandler

/** What the application sets up when it starts: its route handlers (one a url) and its init tasks. */
internal object AppStart {

    /** Every route handler of the app. A handler whose file is not in the build yet waits below as a comment line. */
    fun routeHandlers(): List<RouteHandler<*>> = listOf(
        com.zaldanor.abtest.AbtestInitHandler(),
        com.zaldanor.abtest.AbtestGetVariableHandler(),
        com.zaldanor.abtest.AbtestGetVariableDataHandler(),
        com.zaldanor.abtest.AbtestGetVariableTestIdHandler(),
        com.zaldanor.abtest.AbtestGetTagMapHandler(),
        com.zaldanor.data.handler.AdditionalHttpHeadersHandler(),
        FileUploadHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingSetPriceBoldHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingUIGetCurrencyCodeHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingUIGetIntroductoryPriceBySkuHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingUIGetPriceBySkuHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingUIIsCanadaHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingUIScrollToDataPolicyHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingUISetPolicyClickHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.ConvertPageOpenExtraHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.GuideBillingFreeHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.GuideBillingInitHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.GuidePurchaseHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.GuideRestoreHandler(),
        GetTrackingAPIsHandler(),
        com.zaldanor.android.retain.route.RetainOpenHandler(),
        GetVipStepHandler(),
        GuideCloseHandler(),
        LoginUiPageOpenHandler(),
        OpenSnapTipsHandler(),
        PersistDataReadHandler(),
        PersistDataWriteHandler(),
        UpdateItemHighQualityHandler(),
        com.zaldanor.android.picturexx.search.handler.SearchActivityHandler(),
        com.zaldanor.android.picturexx.search.handler.PopularItemsActivityHandler(),
        com.zaldanor.android.picturexx.search.handler.ManageArchiveActivityHandler(),
        com.zaldanor.android.picturexx.settings.handler.SettingActivityHandler(),
        com.zaldanor.android.picturexx.settings.handler.VipSupportFragmentHandler(),
        com.zaldanor.android.picturexx.settings.handler.ProfileFragmentHandler(),
        com.zaldanor.android.picturexx.settings.handler.MembershipManageActivityHandler(),
        com.zaldanor.android.picturexx.push.PurchaseSuccessHandler(),
        com.zaldanor.android.debugtool.EnableDebugToolHandler(),
        // not in the build yet:
        com.zaldanor.android.picturexx.ad.util.CheckAdTargetUserHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.GuideCloseExtraHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.OpenServerTermsHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.IsArabicHandler(),
        com.zaldanor.android.picturexx.payment.billingUI.routerHandler.IsJapaneseHandler(),
        com.zaldanor.android.picturexx.payment.handler.BillingActivityHandler(),
        com.zaldanor.android.picturexx.payment.handler.BillingUICloseHandler(),
        com.zaldanor.android.picturexx.payment.handler.IsVipInHistoryHandler(),
        com.zaldanor.android.picturexx.payment.handler.PremiumCenterFragmentHandler(),
        com.zaldanor.android.picturexx.recognize.handler.CoreActivityHandler(),
        com.zaldanor.android.picturexx.recognize.handler.DetailActivityHandler(),
        com.zaldanor.android.picturexx.recognize.handler.FeedbackAndConsultDialogHandler(),
        com.zaldanor.android.picturexx.recognize.handler.GetDefaultRectImageDrawableResHandler(),
        com.zaldanor.android.picturexx.recognize.handler.GetDefaultRoundImageDrawableResHandler(),
        com.zaldanor.android.picturexx.recognize.handler.JSJumpImageHandler(),
        com.zaldanor.android.picturexx.recognize.handler.ResultChangeActivityHandler(),
        com.zaldanor.android.picturexx.recognize.handler.ValueEstimateActivityHandler(),
        // com.zaldanor.android.picturexx.search.handler.SearchLocalActivityHandler(),
        com.zaldanor.android.picturexx.splash.handler.AgreeAgreementHandler(),
        com.zaldanor.android.picturexx.splash.handler.OpenSplashActivityHandler(),
        com.zaldanor.android.picturexx.splash.handler.GetLegalConfigHandler(),
        com.zaldanor.android.picturexx.splash.handler.GetLocalAgreementVersionHandler(),
        com.zaldanor.android.picturexx.splash.handler.IsAgreedAgreementHandler(),
        com.zaldanor.android.picturexx.splash.handler.JumpConvertPageHandler(),
        com.zaldanor.android.picturexx.splash.handler.OpenSignActivityHandler(),
        com.zaldanor.android.picturexx.splash.handler.RequestRatingDialogHandler(),
        com.zaldanor.android.picturexx.splash.handler.RockRealFakeActivityHandler(),
        com.zaldanor.base.routers.OpenAccountActivityHandler(),
        com.zaldanor.base.handler.GetCountryCodeHandler(),
        com.zaldanor.base.handler.GetLanguageCodeHandler(),
        com.zaldanor.base.handler.GetUserTypeHandler(),
        com.zaldanor.base.handler.OpenFeedbackFragmentHandler(),
        com.zaldanor.base.handler.WebViewOpenHandler(),
        com.zaldanor.base.handler.OpenPrivacyPolicyPageHandler(),
        com.zaldanor.base.handler.OpenTermsOfUsePageHandler(),
        com.zaldanor.base.handler.OpenDeleteAccountPageHandler(),
        com.zaldanor.base.handler.NeedUpdateAgreementHandler(),
        com.zaldanor.base.handler.IsCookieControlEnabledHandler(),
        com.zaldanor.base.handler.EnableCookieControlHandler(),
        com.zaldanor.base.routers.aws.GetUserIdHandler(),
        com.zaldanor.base.routers.encrypt.DecryptHandler(),
        com.zaldanor.base.routers.encrypt.EncryptHandler(),
        com.zaldanor.base.routers.network.GetUserIdHandler(),
        com.zaldanor.billing.handler.QueryHasSubscribedHandler(),
        com.zaldanor.billing.handler.QueryHasActiveSubscribedHandler(),
        com.zaldanor.sample.membership.handler.IsEightHandler(),
        com.zaldanor.sample.membership.handler.LessFifthHandler(),
    ) + LocalAnalyticsHandler.URLS.map { LocalAnalyticsHandler(it) }

    /**
     * Registration follows list order, so the LocalAnalyticsHandler instances for URLS are
     * registered after every fixed handler. Each call goes through routeHandlers and so creates
     * new handler objects. Calling this a second time therefore hands Router a second, separate
     * set of instances rather than the ones registered before. What Router.register then does with
     * a handler for a url it already knows is decided inside Router.
     */
    fun registerRouteHandlers() {
        // Each handler is passed to Router.register one at a time, in the order routeHandlers
        // returns them.
        routeHandlers().forEach { Router.register(it) }
    }

    /** The init tasks the app runs at start (InitGrade runs them by grade). */
    fun initTasks(): List<InitTask> = listOf(
        com.zaldanor.abtest.InitAbtest(),
    )
}
