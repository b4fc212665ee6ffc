package com.zaldanor.android.picturexx

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zaldanor.base.viewmodel.AppViewModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tap on a push notification opens the app from its splash, unless the main screen already runs. */
@RunWith(RobolectricTestRunner::class)
class PushActivityTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    // a fresh process: the main screens that other tests started never ran here
    @Before
    @After
    fun reset() {
        AppViewModel.isMainActivityRunning = false
    }

    @Test
    fun aPushTapOpensTheSplashUnlessTheMainScreenRuns() {
        val intent = Intent(app, PushActivity::class.java).putExtra(PushActivity.ARG_PUSH_TYPE, 3)
        val push = Robolectric.buildActivity(PushActivity::class.java, intent).setup().get()
        assertTrue(push.isFinishing)
        assertEquals("com.zaldanor.android.picturexx.splash.SplashActivity", shadowOf(app).nextStartedActivity?.component?.className)

        AppViewModel.isMainActivityRunning = true
        val again = Robolectric.buildActivity(PushActivity::class.java, intent).setup().get()
        assertTrue(again.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
