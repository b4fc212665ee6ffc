package com.zaldanor.android.guide

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.zaldanor.android.app.BuildConfig
import com.zaldanor.android.core.app.GlApplication
import com.zaldanor.android.guide.memo25235.R
import com.zaldanor.android.guide.memo25235.activity.Vip25235AActivity
import com.zaldanor.android.guide.memo25235.activity.Vip25235BActivity
import com.zaldanor.android.guide.memo25427.R as CardsR
import com.zaldanor.android.guide.memo25427.activity.Vip25427AActivity
import com.zaldanor.android.guide.memo25427.activity.Vip25427DActivity
import com.zaldanor.android.core.route.retain.RetainOpenRequest
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils
import com.zaldanor.android.retain.memo25236.activity.Retain25236AActivity
import com.zaldanor.android.retain.memo25236.R as RetainR
import com.zaldanor.app.AppStart
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.utils.UtilsApp
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The app as the guide pages need it: the build config and the route handlers. */
class GuideTestApplication : GlApplication() {
    override fun getBuildConfig(): JsonObject =
        GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create().toJsonTree(BuildConfig()).asJsonObject

    override fun onCreate() {
        super.onCreate()
        UtilsApp.init(this)
        AppStart.registerRouteHandlers()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = GuideTestApplication::class)
class GuidePageTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun opened(pageId: Int): String? {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BillingGuideUtils.billingStartActivity("home", pageId, 1, (pageId / 10).toString())
        return shadowOf(host).nextStartedActivity?.component?.className
    }

    @Test
    fun pageIdNamesMemoAndVariantLetterElseTheDefaultPageOpens() {
        assertEquals(Vip25235BActivity::class.java.name, opened(252352))
        // memo 99999 has no pages: the config's default (25235, index 1) opens
        assertEquals(Vip25235AActivity::class.java.name, opened(999991))
        assertEquals(Vip25427DActivity::class.java.name, opened(254274))
    }

    @Test
    fun appRequestOpensThePaywallWhoseCloseLeadsToTheRetentionPageOnce() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        OpenBillingActivityRequest("home").post()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(Vip25235AActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(Vip25235AActivity::class.java, intent).setup().get()
        page.findViewById<android.view.View>(R.id.iv_close).performClick()
        idle()
        assertEquals(Retain25236AActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        assertFalse(page.isFinishing)
        // the retention page shows once: the next close ends the paywall
        page.findViewById<android.view.View>(R.id.iv_close).performClick()
        idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun pageShowsPricesAndPurchaseEndsUnpaidAndRestoreFindsNothing() {
        val intent = Intent().putExtra(BillingGuideUtils.ARG_PAGE_FROM, "home")
        val page = Robolectric.buildActivity(Vip25235AActivity::class.java, intent).setup().get()
        idle()
        assertEquals("$4.99", page.findViewById<TextView>(R.id.tv_weekly_price).text.toString())
        assertEquals("$9.99", page.findViewById<TextView>(R.id.tv_monthly_price).text.toString())

        // the stand-in's purchase sheet closes without a purchase: the page stays, says nothing
        page.findViewById<android.view.View>(R.id.ll_trail).performClick()
        idle()
        assertEquals("rock_sub_yearly_7dt", BillingGuideUtils.getCurrentSku())
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)

        page.findViewById<TextView>(R.id.tv_restore).performClick()
        idle()
        assertEquals(page.getString(R.string.text_retore_empty), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cardPageShowsItsPlansPrices() {
        val page = Robolectric.buildActivity(Vip25427AActivity::class.java).setup().get()
        idle()
        assertEquals("$4.99", page.findViewById<TextView>(CardsR.id.tv_weekly_price).text.toString())
        assertEquals("$9.99", page.findViewById<TextView>(CardsR.id.tv_monthly_price).text.toString())
    }

    @Test
    fun retainRequestOpensTheRetentionPageWithItsOfferAndCloseEndsIt() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RetainOpenRequest("252361", 1, "rock_sub_yearly_7dt", "home", "252351").post()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(Retain25236AActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(Retain25236AActivity::class.java, intent).setup().get()
        idle()
        val price = page.findViewById<TextView>(RetainR.id.retain_memo25236_tv_then_year_price).text.toString()
        assertEquals("Then $29.99/year, cancel anytime", price)
        page.findViewById<TextView>(RetainR.id.retain_memo25236_iv_close).performClick()
        assertTrue(page.isFinishing)
    }
}
