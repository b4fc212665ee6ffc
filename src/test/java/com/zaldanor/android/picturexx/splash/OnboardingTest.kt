/*
 * Runs the onboarding composable in a plain activity until it calls its finish callback, then
 * checks that the finished flag in AppDataHelper has gone from false to true. UtilsApp is
 * initialised with the application context before the flag is first read.
 */
package com.zaldanor.android.picturexx.splash

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zaldanor.android.picturexx.splash.composables.onboarding.AppDataHelper
import com.zaldanor.utils.UtilsApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun sixPagesRunToTheirEndWithoutPlayableMusic() {
        UtilsApp.init(ApplicationProvider.getApplicationContext())
        assertFalse(AppDataHelper.isOnboardingFinish)
        var finished = false
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { SplashGuideOnboarding(Modifier) { finished = true } }

        // Presses the music button; the pages are expected to run on to their end even though no
        // music can be played here.
        rule.onNodeWithContentDescription("music play button").performClick()
        // Waits up to two minutes of real time for the callback, with no further input from the
        // test.
        rule.waitUntil(120_000) { finished }
        // The finished pages leave the screen, as the app's host activity does when it finishes.
        controller.get().setContent { }
        rule.waitForIdle()
        // The flag is checked only after the activity is destroyed.
        controller.pause().stop().destroy()
        assertTrue(AppDataHelper.isOnboardingFinish)
    }
}
