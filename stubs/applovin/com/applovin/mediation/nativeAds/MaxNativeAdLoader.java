// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: ads never fill.
// Every native load ends in onNativeAdLoadFailed (NO_FILL), so no ad view is ever handed out.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.NoFill;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView nativeAdView) {
        MaxNativeAdListener target = listener;
        if (target != null) NoFill.report(() -> target.onNativeAdLoadFailed(adUnitId, NoFill.error()));
    }

    public void destroy(MaxAd nativeAd) {
    }

    public void destroy() {
        listener = null;
    }
}
