/*
 * Runs the screens reached from the splash: the onboarding activity until it starts the main
 * screen, the purchase restore screen until it shows its result, and the rating dialog request in
 * both of its forms. Each activity is paused, stopped and destroyed, and the main looper is
 * drained, before its test ends. The After method removes the persisted onboarding flag and last
 * rating time so no test sees another's state.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.composables.onboarding.AppDataHelper
import com.zaldanor.base.routers.OpenRequestRatingDialogRequest
import com.zaldanor.base.storage.PersistKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens the start leads to: onboarding, purchase restore; and the rating dialogs. */
@RunWith(RobolectricTestRunner::class)
class SplashScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun forget() {
        PersistData.remove("key_is_onboarding_finish")
        PersistData.remove(PersistKey.KEY_LAST_RATE_TIMESTAMP)
    }

    @Test
    fun onboardingRunsItsPagesToTheEndAndOpensTheMainScreen() {
        val controller = Robolectric.buildActivity(SplashOnboardingActivity::class.java).setup()
        val onboarding = controller.get()

        var started: Intent? = null
        // Polls until the onboarding starts an activity. nextStartedActivity removes the intent it
        // returns, so it is kept in started for the checks below.
        rule.waitUntil(120_000) {
            started = shadowOf(onboarding).nextStartedActivity
            started != null
        }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        assertTrue(onboarding.isFinishing)
        // The finished screen goes as Android ends it: destroyed, then the main thread runs the
        // work its disposed pages posted (left queued, it would be dropped with the test's looper
        // and leave Compose's main dispatcher waiting on it in every later test).
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppDataHelper.isOnboardingFinish)
    }

    @Test
    fun restoreFindsNothingToRestoreAndOffersTheSupportMail() {
        val controller = Robolectric.buildActivity(SplashRestoreActivity::class.java).setup()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()

        // Counting the tagged nodes lets the wait poll without an exception while the state text
        // is not yet composed.
        rule.waitUntil(10_000) { rule.onAllNodesWithTagCount("restore_state") == 1 }
        rule.onNodeWithTag("restore_state").assertTextEquals(app.getString(R.string.text_restore_membership_desc))
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ratingRequestOpensTheOldOrTheNewDialog() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = controller.get()
        var dismissed = false
        val callback = object : OpenRequestRatingDialogRequest.OnRatingDialogDismissCallback {
            override fun onDismiss() {
                dismissed = true
            }
        }
        // Posting with no third argument opens the older dialog; executePendingTransactions
        // commits the fragment at once so it can be found by its tag.
        OpenRequestRatingDialogRequest(host.supportFragmentManager, callback).post()
        host.supportFragmentManager.executePendingTransactions()
        val old = host.supportFragmentManager.findFragmentByTag("dialog_request_rating") as com.zaldanor.android.picturexx.splash.dialog.RequestRatingDialog
        assertNotNull(PersistData.get(PersistKey.KEY_LAST_RATE_TIMESTAMP))
        // With the rating time just stored, checkAndShow reports that no dialog should be shown
        // now.
        assertTrue(!OpenRequestRatingDialogRequest.checkAndShow())

        // Pressing the rate button calls the dismiss callback and also starts an ACTION_VIEW
        // intent.
        old.requireView().findViewById<android.view.View>(R.id.tv_go_to_rate).performClick()
        assertTrue(dismissed)
        assertEquals(Intent.ACTION_VIEW, shadowOf(host).nextStartedActivity.action)

        // Passing true as the third argument opens the newer dialog under its own tag.
        OpenRequestRatingDialogRequest(host.supportFragmentManager, null, true).post()
        host.supportFragmentManager.executePendingTransactions()
        assertNotNull(host.supportFragmentManager.findFragmentByTag("new_dialog_request_rating"))
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns how many semantics nodes carry the tag, and 0 rather than a failure when none do.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTagCount(tag: String): Int =
        onAllNodes(androidx.compose.ui.test.hasTestTag(tag)).fetchSemanticsNodes().size
}
