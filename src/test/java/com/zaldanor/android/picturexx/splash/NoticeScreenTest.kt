/*
 * Opens the notice screen against a server started for each test and waits until both of its
 * lists, comments and notices, report a SUCCESS status. The HOST system property points the app's
 * requests at that server and is cleared again afterwards. A user is created on the server before
 * the activity is built. The second test checks that a recreated screen still shows the
 * empty-comments text.
 */
package com.zaldanor.android.picturexx.splash

import android.os.Looper
import android.widget.TextView
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class NoticeScreenTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("HOST")
    }

    @Test
    fun bothTabsLoadTheServersMessagesAndTellWhenThereAreNone() {
        // Sent blocking, so the login or account creation has finished before the activity asks
        // for its lists.
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-notice", LanguageCode.English, "US", null))
        val activity = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        assertEquals(listOf("SUCCESS", "SUCCESS"), loaded(activity))
        // the comments tab shows that there are none
        val tv = activity.findViewById<TextView>(R.id.tv)
        assertEquals(activity.getString(R.string.comment_text_no_comment_yet), tv.text.toString())
    }

    @Test
    fun aRecreatedScreenStillTellsWhenThereAreNoComments() {
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-notice", LanguageCode.English, "US", null))
        val controller = Robolectric.buildActivity(NoticeActivity::class.java).setup()
        // Waited for before recreate, so recreation happens on a screen whose lists have already
        // loaded.
        loaded(controller.get())
        val activity = controller.recreate().get()
        assertEquals(listOf("SUCCESS", "SUCCESS"), loaded(activity))
        val tv = activity.findViewById<TextView>(R.id.tv)
        assertEquals(activity.getString(R.string.comment_text_no_comment_yet), tv.text.toString())
    }

    /** Waits for both lists' answers and tells their statuses. */
    private fun loaded(activity: NoticeActivity): List<String> {
        // Polls for up to ten seconds: each pass runs queued main-thread work, which delivers
        // LiveData values, then sleeps 20 ms so background requests can progress. A view model
        // with no value yet counts as an empty string, so the loop keeps waiting. After the
        // deadline it returns whatever statuses stand, letting the assertion show them.
        val deadline = System.currentTimeMillis() + 10_000
        fun shown(): List<String> = listOf(activity.commentsViewModel, activity.noticesViewModel).map { vm ->
            vm.getObservable(vm.getApiClass()).value?.status?.name ?: ""
        }
        while (System.currentTimeMillis() < deadline && shown() != listOf("SUCCESS", "SUCCESS")) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return shown()
    }
}
