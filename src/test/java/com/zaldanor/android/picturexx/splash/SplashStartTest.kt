/*
 * Launches the splash activity from the package's launcher intent and follows where the start
 * leads: the agreement page, a guest session with the server, then the onboarding or the main
 * screen. It also covers the retry offered when the server cannot be reached and the routes the
 * login policy page posts. One server serves the whole class through HOST. Each test clears the
 * access token first, and afterwards destroys its activities and resets the session, agreement
 * flag and persisted keys.
 */
package com.zaldanor.android.picturexx.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zaldanor.android.core.init.InitGrade
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.agreement.IsCookieControlEnabledRequest
import com.zaldanor.android.core.route.agreement.UrlAgreement
import com.zaldanor.android.core.route.loginUi.JumpConvertPageRequest
import com.zaldanor.android.core.route.loginUi.OpenSignActivityRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.composables.onboarding.AppDataHelper
import com.zaldanor.android.picturexx.splash.fragment.splash.SplashAgreementFragment
import com.zaldanor.android.picturexx.splash.fragment.splash.SplashFragment
import com.zaldanor.base.routers.OpenSplashActivityRequest
import com.zaldanor.base.storage.PersistKey
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.ApiServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** The app's start from its launcher: agreement, session with the server, then onboarding or main. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

    companion object {
        /**
         * Shared by all tests and set in startServer; a test may point HOST elsewhere for a while,
         * but it sets HOST back to this server's url.
         */
        private var server: StandInServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            System.setProperty("HOST", server!!.url)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server?.stop()
            System.clearProperty("HOST")
        }
    }

    @Before
    fun firstStartOfThisDevice() {
        // a token another test's server gave out means nothing to this one
        ApiServer.accessToken = null
    }

    /**
     * Each controller launch creates is kept here, so forget can end all of them even when a test
     * fails halfway.
     */
    private val launched = mutableListOf<ActivityController<SplashActivity>>()

    @After
    fun forget() {
        // Activities are destroyed before the session and flags are reset. The looper is drained
        // so the work their teardown posted runs now rather than in the next test.
        launched.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        // the guest session of this test's server ends with it
        AppViewModel.getInstance().updateUserAndToken(null, null, null)
        SplashActivity.PolicyUtils.hasAgreed = null
        PersistData.remove("key_is_onboarding_finish")
        PersistData.remove("key_cookie_control_enabled")
        PersistData.remove("key_nps_first_check_time")
    }

    @Test
    fun firstStartShowsTheAgreementThenSignsInAndOpensTheOnboarding() {
        val splash = launch()
        // The agreement page sits in the child fragment manager of the activity's only top-level
        // fragment; single throws if there is not exactly one.
        val agreement = splash.supportFragmentManager.fragments.single()
            .childFragmentManager.findFragmentByTag(SplashAgreementFragment.TAG) as SplashAgreementFragment
        // The agreed route returns null before the user has answered.
        assertNull(RouteRequest<Boolean>(UrlAgreement.URL_IS_AGREED_AGREEMENT).execute())

        // Continuing records the agreement, after which the start signs in as a guest and, with
        // onboarding not yet finished, opens the onboarding.
        agreement.binding.tvContinue.performClick()
        val next = nextStarted(splash)

        assertEquals(SplashOnboardingActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals(true, RouteRequest<Boolean>(UrlAgreement.URL_IS_AGREED_AGREEMENT).execute())
        assertEquals(true, PersistData.get(PersistKey.KEY_HAS_CLICKED_SPLASH_AGREE))
        assertEquals(true, InitGrade.isPrivacyAgreed().value)
        // the guest session and the server's config stand
        assertNotNull(AppViewModel.getInstance().user.value)
        // The locally stored agreement version must equal the privacy policy version in the client
        // config the server sent, and the config route's string must contain that number.
        val version = AppViewModel.getInstance().clientConfig.legalConfig!!.privacyPolicyVersion
        assertEquals(version, RouteRequest<Int>(UrlAgreement.URL_GET_LOCAL_AGREEMENT_VERSION).execute())
        assertTrue(RouteRequest<String>(UrlAgreement.URL_GET_CONFIG).execute()!!.contains("$version"))
    }

    @Test
    fun agreedStartAfterTheOnboardingGoesStraightToTheMainScreen() {
        // Both flags are set in advance, so no agreement page is added and the start goes to the
        // main screen.
        SplashActivity.PolicyUtils.hasAgreed = true
        AppDataHelper.isOnboardingFinish = true
        val splash = launch()
        assertNull(splash.supportFragmentManager.fragments.single()
            .childFragmentManager.findFragmentByTag(SplashAgreementFragment.TAG))

        assertEquals(MainActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun theLinkTheStartIsOpenedWithGoesOnToTheMainScreen() {
        SplashActivity.PolicyUtils.hasAgreed = true
        AppDataHelper.isOnboardingFinish = true
        // The launcher intent carries this link as its data, and the splash passes it on unchanged
        // as the data of the intent it starts.
        val link = Uri.parse("rock://app/openwebview?url=https%3A%2F%2Fexample.org%2Fpage")
        val splash = launch(link)

        assertEquals(link, nextStarted(splash).data)
    }

    @Test
    fun theScoreQuestionDoesNotOpenOverTheSplash() {
        // in use for four days, the score question not asked yet
        PersistData.remove("key_nps_shown")
        // 4 * 24 * 3600 * 1000 = 345,600,000 ms, so the first check time lies four days back.
        PersistData.set("key_nps_first_check_time", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L)
        launch()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun startWithoutTheServerOffersARetryThatGoesOn() {
        SplashActivity.PolicyUtils.hasAgreed = true
        AppDataHelper.isOnboardingFinish = true
        // Starting and then stopping a server yields an address that no longer answers, so this
        // launch's requests fail.
        val gone = StandInServer().start()
        val goneUrl = gone.url
        gone.stop()
        System.setProperty("HOST", goneUrl)
        val splash = launch()
        val page = splash.supportFragmentManager.fragments.single() as SplashFragment
        // The empty view appears once the start cannot reach the server, and no activity is
        // started while it shows.
        waitFor { page.binding.icEmpty.root.visibility == View.VISIBLE }
        assertNull(shadowOf(splash).nextStartedActivity)

        // HOST points back at the class's server before the retry, so the retry reaches it and the
        // start goes on to the main screen.
        System.setProperty("HOST", server!!.url)
        page.binding.icEmpty.btn.performClick()

        assertEquals(MainActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun closingTheLoginPolicyPageAgreesAndTheStartGoesOn() {
        AppDataHelper.isOnboardingFinish = true
        val splash = launch()

        // Posted while the splash is shown without a recorded agreement; the main screen follows
        // and hasAgreed becomes true.
        JumpConvertPageRequest().post()

        assertEquals(MainActivity::class.java.name, nextStarted(splash).component!!.className)
        assertEquals(true, SplashActivity.PolicyUtils.hasAgreed)
    }

    @Test
    fun openSplashRequestStartsTheSplashInANewTask() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        OpenSplashActivityRequest(app).post()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        // The request is posted with the application context, which has no task of its own, so the
        // intent carries FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun signInFromTheLoginPolicyPageOpensTheAccountRoute() {
        OpenSignActivityRequest().post()
        shadowOf(Looper.getMainLooper()).idle()

        // Sign-in is answered with a toast, and the cookie control route then reports true.
        assertEquals("Sign-in is not available", ShadowToast.getTextOfLatestToast())
        assertEquals(true, IsCookieControlEnabledRequest().toResult())
    }

    /** Starts the app's launcher activity from the launcher's intent, as Android does. */
    private fun launch(link: Uri? = null): SplashActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // setData(null) leaves the launcher intent without data when no link is given.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(link)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().also { launched.add(it) }.get()
    }

    private fun nextStarted(activity: Activity): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is captured
        // in started as it is checked.
        waitFor { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // check throws IllegalStateException with the message timed out once 30 seconds have
            // passed. The condition is tested before the deadline, so a result that arrives in the
            // last pass still counts.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
