// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: ads never fill.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;
    public static final int AD_LOAD_FAILED = -5001;

    private MaxErrorCode() {
    }
}
