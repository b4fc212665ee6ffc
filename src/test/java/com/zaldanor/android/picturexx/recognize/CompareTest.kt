package com.zaldanor.android.picturexx.recognize

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.cmsui2.view.CmsView
import com.zaldanor.android.cmsui2.view.child.WebViewItemView
import com.zaldanor.android.picturexx.recognize.fragment.CompareFragment
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.widget.CountView
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.network.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The compare page, opened from a name detail page's similar image as the page's script asks for it. */
@RunWith(RobolectricTestRunner::class)
class CompareTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-compare", LanguageCode.English, "US", null))
    }

    @After
    fun tearDown() {
        server.stop()
        ApiServer.accessToken = null
        System.clearProperty("HOST")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun similarImageOfTheDetailPageOpensTheCompareAtThatImage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        OpenDetailActivityRequest(null, "calcite", null, SOURCE.CMSNAME, null, false, false).post()
        val activity = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup().get()
        waitFor("the name card") { activity.findViewById<TextView?>(R.id.tv_name)?.isShown == true }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.detail_nav_host_fragment) as NavHostFragment
        val web = (activity.findViewById<CmsView>(R.id.cmsview).getItemByType(21)!!.item as WebViewItemView).webView!!

        // the page's script: the second of the similar images was tapped
        val app = shadowOf(web).getJavascriptInterface("App")
        app.javaClass.getMethod("sendMessage", String::class.java).apply { isAccessible = true }
            .invoke(app, """{"type":"clickSimilarImage","parameter":{"index":1}}""")
        waitFor("the compare page") { navHost.childFragmentManager.primaryNavigationFragment is CompareFragment }
        val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        val pager = page.findViewById<ViewPager2>(R.id.rv_images)
        waitFor("the similar images") { pager.adapter?.itemCount ?: 0 > 0 }

        // the other minerals of the catalogue (quartz, magnetite, pyrite), shown from the tapped one
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        val dots = page.findViewById<CountView>(R.id.cv_indicator)
        assertEquals(3, dots.childCount)
        assertTrue(dots.getChildAt(1).isSelected)

        page.findViewById<View>(R.id.iv_next).performClick()
        waitFor("the last image") { pager.currentItem == 2 }
        assertEquals(View.GONE, page.findViewById<View>(R.id.iv_next).visibility)
    }
}
