/*
 * Opens DetailActivity the way the app does: a host activity posts an OpenDetailActivityRequest,
 * and the test launches the intent that request started. Each test logs into a local server first.
 * The cases cover the name card, adding and removing a wish, renaming an identified history item,
 * a collection entry's label, share and recreate, the edit-name field's key handling, and the
 * similar-image compare pager. Server replies come on other threads, so waitFor sleeps and idles
 * the main looper until its condition holds.
 */
package com.zaldanor.android.picturexx.recognize

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.component.generatedAPI.kotlinAPI.item.ItemImage
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.cmsui2.view.CmsView
import com.zaldanor.android.cmsui2.view.child.WebViewItemView
import com.zaldanor.android.picturexx.recognize.dialog.EditNameDialog
import com.zaldanor.android.picturexx.recognize.fragment.CmsDetailFragment
import com.zaldanor.android.picturexx.recognize.fragment.CompareFragment
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import com.zaldanor.base.widget.CountView
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import com.zaldanor.data.database.entity.SimpleItemDBEntity
import com.zaldanor.network.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.io.File
import java.util.Date

/** The name detail page as the app opens it: the route request, DetailActivity, its CMS page, the compare page it opens. */
@RunWith(RobolectricTestRunner::class)
class DetailPageTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-detail", LanguageCode.English, "US", null))
    }

    @After
    fun tearDown() {
        server.stop()
        // The token is held on ApiServer itself rather than on an instance, so it is cleared here
        // along with the HOST property.
        ApiServer.accessToken = null
        System.clearProperty("HOST")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks the condition before each wait, so a condition already true returns at once.
     * Otherwise it sleeps 20 ms and idles the looper between checks, and fails after 15 s of
     * wall-clock time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            idle()
        }
    }

    private fun openNameDetail(uid: String) = openDetail(null, uid, SOURCE.CMSNAME)

    /**
     * The request is posted while the host activity is current, and the started intent is read
     * from that host; the third argument stays null here, while openCollectionScreen passes a
     * collection id in it.
     */
    private fun openDetail(itemId: Long?, uid: String?, source: SOURCE): DetailActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        OpenDetailActivityRequest(itemId, uid, null, source, null, false, false).post()
        val intent = shadowOf(host.get()).nextStartedActivity
        return Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    }

    /**
     * Null unless the name view exists and is shown, so waits on it hold until the card is
     * actually on screen.
     */
    private fun DetailActivity.nameShown(): String? =
        findViewById<TextView?>(R.id.tv_name)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun nameDetailLoadsTheNameFromTheServer() {
        val activity = openNameDetail("calcite")
        waitFor("the name card") { activity.nameShown() != null }
        assertEquals("Calcite", activity.nameShown())
    }

    @Test
    fun wishButtonAddsThenRemovesTheWish() {
        val activity = openNameDetail("calcite")
        waitFor("the name card") { activity.nameShown() != null }
        val wish = activity.findViewById<View>(R.id.ll_add_to_wish)
        val icon = activity.findViewById<View>(R.id.iv_wish)
        assertFalse(icon.isSelected)

        wish.performClick()
        waitFor("the wish to be stored") { icon.isSelected }
        // The database is checked directly, apart from the icon's selected state.
        assertTrue(DBManager.wishDao.getWishIdByUid("calcite") != null)

        // a second tap inside the click guard's 600 ms does nothing
        Thread.sleep(700)
        wish.performClick()
        waitFor("the wish to be removed") { !icon.isSelected }
        assertNull(DBManager.wishDao.getWishIdByUid("calcite"))
        assertTrue(activity.supportFragmentManager.fragments.isNotEmpty())
    }


    @Test
    fun editedNameOfAnIdentifiedItemIsSavedOnTheServerAndTheDevice() {
        val api = BaseRepository.getAppServer()
        // Creates the item on the server and in the history table, so the page can be opened by
        // item id with the HISTORY source.
        val itemId = identifiedHistoryItem()
        val activity = openDetail(itemId, null, SOURCE.HISTORY)
        waitFor("the name card") { activity.nameShown() != null }
        assertFalse(activity.findViewById<View>(R.id.tv_custom_name).isShown) // no custom name yet: no "Name: null"

        // the name card's edit button, then "edit name" among the options
        activity.findViewById<View>(R.id.iv_name_card_edit_name).performClick()
        idle()
        // The name card's dialogs are added to the child fragment manager of the nav host's
        // current page, so they are found there by tag.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.detail_nav_host_fragment) as NavHostFragment
        val page = navHost.childFragmentManager.primaryNavigationFragment!!
        val options = page.childFragmentManager.findFragmentByTag("__correct_result_options_dialog__") as DialogFragment
        options.requireView().findViewById<View>(R.id.tv_edit_name).performClick()
        idle()
        val edit = page.childFragmentManager.findFragmentByTag("__edit_name_dialog__") as DialogFragment
        edit.requireView().findViewById<EditText>(R.id.et_keyword).setText("My calcite")
        edit.requireView().findViewById<View>(R.id.tv_submit).performClick()

        waitFor("the name to be saved") { DBManager.simpleItemDao.getPlainItemByItemId(itemId)?.customName == "My calcite" }
        assertEquals("Name: My calcite", activity.findViewById<TextView>(R.id.tv_custom_name).takeIf { it.isShown }?.text.toString())
        // Asks the server for the item, showing that the rename reached it and not only the
        // device.
        val detail = api.sendMessageBlocking(GetItemDetailMessage(itemId, LanguageCode.English, "US")).data!!
        assertEquals("My calcite", detail.item.customName)
    }

    @Test
    fun identifiedItemPutInACollectionKeepsASingleCopyOfItsPage() {
        val itemId = identifiedHistoryItem()
        val activity = openDetail(itemId, null, SOURCE.HISTORY)
        waitFor("the name card") { activity.nameShown() != null }
        // The first child of the CMS view holds the page sections; their count is taken before the
        // collection row exists.
        val sections = activity.findViewById<CmsView>(R.id.cmsview).getChildAt(0) as ViewGroup
        val shown = sections.childCount

        // Inserting a row for this item while the page is open should show it as collected without
        // adding sections; an equal count means no section was duplicated.
        DBManager.collectionDao.insert(CollectionDBEntity().apply {
            collectionId = 9
            this.itemId = itemId
            uid = "calcite"
            name = "Calcite"
            imageUrl = listOf("")
        })
        waitFor("the page to show it as collected") { activity.findViewById<View>(R.id.ll_share).visibility == View.VISIBLE }
        assertEquals(shown, sections.childCount)
    }

    @Test
    fun theEditNameFieldTakesTheKeysOfAKeyboard() {
        val activity = openNameDetail("calcite")
        EditNameDialog.show(activity.supportFragmentManager, "Calcite", emptyList(), object : EditNameDialog.OnEditNameCallback {
            override fun onSubmitted(dialog: BaseDialog, name: String) {}
            override fun onCommonNameClickToLog(dialog: BaseDialog, name: String) {}
        })
        idle()
        val edit = activity.supportFragmentManager.findFragmentByTag("__edit_name_dialog__") as DialogFragment
        val field = edit.requireView().findViewById<EditText>(R.id.et_keyword)
        field.requestFocus()
        // With the cursor at the end, one delete key removes the last character, so "Calcite"
        // becomes "Calcit".
        field.setSelection(field.length())

        // The key goes down and up through the dialog, as a keyboard's key would, instead of the
        // text being set directly.
        edit.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        edit.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        assertEquals("Calcit", field.text.toString())
    }

    /** Identifies a photo on the server and keeps the answer in the history, as the identify flow does. */
    private fun identifiedHistoryItem(): Long {
        val image = File.createTempFile("rock", ".jpg").apply { writeBytes(byteArrayOf(7, 7, 7)) }
        // The item id comes from the server's reply to the recognition request built from a
        // three-byte temporary file.
        val itemId = BaseRepository.getAppServer().sendMessageBlocking(
            RecognizeMessage(
                LanguageCode.English, "US", null, image, null, null, null, null, null, PhotoFrom.ALBUM,
                null, true, null, null, null, null, null, null
            )
        ).data!!.itemId
        // The history row uses the server's item id, so the page opened with that id finds it on
        // the device.
        DBManager.simpleItemDao.insert(SimpleItemDBEntity().apply {
            this.itemId = itemId
            name = "rock"
            itemImage = ItemImage()
            shootAt = Date()
        })
        return itemId
    }

    private fun openCollection(collectionId: Int): DetailActivity = openCollectionScreen(collectionId).get()

    /**
     * Returns the controller rather than the activity, so a test can recreate the screen.
     */
    private fun openCollectionScreen(collectionId: Int): ActivityController<DetailActivity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        OpenDetailActivityRequest(null, "calcite", collectionId, SOURCE.COLLECTION, null, false, false).post()
        return Robolectric.buildActivity(DetailActivity::class.java, shadowOf(host.get()).nextStartedActivity).setup()
    }

    @Test
    fun collectionDetailShowsItsLabelAndClosesWhenTheRowIsGone() {
        DBManager.collectionDao.insert(CollectionDBEntity().apply {
            collectionId = 7
            uid = "calcite"
            name = "Calcite"
            locality = "Naica Mine"
            imageUrl = listOf("")
        })
        val activity = openCollection(7)
        waitFor("the label") { activity.findViewById<TextView?>(R.id.tv_share_label_name)?.text?.isNotEmpty() == true }
        assertEquals("Calcite", activity.findViewById<TextView>(R.id.tv_share_label_name).text.toString())
        assertEquals("Naica Mine", activity.findViewById<TextView>(R.id.tv_share_label_locality).text.toString())

        // No row has id 99, and the screen is expected to finish on its own.
        val missing = openCollection(99)
        waitFor("the screen to close") { missing.isFinishing }
    }

    @Test
    fun collectionLabelStaysAfterTheScreenIsRecreated() {
        DBManager.collectionDao.insert(CollectionDBEntity().apply {
            collectionId = 10
            uid = "calcite"
            name = "Calcite"
            imageUrl = listOf("")
        })
        val screen = openCollectionScreen(10)
        waitFor("the label") { screen.get().findViewById<TextView?>(R.id.tv_share_label_name)?.text?.isNotEmpty() == true }
        // Recreating rebuilds the activity, so views are looked up again through screen.get().
        screen.recreate()
        waitFor("the label again") { screen.get().findViewById<TextView?>(R.id.tv_share_label_name)?.text?.isNotEmpty() == true }
        assertFalse(screen.get().isFinishing)
        val collection = (screen.get().supportFragmentManager.findFragmentById(R.id.detail_nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // single() fails unless the collection page holds exactly one CmsDetailFragment.
        assertEquals(View.GONE, collection.childFragmentManager.fragments.filterIsInstance<CmsDetailFragment>().single().binding.toolbar.visibility) // the info page keeps its own toolbar hidden
    }

    @Test
    fun labelWithoutDetailsShowsTheEditHintAndSharesTheDrawnCard() {
        DBManager.collectionDao.insert(CollectionDBEntity().apply {
            collectionId = 8
            uid = "calcite"
            name = "Calcite"
            imageUrl = listOf("")
        })
        val activity = openCollection(8)
        waitFor("the label") { activity.findViewById<TextView?>(R.id.tv_share_label_name)?.text?.isNotEmpty() == true }
        val hint = activity.findViewById<TextView>(R.id.tv_tap_button_to_add_detail)
        assertTrue(hint.isShown)
        assertEquals(1, (hint.text as Spanned).getSpans(0, hint.length(), ImageSpan::class.java).size) // the edit icon

        activity.findViewById<View>(R.id.ll_share).performClick()
        waitFor("the share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
        // The share click starts a chooser whose wrapped EXTRA_INTENT carries the SEND action; the
        // hint must still be shown afterwards.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(hint.isShown)
    }

    @Test
    fun similarImageOfTheDetailPageOpensTheCompareAtThatImage() {
        val activity = openNameDetail("calcite")
        waitFor("the name card") { activity.findViewById<TextView?>(R.id.tv_name)?.isShown == true }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.detail_nav_host_fragment) as NavHostFragment
        // The CMS item found by type is cast to WebViewItemView to reach the WebView behind the
        // page's script bridge.
        val web = (activity.findViewById<CmsView>(R.id.cmsview).getItemByType(21)!!.item as WebViewItemView).webView!!

        // the page's script: the second of the similar images was tapped
        val app = shadowOf(web).getJavascriptInterface("App")
        // Calls sendMessage on the object registered under "App" through reflection, passing JSON
        // for a tap on the similar image at index 1.
        app.javaClass.getMethod("sendMessage", String::class.java).apply { isAccessible = true }
            .invoke(app, """{"type":"clickSimilarImage","parameter":{"index":1}}""")
        waitFor("the compare page") { navHost.childFragmentManager.primaryNavigationFragment is CompareFragment }
        val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        val pager = page.findViewById<ViewPager2>(R.id.rv_images)
        // Until an adapter is set, the count reads as 0.
        waitFor("the similar images") { pager.adapter?.itemCount ?: 0 > 0 }

        // the other minerals of the catalogue (quartz, magnetite, pyrite), shown from the tapped one
        assertEquals(3, pager.adapter!!.itemCount)
        // The pager is expected to start on the tapped image, index 1, and the indicator has one
        // dot per image with the second selected.
        assertEquals(1, pager.currentItem)
        val dots = page.findViewById<CountView>(R.id.cv_indicator)
        assertEquals(3, dots.childCount)
        assertTrue(dots.getChildAt(1).isSelected)

        page.findViewById<View>(R.id.iv_next).performClick()
        waitFor("the last image") { pager.currentItem == 2 }
        // Once the pager reaches index 2, the last image, the next button is expected to be gone.
        assertEquals(View.GONE, page.findViewById<View>(R.id.iv_next).visibility)
    }
}
