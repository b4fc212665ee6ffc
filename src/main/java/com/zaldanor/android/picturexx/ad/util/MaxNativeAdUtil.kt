/*
 * Builds AppLovin MAX native ad views for four placements, each by binding one layout's view IDs
 * to the ad's title, body, icon, media and call-to-action slots through MaxNativeAdViewBinder and
 * wrapping that binder in a new MaxNativeAdView. Every call returns a fresh view, so no view is
 * shared between calls.
 */
package com.zaldanor.android.picturexx.ad.util

import android.content.Context
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.zaldanor.android.picturexx.ad.R

object MaxNativeAdUtil {
    fun createCmsInfoType1NativeAd(context: Context): MaxNativeAdView {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.ad_item_cms_info_type1_native_ad)
            .setTitleTextViewId(R.id.tv_native_ad_name)
            .setBodyTextViewId(R.id.tv_native_ad_desc)
            .setIconImageViewId(R.id.iv_native_ad_icon)
            .setMediaContentViewGroupId(R.id.fl_native_ad_content)
            .setCallToActionButtonId(R.id.btn_cta)
            .build()
        return MaxNativeAdView(binder, context)
    }

    /**
     * Binds only the title, body and call-to-action; with no icon or media ID set, those assets
     * have no place to appear in this layout.
     */
    fun createCmsInfoType2NativeAd(context: Context): MaxNativeAdView {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.ad_item_cms_info_type2_native_ad)
            .setTitleTextViewId(R.id.tv_native_ad_title)
            .setBodyTextViewId(R.id.tv_native_ad_body)
            .setCallToActionButtonId(R.id.btn_cta)
            .build()
        return MaxNativeAdView(binder, context)
    }

    fun createHistoryNativeAd(context: Context): MaxNativeAdView {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.ad_item_history_native_ad)
            .setTitleTextViewId(R.id.tv_history_native_ad_title)
            .setIconImageViewId(R.id.iv_history_native_ad_icon)
            .setBodyTextViewId(R.id.tv_history_native_ad_desc)
            .setCallToActionButtonId(R.id.btn_cta)
            .build()
        return MaxNativeAdView(binder, context)
    }

    /**
     * Sets no call-to-action ID, unlike the other three, and puts the ad icon into an image view
     * of the article layout.
     */
    fun createHomeArticleNativeAd(context: Context): MaxNativeAdView {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.ad_item_home_article_native_ad)
            .setTitleTextViewId(R.id.tv_ad_article_title)
            .setBodyTextViewId(R.id.tv_ad_article_desc)
            .setIconImageViewId(R.id.iv_ad_article_pic)
            .build()
        return MaxNativeAdView(binder, context)
    }
}
