// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which can't be had here: ads never fill.
// A reward; the stand-in never grants one.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
