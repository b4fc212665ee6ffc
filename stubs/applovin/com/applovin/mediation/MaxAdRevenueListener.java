// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: ads never fill.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
