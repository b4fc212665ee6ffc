/*
 * End-to-end Robolectric tests of the locality feature against a local server. A distribution card
 * added to a CmsView fills DistributionViewModel, and tapping it opens DistributionActivity. That
 * activity's navigation host moves from the list of places on the map to one locality's minerals
 * and rocks. Other tests check that the card hides when no point is a valid place, that the
 * activity starts only for an existing zip file, and that a locality lists three stones of a kind
 * until asked for more. Before each test, setUp starts the server, sets the HOST property to its
 * address and logs in; tearDown undoes both.
 */
package com.zaldanor.android.picturexx.recognize

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.cmsui2.entity.CmsItemEntity
import com.zaldanor.android.cmsui2.view.CmsView
import com.zaldanor.android.picturexx.recognize.entity.CustomDistributionItem
import com.zaldanor.android.picturexx.recognize.fragment.DistributionDetailFragment
import com.zaldanor.android.picturexx.recognize.fragment.DistributionFragment
import com.zaldanor.android.picturexx.recognize.vm.DistributionViewModel
import com.zaldanor.android.ui.base.ThemedActivity
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.google.android.gms.maps.GoogleMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Localities: the card on a detail page, the map it opens, and a locality's minerals and rocks. */
@RunWith(RobolectricTestRunner::class)
class DistributionTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // A fresh server per test, so no data carries over from an earlier test.
        server = StandInServer().start()
        // HOST is set before the blocking login, so the login and every later request are made
        // after the address is in place.
        System.setProperty("HOST", server.url)
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-localities", LanguageCode.English, "US", null))
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing HOST leaves the next test to set its own address.
        System.clearProperty("HOST")
    }

    /**
     * Polls for up to 5000 ms of wall time. Each round advances the main looper by 100 ms of
     * Robolectric time, checks the condition, then sleeps 10 ms so background work can post back.
     * It fails with an AssertionError once the time runs out.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the page did not get there")
    }

    private fun current(activity: FragmentActivity): Fragment {
        // The cast and the !! throw if the host is missing or has no current destination;
        // primaryNavigationFragment is the page now shown.
        val host = activity.supportFragmentManager.findFragmentById(R.id.distribution_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun theDetailCardOpensTheMapWhoseLocalityListsItsStones() {
        // the detail page's card, as the page adds it to its CMS view
        val page = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        // The view model is scoped to the page, and the card receives this same instance, so the
        // test can watch what the card loads.
        val vm = ViewModelProvider(page)[DistributionViewModel::class.java]
        val cms = CmsView(page).also { page.setContentView(it) }
        cms.addItem(CmsItemEntity(1105, "", CustomDistributionItem("quartz", "Quartz", true, vm, "index_model", page)))
        // The card fills both the file and the list, and the test needs both before it goes on.
        idleUntil { vm.file != null && vm.distributionStoneMapItemList.value != null }
        assertEquals(View.VISIBLE, cms.findViewById<View>(R.id.ll_distribution_whole_container).visibility)
        assertEquals(4, vm.distributionStoneMapItemList.value!!.size) // quartz is found at four places

        cms.findViewById<View>(R.id.distribution_mask).performClick()
        // The activity is built from the intent the card's click started, so it reads exactly the
        // extras the card wrote.
        val activity = Robolectric.buildActivity(DistributionActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val map = current(activity) as DistributionFragment
        val cards = map.requireView().findViewById<RecyclerView>(R.id.rv)
        // the map opens on the device's country: the cards are the places in view, nearest first
        idleUntil { (cards.adapter?.itemCount ?: 0) > 0 }
        // Idling after items exist lets the RecyclerView lay out; otherwise
        // findViewHolderForAdapterPosition returns null and the !! throws.
        shadowOf(Looper.getMainLooper()).idle()
        val first = cards.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Mount Ida", first.findViewById<TextView>(R.id.tv_address_name).text.toString())
        // These counts match the detail page later: two minerals and one rock at Mount Ida.
        assertEquals("2 Minerals, 1 Rocks", first.findViewById<TextView>(R.id.tv_cluster_count).text.toString())
        // Saved to compare with the list after returning from the detail page.
        val count = cards.adapter!!.itemCount

        // the map-type popup switches the map to satellite, and the screen keeps the choice
        map.requireView().findViewById<View>(R.id.iv_map_type).performClick()
        // The popup belongs to no activity view, so it is reached through the application shadow's
        // latestPopupWindow.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_satellite_container).performClick()
        // A new provider on the same activity returns the existing view model, so mapType shows
        // the kept choice.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, ViewModelProvider(activity)[DistributionViewModel::class.java].mapType)

        first.findViewById<View>(R.id.cl_map_item_container).performClick()
        // The detail fragment becomes current before its data arrives, so the wait also requires
        // the rock list to be visible.
        idleUntil { current(activity) is DistributionDetailFragment && current(activity).requireView().findViewById<View>(R.id.ll_rock_list_container).visibility == View.VISIBLE }
        val detail = current(activity).requireView()
        assertEquals("Mount Ida", detail.findViewById<TextView>(R.id.tv_address_name).text.toString())
        val minerals = detail.findViewById<RecyclerView>(R.id.rv_mineral)
        val rocks = detail.findViewById<RecyclerView>(R.id.rv_rock)
        assertEquals(2, minerals.adapter!!.itemCount)
        assertEquals(1, rocks.adapter!!.itemCount)

        // a rock opens its detail
        shadowOf(Looper.getMainLooper()).idle()
        rocks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_distribution_card_container).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, opened.component!!.className)
        assertEquals("granite", opened.getStringExtra("__arg_uid"))
        // The page's view model still holds a zip file after the whole round trip.
        assertTrue(vm.file!!.name.endsWith(".zip"))

        // back on the map, each place shows once
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { current(activity) is DistributionFragment && (current(activity).requireView().findViewById<RecyclerView>(R.id.rv).adapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        // Returning shows the same number of cards as before, so going back added no duplicate
        // places.
        assertEquals(count, current(activity).requireView().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }

    @Test
    fun theCardHidesWithoutAPlaceOnTheMapAndTheMapOpensOnlyForAZip() {
        val page = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        val vm = ViewModelProvider(page)[DistributionViewModel::class.java]
        val cms = CmsView(page).also { page.setContentView(it) }
        cms.addItem(CmsItemEntity(1105, "", CustomDistributionItem("magnetite", "Magnetite", true, vm, "index_model", page)))
        // This test waits only for the list, not for the file.
        idleUntil { vm.distributionStoneMapItemList.value != null }
        val card = cms.findViewById<View>(R.id.ll_distribution_whole_container)
        assertEquals(View.VISIBLE, card.visibility)
        // (0, 0) and a latitude past the pole are no places
        vm.parseData("""[{"id":1,"uid":"a","latitude":0.0,"longitude":0.0},{"id":2,"uid":"b","latitude":91.0,"longitude":10.0}]""")
        // parseData hides the card with no looper idling in between.
        assertEquals(View.GONE, card.visibility)

        DistributionActivity.start(page, File(page.cacheDir, "missing.zip"), "magnetite", "Magnetite")
        DistributionActivity.start(page, File.createTempFile("places", ".json"), "magnetite", "Magnetite")
        // Both starts are checked by one assertNull, so neither the missing zip nor the JSON file
        // started anything.
        assertNull(shadowOf(page).nextStartedActivity)
        // The file the card loaded exists and is a zip, so this start goes through.
        DistributionActivity.start(page, vm.file, "magnetite", "Magnetite")
        assertEquals(DistributionActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLocalityShowsThreeStonesOfAKindUntilAskedForMore() {
        // A real zip holding one empty entry, enough for start to accept it.
        val zip = File.createTempFile("places", ".zip").apply { ZipOutputStream(outputStream()).use { it.putNextEntry(ZipEntry("x")) } }
        val host = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        DistributionActivity.start(host, zip, "calcite", "Calcite")
        val activity = Robolectric.buildActivity(DistributionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Navigates straight to one locality's page, passing its uid and name in the bundle and
        // skipping the map list.
        NavHostFragment.findNavController(current(activity)).navigate(
            R.id.action_fragment_distribution_to_fragment_distribution_detail, DistributionDetailFragment.getBundle("loc-naica", "Naica Mine")
        )
        idleUntil { current(activity) is DistributionDetailFragment && current(activity).requireView().findViewById<View>(R.id.ll_mineral_list_container).visibility == View.VISIBLE }
        val detail = current(activity).requireView()
        assertEquals(View.GONE, detail.findViewById<View>(R.id.ic_mineral_load_more).visibility) // two minerals: all shown

        // Builds stone JSON that uses the uid for every name field, so each stone is told apart by
        // its uid alone.
        val stone = { uid: String -> """{"uid":"$uid","name":{"uid":"$uid","preferred_name":"$uid","latin_name":"$uid"}}""" }
        val vm = ViewModelProvider(activity)[DistributionViewModel::class.java]
        // With five minerals m1 to m5 and no rocks, the list shows 3, the rock section hides, and
        // one load-more click shows all 5 and hides the button.
        vm.parseDetailData("""{"id":3,"uid":"loc-naica","latitude":27.8,"longitude":-105.5,"mineral":[${(1..5).joinToString(",") { stone("m$it") }}],"rock":[]}""")
        // Lets the parsed data reach the adapters before they are counted.
        shadowOf(Looper.getMainLooper()).idle()
        val minerals = detail.findViewById<RecyclerView>(R.id.rv_mineral)
        assertEquals(3, minerals.adapter!!.itemCount)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.ll_rock_list_container).visibility)
        detail.findViewById<View>(R.id.ic_mineral_load_more).performClick()
        assertEquals(5, minerals.adapter!!.itemCount)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.ic_mineral_load_more).visibility)
    }
}
