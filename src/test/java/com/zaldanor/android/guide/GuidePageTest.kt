/*
 * Opens the paywall, retention, detain, tips, membership and login-policy pages under Robolectric,
 * through routing requests and BillingGuideUtils. Tests check which activity an id or request
 * starts, the prices a page shows, the SKU a click selects and what closing does.
 * GuideTestApplication serialises the build config to JSON, initialises UtilsApp and registers the
 * route handlers when the application is created, so requests posted in a test find handlers.
 * Started activities are not launched on their own: each test reads the next started intent and
 * builds that activity itself. In these tests purchases end unpaid and restore finds nothing.
 */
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
import com.zaldanor.android.guide.memo51202.R as Memo51202R
import com.zaldanor.android.guide.memo27117.activity.Vip27117AActivity
import com.zaldanor.android.guide.memo50160.R as Memo50160R
import com.zaldanor.android.guide.memo50160.activity.Vip50160AActivity
import com.zaldanor.android.guide.memo51202.activity.Vip51202AActivity
import com.zaldanor.android.guide.memo51296.R as Memo51296R
import com.zaldanor.android.guide.memo51296.activity.Vip51296AActivity
import com.zaldanor.android.guide.memo25235.activity.Vip25235AActivity
import com.zaldanor.android.guide.memo25235.activity.Vip25235BActivity
import com.zaldanor.android.guide.memo25427.R as CardsR
import com.zaldanor.android.guide.memo25427.activity.Vip25427AActivity
import com.zaldanor.android.guide.memo25427.activity.Vip25427DActivity
import com.zaldanor.android.core.route.retain.RetainOpenRequest
import com.zaldanor.android.core.route.guide.GuideCloseExtraRequest
import com.zaldanor.android.picturexx.HowToReminderActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.component.generatedAPI.kotlinAPI.vip.VipInfo
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils
import com.zaldanor.android.retain.memo25236.activity.Retain25236AActivity
import com.zaldanor.android.retain.memo25236.R as RetainR
import com.zaldanor.app.AppStart
import com.zaldanor.android.core.route.loginUi.LoginUiPageOpenRequest
import com.zaldanor.android.detain.memo18759.R as DetainR
import com.zaldanor.android.detain.memo18759.activity.Detain18759AActivity
import com.zaldanor.android.guide.memo50426.R as IntroR
import com.zaldanor.android.guide.memo50426.activity.Vip50426AActivity
import com.zaldanor.android.guide.memo50426.activity.Vip50426TempActivity
import com.zaldanor.loginPolicy.memo27064.R as LoginR
import com.zaldanor.loginPolicy.memo27064.activity.LoginPolicyMemo27064AActivity
import java.time.Duration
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
    /**
     * Serialises a BuildConfig instance with Gson into a JsonObject, leaving out fields marked
     * transient.
     */
    override fun getBuildConfig(): JsonObject =
        GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create().toJsonTree(BuildConfig()).asJsonObject

    override fun onCreate() {
        super.onCreate()
        // Same order as CoreFlowTest's setUp: UtilsApp is initialised, then the route handlers are
        // registered.
        UtilsApp.init(this)
        AppStart.registerRouteHandlers()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = GuideTestApplication::class)
class GuidePageTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds a fresh host, asks BillingGuideUtils to open the page and returns the class name of
     * the activity it started, or null if none. The fourth argument is the id divided by ten, for
     * example 252352 / 10 = 25235.
     */
    private fun opened(pageId: Int): String? {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BillingGuideUtils.billingStartActivity("home", pageId, 1, (pageId / 10).toString())
        return shadowOf(host).nextStartedActivity?.component?.className
    }

    @Test
    fun pageIdNamesMemoAndVariantLetterElseTheDefaultPageOpens() {
        // 252352 is memo 25235 with index 2, giving the B page; 254274 is memo 25427 with index 4,
        // giving the D page.
        assertEquals(Vip25235BActivity::class.java.name, opened(252352))
        // memo 99999 has no pages: the config's default (25235, index 1) opens
        assertEquals(Vip25235AActivity::class.java.name, opened(999991))
        assertEquals(Vip25427DActivity::class.java.name, opened(254274))
    }

    @Test
    fun appRequestOpensThePaywallWhoseCloseLeadsToTheRetentionPageOnce() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With only a page-from value, the request opens the default paywall, Vip25235AActivity.
        OpenBillingActivityRequest("home").post()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(Vip25235AActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(Vip25235AActivity::class.java, intent).setup().get()
        // The first close opens the retention page instead of finishing the paywall.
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
        // The intent carries only where the page was opened from, which is enough for it to load
        // its plans.
        val intent = Intent().putExtra(BillingGuideUtils.ARG_PAGE_FROM, "home")
        val page = Robolectric.buildActivity(Vip25235AActivity::class.java, intent).setup().get()
        idle()
        // The weekly and monthly plans show $4.99 and $9.99 once their prices have loaded on the
        // main looper.
        assertEquals("$4.99", page.findViewById<TextView>(R.id.tv_weekly_price).text.toString())
        assertEquals("$9.99", page.findViewById<TextView>(R.id.tv_monthly_price).text.toString())

        // the stand-in's purchase sheet closes without a purchase: the page stays, says nothing
        page.findViewById<android.view.View>(R.id.ll_trail).performClick()
        idle()
        // Clicking the trial row still records the yearly trial SKU as current, even though the
        // purchase ends unpaid.
        assertEquals("rock_sub_yearly_7dt", BillingGuideUtils.getCurrentSku())
        // A null latest toast means the unpaid purchase showed no message.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)

        page.findViewById<TextView>(R.id.tv_restore).performClick()
        idle()
        // Restore with no earlier purchase shows the page's text_retore_empty message as a toast.
        assertEquals(page.getString(R.string.text_retore_empty), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cardPageShowsItsPlansPrices() {
        val page = Robolectric.buildActivity(Vip25427AActivity::class.java).setup().get()
        idle()
        // Uses the card page's own resource ids through the CardsR alias, not the 25235 ones.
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
        // Comparing the whole string checks both the yearly price and the wording it is placed in.
        assertEquals("Then $29.99/year, cancel anytime", price)
        page.findViewById<TextView>(RetainR.id.retain_memo25236_iv_close).performClick()
        // Close finishes the page directly, so no looper idle is needed before the check.
        assertTrue(page.isFinishing)
    }

    @Test
    fun cancelledPurchaseMeetsTheDetainPageWhoseCloseEndsIt() {
        val page = Robolectric.buildActivity(Vip25235AActivity::class.java).setup().get()
        idle()
        // Choosing the weekly plan starts a purchase that ends unpaid, and that leads to the
        // detain page.
        page.findViewById<android.view.View>(R.id.ll_weekly).performClick()
        idle()
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(Detain18759AActivity::class.java.name, intent.component?.className)

        val detain = Robolectric.buildActivity(Detain18759AActivity::class.java, intent).setup().get()
        idle()
        val price = detain.findViewById<TextView>(DetainR.id.detain_memo18759_tv_then_year_price).text.toString()
        assertTrue(price, price.contains("$29.99"))
        detain.findViewById<android.view.View>(DetainR.id.detain_memo18759_iv_close).performClick()
        assertTrue(detain.isFinishing)
    }

    @Test
    fun introPageHandsOverToItsTempPageWhosePurchaseCarriesTheReminderSwitch() {
        val intro = Robolectric.buildActivity(Vip50426AActivity::class.java).setup().get()
        // The intro page starts its temp page only after a delay, so looper time is moved on 2 s;
        // the intro finishes as it hands over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val intent = shadowOf(intro).nextStartedActivity
        assertEquals(Vip50426TempActivity::class.java.name, intent.component?.className)
        assertTrue(intro.isFinishing)

        val temp = Robolectric.buildActivity(Vip50426TempActivity::class.java, intent).setup().get()
        idle()
        // The reminder switch is turned on before the purchase click, so the billing view model
        // records notifyOpened.
        temp.findViewById<androidx.appcompat.widget.SwitchCompat>(IntroR.id.reminder_switch).isChecked = true
        temp.findViewById<android.view.View>(IntroR.id.ll_7_day_free).performClick()
        idle()
        assertEquals("rock_sub_yearly_7dt", BillingGuideUtils.getCurrentSku())
        assertTrue(BillingGuideUtils.getBillingViewModel()?.notifyOpened == true)

        // the purchase ended unpaid: the close offers no reminder; a server-verified VIP (set by the test) gets it
        assertEquals(Detain18759AActivity::class.java.name, shadowOf(temp).nextStartedActivity?.component?.className)
        // With no VIP status, the close extra starts no activity.
        GuideCloseExtraRequest().post()
        idle()
        assertNull(shadowOf(temp).nextStartedActivity)
        // AppViewModel.instance is shared across tests, so finally resets it to a non-VIP VipInfo
        // even if the assertion fails.
        AppViewModel.instance.updateUserVipInfo(VipInfo().apply { isVip = true })
        try {
            GuideCloseExtraRequest().post()
            idle()
            assertEquals(HowToReminderActivity::class.java.name, shadowOf(temp).nextStartedActivity?.component?.className)
        } finally {
            AppViewModel.instance.updateUserVipInfo(VipInfo())
        }
    }

    @Test
    fun loginPolicyPageOpensByRequestAndGoogleSignInNeverSucceeds() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // 270641 is also the login page that RouteTest gets as the default answer.
        LoginUiPageOpenRequest("270641", "start", 1, 3).post()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(LoginPolicyMemo27064AActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(LoginPolicyMemo27064AActivity::class.java, intent).setup().get()
        page.findViewById<android.view.View>(LoginR.id.login_rl).performClick()
        idle()
        // Google sign-in cannot complete here, so the page shows its text_failed toast.
        assertEquals(page.getString(LoginR.string.text_failed), ShadowToast.getTextOfLatestToast())
        page.onBackPressed()
        // Back does not close the policy page.
        assertFalse(page.isFinishing)
    }

    @Test
    fun bindingPagesOpenFromTheirIdsAndShowPricesAndTheChosenPlan() {
        assertEquals(Vip51202AActivity::class.java.name, opened(512021))
        val cards = Robolectric.buildActivity(Vip51202AActivity::class.java).setup().get()
        idle()
        assertEquals("$4.99", cards.findViewById<TextView>(Memo51202R.id.tv_weekly_price).text.toString())
        assertEquals("Then $29.99/year", cards.findViewById<TextView>(Memo51202R.id.tv_then_s_year).text.toString())
        // its own terms link opens the server's terms page
        cards.findViewById<TextView>(Memo51202R.id.tv_terms_of_use).performClick()
        idle()
        // Only checks that some activity was started for the terms link.
        assertTrue(shadowOf(cards).nextStartedActivity != null)

        assertEquals(Vip51296AActivity::class.java.name, opened(512961))
        val plans = Robolectric.buildActivity(Vip51296AActivity::class.java).setup().get()
        idle()
        // a year at 29.99 against twelve months at 9.99 saves 75 %, 2.50 a month
        assertEquals("Save 75%", plans.findViewById<TextView>(Memo51296R.id.tv_save_percent).text.toString())
        assertEquals("$2.50 per month", plans.findViewById<TextView>(Memo51296R.id.tv_money_per_month).text.toString())
        // The clickable plan is the price label's parent, and that parent's background shows
        // whether the plan is selected.
        val monthly = plans.findViewById<TextView>(Memo51296R.id.tv_monthly_price).parent as android.view.View
        monthly.performClick()
        idle()
        // createdFromResId shows that the selected-state drawable was applied to the row's
        // background.
        assertEquals(Memo51296R.drawable.bui_memo51296_item_bg_selected, shadowOf(monthly.background).createdFromResId)
        assertEquals("rock_sub_month", BillingGuideUtils.getCurrentSku())
        assertFalse(plans.isFinishing)
    }

    @Test
    fun jsonPagesOpenFromTheirIdsShowPricesAndBuyUnpaid() {
        assertEquals(Vip27117AActivity::class.java.name, opened(271171))
        val plans = Robolectric.buildActivity(Vip27117AActivity::class.java).setup().get()
        idle()
        // The plan buttons are children of the view tagged GlBasePurchaseView; the first child is
        // the yearly plan, whose label has two spaces before the price.
        val yearly = plans.window.decorView.findViewWithTag<android.view.ViewGroup>("GlBasePurchaseView").getChildAt(0) as TextView
        assertEquals("Yearly  $29.99", yearly.text.toString())
        yearly.performClick()
        idle()
        assertEquals("rock_sub_yearly_7dt", BillingGuideUtils.getCurrentSku())
        assertFalse(plans.isFinishing)

        assertEquals(Vip50160AActivity::class.java.name, opened(501601))
        val trial = Robolectric.buildActivity(Vip50160AActivity::class.java).setup().get()
        idle()
        assertEquals("then $29.99/year", trial.findViewById<TextView>(Memo50160R.id.info_tv).text.toString())
    }

    @Test
    fun everyPaywallRetentionAndPolicyPageOfTheManifestOpensOnItsLayout() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // Lists every activity declared in the app's manifest and keeps those whose class name
        // contains a guide, retain, detain, tips, membership or loginPolicy package segment.
        val pages = context.packageManager
            .getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_ACTIVITIES).activities!!
            .map { it.name }
            .filter { Regex("""\.(guide|retain|detain|tips|membership)\.|\.loginPolicy\.""").containsMatchIn(it) }
        // Fails if the filter matched too few pages, so an empty or wrong list cannot pass
        // silently.
        assertTrue(pages.size > 120)
        // Each page is built, idled and finished. A failure records the name and root cause
        // instead of stopping the loop, so a single run reports every broken page.
        val failed = pages.mapNotNull { name ->
            try {
                @Suppress("UNCHECKED_CAST")
                val page = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
                idle()
                page.finish()
                null
            } catch (e: Throwable) {
                "$name: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        // The message lists every page that failed, one per line.
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}
