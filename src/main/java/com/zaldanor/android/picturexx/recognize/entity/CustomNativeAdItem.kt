/*
 * Renders a native ad as a CMS list item, building a new ad container on every render and placing
 * it in the item's FrameLayout. The container's option callbacks log analytics events tagged with
 * source. "No thanks" removes this item from the CmsView by its type. "Remove ads" shows fragment
 * progress and starts the NO_ADS_099 purchase. Success hides progress, removes items 2002 and
 * 2001, and sends a tracking event, while failure hides progress and shows an error toast. The
 * billing client and fragment are nullable, and each step that uses them is skipped when absent.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.CmsView
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.adjust.SendTrackEventRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.ProductType
import com.zaldanor.android.picturexx.ad.util.GlMaxNativeAdView
import com.zaldanor.android.picturexx.ad.util.MaxNativeAdContainerLayout
import com.zaldanor.android.picturexx.payment.billingUI.InAppBillingGuideClient
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.fragment.BaseCmsFragment
import com.zaldanor.utils.ui.ToastUtils

/**
 * type is the id passed to rv.removeItem when the user declines the ad; source also tags every
 * logged event.
 */
class CustomNativeAdItem(private val rv: CmsView,
                         private val type: Int,
                         private val adType: GlMaxNativeAdView.NativeAdType,
                         private val inAppBillingGuideClient: InAppBillingGuideClient? = null,
                         private val fragment: BaseCmsFragment<*>? = null, source: String) :
    BaseItem(source) {
    override fun getLayoutId(): Int
        = R.layout.item_cms_native_ad

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {

        // A fresh container and ad load are made on each render, even when a recycled holder is
        // rebound.
        val adContainer = MaxNativeAdContainerLayout(context)
        // A null source is passed to the ad loader as an empty string.
        adContainer.addNativeAdd("cb730ac1da322f70",
            adType, true, false,source?:"")
        adContainer.setOnAdOptionClickListener(object : MaxNativeAdContainerLayout.OnAdOptionClickListener {
            override fun onNoThanksClick(view: View) {
                rv.removeItem(type)
                LogEventRequest("native_close", logEventBundleOf("from" to source)).post()

            }

            override fun onRemoveAdsClick(view: View) {
                // Progress is shown before the purchase starts, and both purchase result callbacks
                // hide it.
                fragment?.showProgress()
                LogEventRequest("native_promotion_buy", logEventBundleOf("from" to source)).post()
                inAppBillingGuideClient?.startPurchase(ProductType.NO_ADS_099, object : InAppBillingGuideClient.OnInAppPurchaseResult{
                    override fun onSuccess() {
                        fragment?.hideProgress()
                        // Ads are removed, so drop both native ad items from the list
                        rv.removeItem(2002)
                        rv.removeItem(2001)

                        SendTrackEventRequest("AJ_removeads").post()
                        LogEventRequest("native_promotion_buy_success", logEventBundleOf("from" to (source ?: ""))).post()
                    }
                    override fun onFailure() {
                        fragment?.hideProgress()

                        // On failure the ad items stay in the list, so the user can try again.
                        ToastUtils.showError(R.string.text_failed);
                    }
                })
            }

            override fun onNativeAdsCloseClick() {
                LogEventRequest("native_promotion_close", logEventBundleOf("from" to source)).post()

            }

        })
        val flContainer = helper.getView<FrameLayout>(R.id.container)
        // A recycled holder may still hold the previous container, so it is cleared first to keep
        // ads from stacking.
        flContainer.removeAllViews()
        flContainer.addView(adContainer)

    }
}
