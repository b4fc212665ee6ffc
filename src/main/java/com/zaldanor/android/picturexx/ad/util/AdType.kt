/*
 * Keys that choose which AdObject subclass AdUtils creates and caches.
 */
package com.zaldanor.android.picturexx.ad.util

enum class AdType {
    MAX_INTERSTITIAL_AD, MAX_REWARDED_AD
}
