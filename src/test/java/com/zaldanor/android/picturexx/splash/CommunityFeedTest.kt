/*
 * A Robolectric test of the community feed against a local StandInServer, which is started before
 * each test and pointed to by the HOST property. It signs a device in and sends one recognition
 * with a small photo, so the server holds one identified item. It then opens CommunityFragment in
 * a ContainerActivity, waits for a feed row, checks that the list holds exactly that item, and
 * taps like. waitFor polls by running the main looper's due tasks and sleeping 20 ms, for up to 10
 * s of real time.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.component.generatedAPI.kotlinAPI.enums.CmsFormat
import com.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.picturexx.splash.tabs.CommunityFragment
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.android.ui.base.FragmentHelper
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
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CommunityFeedTest {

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

    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // idle runs only the tasks already due without moving the clock; the sleep gives
            // real-time work a chance to finish between checks.
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun feedListsIdentifiedItemsAndALikeIsCounted() {
        val appServer = BaseRepository.getAppServer()
        appServer.sendMessageBlocking(LoginOrCreateMessage("device-community", LanguageCode.English, "US", null))
        // A 4-byte temporary file is enough to stand as the photo sent for recognition.
        val image = File.createTempFile("rock", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The returned itemId is what the feed is expected to list; a null data fails the test on
        // the !!.
        val identified = appServer.sendMessageBlocking(
            RecognizeMessage(
                LanguageCode.English, "US", CmsFormat.MARKDOWN, image, null, null, null, null, Date(),
                PhotoFrom.ALBUM, null, true, 1, true, true, true, null, null
            )
        ).data!!.itemId

        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, FragmentHelper.open(CommunityFragment::class.java).intent(context)).setup().get()
        val feed = activity.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single()
        val rv = feed.binding.rv
        // Measures and lays out the list at exactly 1080 by 4000, so rows are created without a
        // window. A first child lacking iv_like counts as no row yet.
        fun row(): View? {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 4000)
            return rv.getChildAt(0)?.takeIf { it.findViewById<View>(R.id.iv_like) != null }
        }
        waitFor("the feed") { row() != null }
        val adapter = rv.adapter as com.zaldanor.android.picturexx.splash.adapter.CommunityAdapter
        // The feed must contain only the item identified above, with nothing added or repeated.
        assertEquals(listOf(identified), adapter.data.map { it.itemId })

        row()!!.findViewById<View>(R.id.iv_like).performClick()
        // The count view stays hidden until there is a like; it becoming visible signals that the
        // like was applied.
        waitFor("the like") { row()!!.findViewById<TextView>(R.id.tv_like_count).visibility == View.VISIBLE }
        // One like is expected to show text_some_like formatted with the number 1.
        assertEquals(activity.getString(R.string.text_some_like, 1), row()!!.findViewById<TextView>(R.id.tv_like_count).text.toString())
    }
}
