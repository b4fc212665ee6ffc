/*
 * Tests the support chat opened from a result page. A question typed into the Compose input gets
 * the server's answer, the answer's link opens the Play Store, and leaving the chat shows the
 * feedback sheet. CSRFeedbackManager lets that sheet show at most once per calendar date, keeping
 * the last date in shared preferences. signIn starts a StandInServer, points HOST at it and signs
 * in a device before each test; stopServer undoes both. Activities come from Robolectric, and the
 * empty Compose rule only finds and drives the Compose content they show.
 */
package com.zaldanor.android.customerservicerobot

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.customerservicerobot.ui.activity.CSRActivity
import com.zaldanor.android.customerservicerobot.utils.CSRFeedbackManager
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.routers.OpenFeedbackAndConsultDialogRequest
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SupportChatTest {
    /**
     * Empty rule, since the chat activity is built by Robolectric rather than launched by the
     * rule.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: StandInServer

    @Before
    fun signIn() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-chat", LanguageCode.English, "US", null))
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("HOST")
    }

    /**
     * Depth-first walk that collects every TextView below this view; views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private fun View.textViews(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews() }
        else -> emptyList()
    }

    /** Runs the main looper (where the server's answers arrive) and the frames until condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            // check throws IllegalStateException once 5 s pass without the condition holding.
            check(System.currentTimeMillis() < end) { "not met in time" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // Moves the Compose clock one frame so the answer is composed and drawn into the view
            // tree.
            rule.mainClock.advanceTimeByFrame()
        }
    }

    @Test
    fun aQuestionFromAResultGetsTheServersAnswerItsLinkWorksAndLeavingAsksIfItHelped() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = Fragment()
        host.supportFragmentManager.beginTransaction().add(page, "result").commitNow()
        // The request starts CSRActivity from the host. Its intent is taken from the host's
        // started activities, and the chat is built from it.
        OpenFeedbackAndConsultDialogRequest(page, "Quartz", null, "quartz", 7L, "identify").post()
        val chat = Robolectric.buildActivity(CSRActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // The only node with a set-text action is the chat's input; the IME action then sends the
        // typed question.
        rule.onNode(hasSetTextAction()).performTextInput("How do I cancel my subscription?")
        rule.onNode(hasSetTextAction()).performImeAction()
        waitFor { chat.window.decorView.textViews().any { it.text.contains("Play Store") } }

        val answer = chat.window.decorView.textViews().first { it.text.contains("Play Store") }
        (answer.text as Spanned).getSpans(0, answer.text.length, ClickableSpan::class.java).single().onClick(answer)
        assertEquals("com.android.vending", shadowOf(chat).nextStartedActivity.`package`)

        // Leaving the chat must add the feedback dialog under the tag CSRFeedbackDialog once the
        // main looper has run.
        chat.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(chat.supportFragmentManager.findFragmentByTag("CSRFeedbackDialog"))
    }

    @Test
    fun theDidThisHelpSheetShowsAtMostOnceADay() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The first call on a day shows the sheet and returns true; a second call that day returns
        // false, even with another id.
        assertTrue(CSRFeedbackManager.tryShowFeedbackDialog(activity, "identify", "1"))
        assertFalse(CSRFeedbackManager.tryShowFeedbackDialog(activity, "identify", "2"))

        // Setting the stored date to a past day lets the sheet show again; commit writes
        // synchronously, so the next call sees it.
        activity.getSharedPreferences("csr_feedback_prefs", 0).edit().putString("last_feedback_date", "2000-01-01").commit()
        assertTrue(CSRFeedbackManager.tryShowFeedbackDialog(activity, "identify", "3"))
    }
}
