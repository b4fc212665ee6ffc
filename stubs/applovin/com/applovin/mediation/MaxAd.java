// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: ads never fill.
// An ad as the listeners receive it; since nothing fills, none is ever handed out.
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}
