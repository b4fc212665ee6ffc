/*
 * Posts a SnapTips open request as the camera guide does, then checks which tips activity Android
 * is asked to start and what position extra it carries. It also checks that the page's continue
 * button ends that activity. A page name without a page of its own falls back to the same default
 * activity.
 */
package com.zaldanor.android.tips

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zaldanor.android.core.route.snaptips.SnapTipsOpenRequest
import com.zaldanor.android.tips.memo26568.activity.SnapTips26568AActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SnapTipsPageTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun openedIntent(pageName: String): Intent {
        // as the camera guide posts it when the A/B variant names a page
        SnapTipsOpenRequest(pageName, "core", pageName.toInt(), -1, "", 300, 900).post()
        // Read from the application's shadow, where the start of the tips activity is recorded.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun variantOpensItsPageWhichContinuesAndCloses() {
        val intent = openedIntent("265681")
        assertEquals(SnapTips26568AActivity::class.java.name, intent.component!!.className)
        assertEquals(900, intent.getIntExtra("arg_target_position_y", 0))

        val activity = Robolectric.buildActivity(SnapTips26568AActivity::class.java, intent).setup().get()
        activity.findViewById<TextView>(com.zaldanor.android.tips.memo26568.R.id.tv_continue).performClick()
        // Runs 600 ms of main-thread work, enough for the close that the continue button starts to
        // complete.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unknownPageFallsBackToTheDefaultPage() {
        assertEquals(SnapTips26568AActivity::class.java.name, openedIntent("999991").component!!.className)
    }
}
