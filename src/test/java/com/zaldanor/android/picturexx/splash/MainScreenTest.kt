/*
 * Robolectric tests of MainActivity against a local StandInServer: the menu bar, the camera
 * button, and the home page's articles, letter card and real-vs-fake cards. setUp pauses the
 * Choreographer, so frames run only when the looper's clock is moved; startMain and waitFor both
 * move it in small steps. startMain builds the activity and then runs 100 ms of looper time.
 * waitFor repeats 20 ms of looper time and a 20 ms sleep until its check passes, or throws after
 * 10 s. The tests that depend on server data sign a device in before starting the activity.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.picturexx.recognize.CoreActivity
import com.zaldanor.android.picturexx.splash.fragment.article.HomeArticleFragment
import com.zaldanor.android.picturexx.splash.tabs.HomeFragment
import com.zaldanor.android.picturexx.splash.tabs.MeFragment
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
        // Frames run as the clock moves on, as on a device: the home page's Discord card pulses
        // for as long as the page is shown, so frames that move the clock themselves never settle.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("HOST")
    }

    /**
     * Uses an explicit intent for MainActivity, the same way a normal launch would start it.
     */
    private fun startMain(): MainActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        // 100 ms is enough for the first posted work to run without running the pulsing card's
        // frames indefinitely.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun mainScreenOpensOnHomeAndItsMenuBarSwitchesToMeAndOpensTheCamera() {
        val activity = startMain()
        // a first start of an unpaid user asks the billing page, for its answer
        val billing = shadowOf(activity).nextStartedActivityForResult
        // The billing page is started for a result, and its request code is expected to be 20.
        assertEquals(20, billing.requestCode)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // The main screen is expected to open on the home page, at index 0.
        assertEquals(0, pager.currentItem)

        // tab3 is expected to move the pager to page 1, where MeFragment must be the resumed page.
        activity.findViewById<View>(R.id.tab3).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, pager.currentItem)
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().isResumed)

        activity.findViewById<View>(R.id.camera).performClick()
        // The camera button starts CoreActivity directly; nextStartedActivity skips nothing, since
        // the billing start was already consumed.
        assertEquals(CoreActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeTabShowsTheServersArticlesAndOneOpensInTheReader() {
        // signed in, as the start does before the main screen
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-home", LanguageCode.English, "US", null))
        val activity = startMain()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val list = home.binding.icRecommendationArticleSection.recyclerView
        // Lays the list out at exactly 4000 by 600, so its items exist without a window, and
        // collects each laid-out child's article title; children without a title view are skipped.
        fun titles(): List<String> {
            list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 4000, 600)
            return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_recommendation_article_title)?.text?.toString() }
        }
        waitFor("the recommended articles") { titles().isNotEmpty() }
        // The first recommended title must be the one the server returns first.
        assertEquals("How to tell quartz from calcite", titles().first())

        // Discards earlier recorded starts, such as the billing page, so the next read is the
        // start caused by the article click.
        shadowOf(activity).clearNextStartedActivities()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_recommendation_article_title) != null }
            .findViewById<View>(R.id.cl_recommendation_root_view).performClick()
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, reader.component!!.className)
        // The reader is a ContainerActivity whose extras name HomeArticleFragment as the page to
        // show.
        assertTrue(reader.extras.toString().contains(HomeArticleFragment::class.java.name))
    }

    @Test
    fun homeLetterCardOpensTheConversionPage() {
        val activity = startMain()
        shadowOf(activity).clearNextStartedActivities()
        // The letter card needs no server data, so this test does not sign in.
        activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.clHomeLetter.performClick()
        val page = shadowOf(activity).nextStartedActivity
        // The target is checked only by its package prefix, together with the page-from extra
        // being Letter.
        assertTrue(page.component!!.className.startsWith("com.zaldanor.android.guide.memo"))
        assertEquals("Letter", page.getStringExtra("arg_page_from"))
    }

    @Test
    fun homeShowsTheRealVsFakeCardsItAsksFor() {
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-home", LanguageCode.English, "US", null))
        val home = startMain().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val cards = home.binding.icRealFakeSection.llHomeRealFakeContainer
        // The cards are added to a plain container, so its child count can be read directly
        // without laying anything out.
        waitFor("the real-vs-fake cards") { cards.childCount > 0 }
        // five cards, then "view all"
        assertEquals(6, cards.childCount)
        assertEquals("Rock crystal", cards.getChildAt(0).findViewById<TextView>(R.id.tv_real_fake_name).text.toString())
    }
}
