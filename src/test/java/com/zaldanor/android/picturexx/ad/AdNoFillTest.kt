/*
 * Checks behaviour when no ad ever fills. Ad status checks must return false, each show helper
 * must call back with false, and a rewarded show must grant no reward. A native ad view must
 * neither report a load nor add a child. The main looper is idled after each asynchronous step, so
 * any posted callback would run before the assertions; the second test expects a user without
 * premium to be an ad target.
 */
package com.zaldanor.android.picturexx.ad

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.zaldanor.android.cmsui.routers.CheckAdTargetUserRequest
import com.zaldanor.android.picturexx.ad.util.AdLifeListener
import com.zaldanor.android.picturexx.ad.util.AdType
import com.zaldanor.android.picturexx.ad.util.AdUtils
import com.zaldanor.android.picturexx.ad.util.GlMaxNativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad service never fills: every screen that asks for an ad goes on without one, rewarded with nothing. */
@RunWith(RobolectricTestRunner::class)
class AdNoFillTest {

    @Test
    fun adsThatNeverFillLeaveTheCallersGoingAndGrantNothing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Ads are initialised against a started activity before any status check, and the looper
        // is then idled so work posted during init completes.
        AdUtils.initAd(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(AdUtils.checkAdStatus(AdType.MAX_INTERSTITIAL_AD))
        assertFalse(AdUtils.checkAdStatus(AdType.MAX_REWARDED_AD))
        val shown = mutableListOf<Boolean>()
        AdUtils.checkAdAndShow1(1, "collections") { shown.add(it) }
        AdUtils.checkAdAndShow2(1, "history") { shown.add(it) }
        AdUtils.checkAdAndShow3("result") { shown.add(it) }
        // Each helper must call back exactly once and with false, before this line and without the
        // looper being idled; a missing or extra call changes the list.
        assertEquals(listOf(false, false, false), shown)

        var rewarded = false
        AdUtils.showAd("identify", AdType.MAX_REWARDED_AD, object : AdLifeListener() {
            override fun onUserRewarded() {
                rewarded = true
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(rewarded)

        val nativeAd = GlMaxNativeAdView(activity)
        var loaded = false
        nativeAd.setOnNativeAdLoadedCallback(object : GlMaxNativeAdView.OnNativeAdLoadedCallback {
            override fun onLoaded() {
                loaded = true
            }
        })
        nativeAd.initNativeAdLoader("native-unit", "home")
        nativeAd.loadNativeAd(GlMaxNativeAdView.NativeAdType.TYPE4_ME_HISTORY)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loaded)
        // No children means nothing was inflated into the native ad view.
        assertEquals(0, nativeAd.childCount)
    }

    @Test
    fun aUserWithoutPremiumIsAnAdTarget() {
        assertTrue(CheckAdTargetUserRequest().toResult())
    }
}
