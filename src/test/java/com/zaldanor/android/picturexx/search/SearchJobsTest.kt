/*
 * Tests the search screen, its history store and the popular topic lists under Robolectric against
 * a StandInServer. setUp starts the server, points HOST and SearchRepository at it, and empties
 * the saved history, so each test begins with no history entries. Screens are opened by posting
 * their route and building the activity from the intent it records. waitFor() polls the main
 * looper while server replies arrive, and itemsOfType() reads the search list's rows by type.
 * searchWithPopularCards() is the shared start for the topic tests, and the recreate tests keep
 * the view model across recreation to see the list downloaded again.
 */
package com.zaldanor.android.picturexx.search

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.fensatix.generatedAPI.kotlinAPI.fensatix.IndexModel
import com.zaldanor.android.picturexx.search.adapter.SearchPageAdapter
import androidx.fragment.app.FragmentPagerAdapter
import com.zaldanor.android.picturexx.search.utils.SearchHistoryUtils
import com.zaldanor.android.picturexx.search.vm.SearchViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldanor.base.routers.OpenSearchActivityRequest
import com.zaldanor.data.repository.SearchRepository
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
import java.time.Duration

/** The search screen and the zodiac/birthstone lists, opened by their routes, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    private lateinit var server: StandInServer
    /**
     * The application context; its shadow is read for the intents that the search route starts.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
        SearchRepository.getInstance().build(server.url)
        // History persists between tests, so it is cleared before each one.
        SearchHistoryUtils.removeHistoryEntries()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("HOST")
    }

    /**
     * Polls for up to 10 seconds in 50 ms looper steps with 10 ms sleeps, and names what it was
     * waiting for in the timeout message.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * The rows of one type in the adapter's data, wherever they sit in the list.
     */
    private fun RecyclerView.itemsOfType(type: Int) =
        (adapter as SearchPageAdapter).data.filter { it.itemType == type }

    @Test
    fun searchShowsTopicsFindsCatalogueItemsAndKeepsTheSearchedWord() {
        OpenSearchActivityRequest("", "", null, "home").post()
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_search)
        // The popular topics load as soon as the screen opens, before anything is typed.
        waitFor("popular topics") { rv.itemsOfType(SearchPageAdapter.TYPE_POPULARS).isNotEmpty() }

        activity.findViewById<EditText>(R.id.et_keyword).setText("quartz")
        waitFor("results") { rv.itemsOfType(SearchPageAdapter.TYPE_SEARCH_RESULT).isNotEmpty() }
        val found = rv.itemsOfType(SearchPageAdapter.TYPE_SEARCH_RESULT).map { (it.item as IndexModel).uid }
        // The server returns both entries for "quartz", in this order.
        assertEquals(listOf("quartz", "amethyst"), found)

        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // Tapping a result saves the typed word to history.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_search_candidate).performClick()
        assertEquals(listOf("quartz"), SearchHistoryUtils.getHistoryEntries())

        activity.findViewById<EditText>(R.id.et_keyword).setText("")
        shadowOf(Looper.getMainLooper()).idle()
        // With the keyword empty, history shows again as one row whose item is the list of saved
        // words.
        assertEquals(listOf(listOf("quartz")), rv.itemsOfType(SearchPageAdapter.TYPE_SEARCH_HISTORIES).map { it.item })

        activity.findViewById<EditText>(R.id.et_keyword).setText("unobtainium")
        // A word the catalogue lacks yields an empty-results row.
        waitFor("empty result") { rv.itemsOfType(SearchPageAdapter.TYPE_EMPTY_RESULTS).isNotEmpty() }
    }

    @Test
    fun historyKeepsTheNewestWordsOnceAndIsCleared() {
        listOf("quartz", "pyrite", "QUARTZ ", " ", "garnet").forEach { SearchHistoryUtils.addHistoryEntry(it) }
        // Traced through: "quartz" is added, then "pyrite" goes in front. "QUARTZ " is trimmed and
        // replaces "quartz" at the front despite the different case, and the blank " " is dropped.
        // Finally "garnet" goes in front, giving garnet, QUARTZ, pyrite.
        assertEquals(listOf("garnet", "QUARTZ", "pyrite"), SearchHistoryUtils.getHistoryEntries())
        (1..12).forEach { SearchHistoryUtils.addHistoryEntry("word$it") }
        // Twelve more words push the list past its cap, so the oldest are dropped and ten remain,
        // newest first.
        assertEquals(10, SearchHistoryUtils.getHistoryEntries().size)
        assertEquals("word12", SearchHistoryUtils.getHistoryEntries().first())
        SearchHistoryUtils.removeHistoryEntries()
        assertTrue(SearchHistoryUtils.getHistoryEntries().isEmpty())
    }

    /** The search screen as the home page opens it, and its popular topic cards once they are in. */
    private fun searchWithPopularCards(): Pair<SearchActivity, ViewGroup> {
        OpenSearchActivityRequest("", "", null, "home").post()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val rv = search.findViewById<RecyclerView>(R.id.rv_search)
        waitFor("popular topics") { rv.itemsOfType(SearchPageAdapter.TYPE_POPULARS).isNotEmpty() }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // The popular row is found by type because history rows may come before it; if there is
        // none, indexOfFirst gives -1 and the !! below fails.
        val section = (rv.adapter as SearchPageAdapter).data.indexOfFirst { it.itemType == SearchPageAdapter.TYPE_POPULARS }
        return search to rv.findViewHolderForAdapterPosition(section)!!.itemView.findViewById(R.id.fl_popular_plant)
    }

    @Test
    fun zodiacListShowsTwelvePagesWithTheirStones() {
        val (search, cards) = searchWithPopularCards()
        // the fourth topic: zodiac stones
        cards.getChildAt(3).performClick()
        // The card click only records the intent; the next lines check its target and build the
        // activity from it.
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(PopularItemActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(PopularItemActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.vp_popular)
        waitFor("pages") { pager.adapter != null }
        // One pager page per sign, and the next line checks one category tab per sign.
        assertEquals(12, pager.adapter!!.count)
        assertEquals(12, activity.findViewById<LinearLayout>(R.id.ll_category).childCount)

        // Aquarius, the eleventh sign: amethyst and garnet
        pager.currentItem = 10
        val page = (pager.adapter as FragmentPagerAdapter).getItem(10)
        // Waits until the Aquarius page has shown both of its stones.
        waitFor("Aquarius stones") { page.view?.findViewById<LinearLayout>(R.id.ll_popular_item_info_container)?.childCount == 2 }
        val container = page.requireView().findViewById<LinearLayout>(R.id.ll_popular_item_info_container)
        val names = (0 until container.childCount).map {
            container.getChildAt(it).findViewById<TextView>(R.id.tv_popular_item_title).text.toString()
        }.sorted()
        // The names are sorted, so the check does not depend on the order the rows were added.
        assertEquals(listOf("Amethyst", "Garnet"), names)
        assertEquals("Aquarius", page.requireView().findViewById<TextView>(R.id.tv_popular_item_name).text.toString())
    }

    @Test
    fun zodiacListKeepsTwelveTabsWhenTheScreenIsRecreated() {
        val (search, cards) = searchWithPopularCards()
        cards.getChildAt(3).performClick()
        val controller = Robolectric.buildActivity(PopularItemActivity::class.java, shadowOf(search).nextStartedActivity).setup()
        waitFor("pages") { controller.get().findViewById<ViewPager>(R.id.vp_popular).adapter != null }
        // The view model survives recreate, so vm still refers to the one the new activity uses.
        val vm = ViewModelProvider(controller.get())[SearchViewModel::class.java]
        // Kept so the identity check after recreate can tell when a new list has been set.
        val firstList = vm.popularItemDetailList.value
        controller.recreate()
        // the kept list is shown again, then the new download sets it once more
        waitFor("list downloaded again") { vm.popularItemDetailList.value !== firstList }
        // The pager's adapter is awaited again after recreation, before the tabs are counted.
        waitFor("pages") { controller.get().findViewById<ViewPager>(R.id.vp_popular).adapter != null }
        assertEquals(12, controller.get().findViewById<LinearLayout>(R.id.ll_category).childCount)
    }

    @Test
    fun zodiacPageKeepsItsSignAndStonesWhenTheScreenIsRecreated() {
        val (search, cards) = searchWithPopularCards()
        cards.getChildAt(3).performClick()
        val controller = Robolectric.buildActivity(PopularItemActivity::class.java, shadowOf(search).nextStartedActivity).setup()
        waitFor("pages") { controller.get().findViewById<ViewPager>(R.id.vp_popular).adapter != null }
        controller.get().findViewById<ViewPager>(R.id.vp_popular).currentItem = 10
        val vm = ViewModelProvider(controller.get())[SearchViewModel::class.java]
        val firstList = vm.popularItemDetailList.value
        controller.recreate()
        waitFor("list downloaded again") { vm.popularItemDetailList.value !== firstList }
        val pager = controller.get().findViewById<ViewPager>(R.id.vp_popular)
        pager.currentItem = 10
        // the page the system restored for Aquarius
        val page = controller.get().supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp_popular}:10")!!
        // The restored page has no view until the pager attaches it again.
        waitFor("Aquarius page") { page.view != null }
        assertEquals("Aquarius", page.requireView().findViewById<TextView>(R.id.tv_popular_item_name).text.toString())
        waitFor("Aquarius stones") { page.requireView().findViewById<LinearLayout>(R.id.ll_popular_item_info_container).childCount == 2 }
    }

    @Test
    fun clearedHistoryStaysGoneWhenTheListIsBoundAgain() {
        SearchHistoryUtils.addHistoryEntry("quartz")
        val (search, _) = searchWithPopularCards()
        val rv = search.findViewById<RecyclerView>(R.id.rv_search)
        // The history row is at position 0 because an entry was added before the screen opened.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_search_history_delete).performClick()
        // Binding the list again checks that the cleared history does not come back from the
        // adapter's data.
        rv.adapter!!.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rv.itemsOfType(SearchPageAdapter.TYPE_SEARCH_HISTORIES).isEmpty())
    }

    @Test
    fun eachPopularCardOpensItsOwnList() {
        val (search, cards) = searchWithPopularCards()
        (0 until cards.childCount).map { cards.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv)?.text.toString() == "Birthstones" }.performClick()
        // The birthstones card passes the url of its own list in arg_json_url.
        assertTrue(shadowOf(search).nextStartedActivity.getStringExtra("arg_json_url")!!.endsWith("/birthstones.json"))
    }
}
