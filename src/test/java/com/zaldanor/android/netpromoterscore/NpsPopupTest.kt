/*
 * Drives the score popup through real activity launches under Robolectric, checking the latest
 * dialog shown after each launch. Before each test, setup clears the stored "asked" flag and
 * backdates the first-check time by four days. The first test answers with a score, expects that
 * score to be stored, and expects no second dialog. The second test expects no dialog for an
 * excluded class, none when the first-check time is missing, and expects that missing time to be
 * written. The state lives in PersistData across launches, so what each step sees depends on the
 * steps before it.
 */
package com.zaldanor.android.netpromoterscore

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaldanor.android.core.utils.data.PersistData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The score question that the application's activity callbacks open when a screen resumes. */
@RunWith(RobolectricTestRunner::class)
class NpsPopupTest {

    /**
     * Empty subclasses give the controller two distinct activity classes to judge; only
     * CaptureScreen is registered as excluded, in the second test.
     */
    class EligibleScreen : AppCompatActivity()
    class CaptureScreen : AppCompatActivity()

    @Before
    fun inUseForFourDaysNotAskedYet() {
        PersistData.remove("key_nps_shown")
        /**
         * Four days in milliseconds is 4 × 24 × 3600 × 1000 = 345,600,000, and the trailing L
         * keeps the product a Long; the first test expects a screen with this age to be asked.
         */
        PersistData.set("key_nps_first_check_time", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L)
    }

    @Test
    fun anEligibleScreenAsksOnceAndTheScoreIsKept() {
        Robolectric.buildActivity(EligibleScreen::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog() as NetPromoterScoreDialog
        val scores = dialog.findViewById<LinearLayout>(R.id.ll_nps_scores)!!
        // Eleven score buttons, so the child at index 9 is expected to submit the score 9 asserted
        // below.
        assertEquals(11, scores.childCount)
        scores.getChildAt(9).performClick()
        dialog.findViewById<TextView>(R.id.tv_nps_submit)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(9, PersistData.get("key_nps_score"))

        // Clearing the recorded dialogs means the null check below only sees a dialog opened by
        // the second launch.
        ShadowDialog.reset()
        Robolectric.buildActivity(EligibleScreen::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun excludedScreensAndNewUsersAreNotAsked() {
        NpsPopupController.addExcludeActivity(CaptureScreen::class.java)
        Robolectric.buildActivity(CaptureScreen::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())

        PersistData.remove("key_nps_first_check_time")
        Robolectric.buildActivity(EligibleScreen::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
        // A launch with no first-check time stored is expected to record one, greater than zero,
        // instead of asking.
        assertTrue((PersistData.get("key_nps_first_check_time") as Long) > 0)
    }
}
