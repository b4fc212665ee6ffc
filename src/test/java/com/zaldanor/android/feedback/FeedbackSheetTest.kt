/*
 * Tests two ways of sending a suggestion. In FeedbackBottomDialog, the chosen Suggestions row
 * opens a FeedbackSubmitView whose send passes the text to onSubmitCallback, shows a thank-you
 * toast and removes the form. On the page opened by OpenFeedbackFragmentRequest, sending delivers
 * the text to the StandInServer and finishes the page. Views are found by walking the decor view
 * tree, so the helpers need no ids for labels.
 */
package com.zaldanor.android.feedback

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.routers.OpenFeedbackFragmentRequest
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedbackSheetTest {

    /**
     * Returns this view followed by all its descendants in depth-first order.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * isShown skips hidden views with the same text; first throws if no visible TextView matches.
     */
    private fun View.withText(text: String): View =
        all().first { it is TextView && it.text.toString() == text && it.isShown }

    /**
     * Runs main-looper tasks due within the next second of looper time, which covers delayed posts
     * as well as immediate ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun aSuggestionTypedInTheBottomSheetIsHandedOnWithThanks() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = FeedbackBottomDialog(activity)
        var sent: String? = null
        dialog.onSubmitCallback = { sent = it }
        dialog.showDialog("101", "quartz", "Quartz", "result")
        idle()
        val decor = activity.window.decorView

        // The label can sit inside a clickable row. The sequence walks from the text up through
        // its parents and clicks the first one with a listener.
        generateSequence(decor.withText("Suggestions")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
        val submit = decor.all().filterIsInstance<FeedbackSubmitView>().single()
        submit.findViewById<EditText>(R.id.et_content).setText("Show the streak colour")
        submit.findViewById<View>(R.id.tv_send).performClick()
        idle()

        assertEquals("Show the streak colour", sent)
        assertEquals("Thank you for sharing your feedback", ShadowToast.getTextOfLatestToast())
        // After sending, no FeedbackSubmitView is left in the tree.
        assertEquals(0, decor.all().filterIsInstance<FeedbackSubmitView>().size)
    }

    @Test
    fun aSuggestionWrittenOnTheFeedbackPageReachesTheServer() {
        // Only this test needs a server; finally stops it and clears HOST even when an assertion
        // fails.
        val server = StandInServer().start()
        try {
            System.setProperty("HOST", server.url)
            BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-feedback", LanguageCode.English, "US", null))
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            OpenFeedbackFragmentRequest("Suggestions", OpenFeedbackFragmentRequest.TAG_SUGGESTIONS).post()
            // The request starts ContainerActivity from the host, and its intent is used to build
            // the feedback page.
            val page = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            page.findViewById<EditText>(R.id.et_feedback_content).setText("Add a streak test guide")
            page.findViewById<View>(R.id.tv_feedback_send).performClick()

            val end = System.currentTimeMillis() + 5000
            // Polls the server's stored feedback every 20 ms for up to 5 s; single() below fails
            // if nothing, or more than one entry, arrived.
            while (server.store.feedback.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
            val sent = server.store.feedback.single()
            assertEquals("suggestions", sent.get("feedback_type").asString)
            assertEquals("Add a streak test guide", sent.get("content").asString)
            // A successful send finishes the page.
            assertEquals(true, page.isFinishing)
        } finally {
            server.stop()
            System.clearProperty("HOST")
        }
    }
}
