/*
 * Robolectric tests of the Me tab against a local StandInServer, started before each test and
 * pointed to by the HOST property. Each test signs in a separate device, puts collections or
 * wishes on the server, then opens MeFragment in a ContainerActivity and finds the page it checks
 * among MeFragment's child fragments. Lists are read through names, which lays a list out and
 * collects its row titles, and are polled with waitFor until the expected names appear. Sorting is
 * changed by setting sortType on the activity's MeViewModel. Deletions are checked both in the
 * list and by asking the server what remains.
 */
package com.zaldanor.android.picturexx.splash

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.component.generatedAPI.kotlinAPI.collection.Collection
import com.component.generatedAPI.kotlinAPI.collection.GetCollectionListMessage
import com.component.generatedAPI.kotlinAPI.collection.SaveCollectionMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.component.generatedAPI.kotlinAPI.wish.AddWishMessage
import com.component.generatedAPI.kotlinAPI.wish.GetWishListMessage
import com.component.generatedAPI.kotlinAPI.wish.Wishes
import com.zaldanor.android.picturexx.splash.fragment.me.MeCollectionsPage
import com.zaldanor.android.picturexx.splash.fragment.me.MeWishListPage
import com.zaldanor.android.picturexx.splash.tabs.MeFragment
import com.zaldanor.android.picturexx.splash.vm.main.MeViewModel
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.android.ui.base.FragmentHelper
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Date
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class MeTabTest {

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

    /**
     * The default nameId reads collection rows; wish rows use tv_me_history_name instead. The list
     * is laid out at exactly 1080 by 4000, and only the children laid out are read, so rows beyond
     * that height are left out.
     */
    private fun names(rv: RecyclerView, nameId: Int = R.id.tv_me_collection_name): List<String> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(nameId)?.text?.toString() }
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Runs only the looper tasks already due; the sleep lets real-time work, such as
            // server replies, finish between checks.
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun collectionsComeFromTheServerAreSortedAndDeleted() {
        val appServer = BaseRepository.getAppServer()
        appServer.sendMessageBlocking(LoginOrCreateMessage("device-me", LanguageCode.English, "US", null))
        // Calcite is saved before Quartz, so a recently-added-first order lists Quartz first.
        appServer.sendMessageBlocking<SaveCollectionMessage>(SaveCollectionMessage(Collection().apply { uid = "calcite"; names = listOf("Calcite") }))
        appServer.sendMessageBlocking<SaveCollectionMessage>(SaveCollectionMessage(Collection().apply { uid = "quartz"; names = listOf("Quartz") }))

        // the Me tab opens on its collections page, synced from the server into the database
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, FragmentHelper.open(MeFragment::class.java).intent(context)).setup().get()
        val me = activity.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        val rv = me.childFragmentManager.fragments.filterIsInstance<MeCollectionsPage>().single().binding.rv
        // Waits for both rows, which appear only after the sync from the server reaches the list.
        waitFor("the collections list") { names(rv).size == 2 }
        // recently added first
        assertEquals(listOf("Quartz", "Calcite"), names(rv))

        // sorted by name
        ViewModelProvider(activity)[MeViewModel::class.java].sortType.value = MeViewModel.SortType.SORT_BY_NAME
        // Changing sortType re-sorts the list; names are then expected in alphabetical order.
        waitFor("the sorted list") { names(rv) == listOf("Calcite", "Quartz") }

        // deleting the first row, confirmed, removes it on the server and in the list
        rv.getChildAt(0).findViewById<View>(R.id.iv_me_collection_more).performClick()
        // The row's more button opens a popup menu, which the shadow keeps as the latest one.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the menu's listener with the delete item, as a user's tap on it would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_item_delete))
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the confirmation, the row must leave the list.
        waitFor("the deleted row to go") { names(rv) == listOf("Quartz") }
        // Asks the server for the remaining collections, to check that the delete reached the
        // server as well as the screen.
        val left = appServer.sendMessageBlocking(GetCollectionListMessage(LanguageCode.English, "US")).data!!.collections
        assertEquals(listOf("quartz"), left.map { it.uid })
    }
    @Test
    fun collectionHeaderOpensTheAlbumOfTheCollectionsAndTheBoardOfThreeLevels() {
        val appServer = BaseRepository.getAppServer()
        appServer.sendMessageBlocking(LoginOrCreateMessage("device-album", LanguageCode.English, "US", null))
        appServer.sendMessageBlocking<SaveCollectionMessage>(SaveCollectionMessage(Collection().apply { uid = "garnet"; names = listOf("Garnet") }))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, FragmentHelper.open(MeFragment::class.java).intent(context)).setup().get()
        val me = activity.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        val page = me.childFragmentManager.fragments.filterIsInstance<MeCollectionsPage>().single()
        // The header's album and board links are used only after the collection is listed.
        waitFor("the collection") { names(page.binding.rv) == listOf("Garnet") }

        // the album lists the collections kept in the database
        page.binding.llHeaderContainer.findViewById<View>(R.id.ll_me_collection_album).performClick()
        // The album click starts CollectionAlbumActivity, which is then built from that recorded
        // intent.
        val albumIntent = shadowOf(activity).nextStartedActivity
        val album = Robolectric.buildActivity(CollectionAlbumActivity::class.java, albumIntent).setup().get()
        val grid = album.findViewById<RecyclerView>(R.id.rv_collection_album)
        // Lays out the grid on each pass, because its children exist only after a layout, and the
        // album's data is loaded later.
        waitFor("the album") {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 4000)
            grid.childCount > 0
        }
        // The album shows the same collection that was saved on the server.
        assertEquals("Garnet", grid.getChildAt(0).findViewById<TextView>(R.id.tv_album_item_name).text.toString())

        // the board has its three levels, each listing the server's species
        page.binding.llHeaderContainer.findViewById<View>(R.id.ll_me_collection_board).performClick()
        // The controller is kept so the board activity can be recreated later in the test.
        val boardScreen = Robolectric.buildActivity(CollectionBoardActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val board = boardScreen.get()
        val tabs = board.findViewById<com.google.android.material.tabs.TabLayout>(R.id.collection_board_tabs)
        // The board is expected to have exactly three level tabs.
        assertEquals(3, tabs.tabCount)
        val level = board.supportFragmentManager.fragments.filterIsInstance<com.zaldanor.android.picturexx.splash.fragment.collection.CollectionBoardSubFragment>().first()
        // Polls until the first level page's adapter has species loaded from the server.
        waitFor("the board species") { (level.binding.rvCollectionBoard.adapter?.itemCount ?: 0) > 0 }

        // recreated by Android (a rotation), the board's level pages come back from their arguments
        val again = boardScreen.recreate().get().supportFragmentManager.fragments.filterIsInstance<com.zaldanor.android.picturexx.splash.fragment.collection.CollectionBoardSubFragment>().first()
        // The recreated first level page must load its species again after being rebuilt.
        waitFor("the board species again") { (again.binding.rvCollectionBoard.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun theWishPickedForDeleteIsDeletedAfterTheListIsResorted() {
        val appServer = BaseRepository.getAppServer()
        appServer.sendMessageBlocking(LoginOrCreateMessage("device-wish", LanguageCode.English, "US", null))
        // A createdAt of 1,000,000 ms for Calcite and 2,000,000 ms for Quartz makes Quartz the
        // newer wish, so it is listed first.
        appServer.sendMessageBlocking<AddWishMessage>(AddWishMessage(Wishes().apply { uid = "calcite"; name = "Calcite"; createdAt = Date(1_000_000); originalImageUrl = "" }))
        appServer.sendMessageBlocking<AddWishMessage>(AddWishMessage(Wishes().apply { uid = "quartz"; name = "Quartz"; createdAt = Date(2_000_000); originalImageUrl = "" }))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, FragmentHelper.open(MeFragment::class.java).intent(context)).setup().get()
        val me = activity.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
        val rv = me.childFragmentManager.fragments.filterIsInstance<MeWishListPage>().single().binding.rv
        // The wish page is another child of MeFragment, separate from the collections page.
        waitFor("the wishes") { names(rv, R.id.tv_me_history_name) == listOf("Quartz", "Calcite") }

        // the menu is opened on Quartz, then the list is sorted by name before delete is picked
        rv.getChildAt(0).findViewById<View>(R.id.iv_me_history_more).performClick()
        // The menu is captured while it belongs to the Quartz row, which is at index 0 at this
        // point.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        ViewModelProvider(activity)[MeViewModel::class.java].sortType.value = MeViewModel.SortType.SORT_BY_NAME
        // After the re-sort, Calcite is at index 0 and Quartz has moved to index 1.
        waitFor("the sorted wishes") { names(rv, R.id.tv_me_history_name) == listOf("Calcite", "Quartz") }
        // Delete is picked from the menu that was opened on Quartz, after the list has been
        // re-sorted.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_item_delete))
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Calcite must remain, so the delete follows the wish the menu was opened on, not the wish
        // now at that row's position.
        waitFor("the deleted wish to go") { names(rv, R.id.tv_me_history_name) == listOf("Calcite") }
        val left = appServer.sendMessageBlocking(GetWishListMessage(LanguageCode.English, "US")).data!!.wishes
        // The server must keep only calcite, which shows the right wish was removed there too.
        assertEquals(listOf("calcite"), left.map { it.uid })
    }
}
