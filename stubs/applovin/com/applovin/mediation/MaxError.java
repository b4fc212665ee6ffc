// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: ads never fill.
// The error the load-failed callbacks receive.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    /** The networks tried for the load; the stand-in tries none, so this is null. */
    Object getWaterfall();
}
