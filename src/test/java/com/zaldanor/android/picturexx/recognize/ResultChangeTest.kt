/*
 * Runs the item-correction flow end to end under Robolectric against a local StandInServer. setUp
 * starts the server and points HOST and SearchRepository at its url. It then logs a device in and
 * sends one recognition, keeping the returned itemId. Each test uses open() to reach the result
 * page for that item and tap into the correction screen. Each test ends by waiting for that result
 * page to finish, which is how the screen's answer is seen. tearDown stops the server and clears
 * HOST, so the next test starts with a new server.
 */
package com.zaldanor.android.picturexx.recognize

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.picturexx.recognize.dialog.SuggestNameDialog
import com.zaldanor.android.picturexx.recognize.fragment.ResultChangeFragment
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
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
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.StandInServer
import java.io.File
import java.time.Duration

/** Correcting an identification on the result change screen, with the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ResultChangeTest {

    private lateinit var server: StandInServer
    /**
     * The id the server gave the recognized photo; open() puts it into the result page's view
     * model, and the first test checks that it reaches the correction screen.
     */
    private var itemId = 0L
    /**
     * Kept from open() so the tests can watch this first activity finish after the correction
     * screen answers.
     */
    private lateinit var resultPage: CoreActivity

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
        SearchRepository.getInstance().build(server.url)
        val api = BaseRepository.getAppServer()
        api.sendMessageBlocking(LoginOrCreateMessage("device-correct", LanguageCode.English, "US", null))
        val image = File.createTempFile("rock", ".jpg").apply { writeBytes(byteArrayOf(7, 7, 7)) }
        // The item to correct comes from the recognition reply; the !! makes setUp fail at once if
        // the reply carries no data.
        itemId = api.sendMessageBlocking(
            RecognizeMessage(
                LanguageCode.English, "US", null, image, null, null, null, null, null, PhotoFrom.ALBUM,
                null, true, null, null, null, null, null, null
            )
        ).data!!.itemId
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("HOST")
    }

    /**
     * Polls for up to 5 seconds. Each round advances the main looper by 100 ms, then sleeps 10 ms
     * so other threads can deliver the server's reply before the condition is checked again. A
     * timeout throws AssertionError.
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

    /** The result page's no-match card opens the screen; the page waits for its answer. */
    private fun open(): ResultChangeFragment {
        resultPage = Robolectric.buildActivity(CoreActivity::class.java).setup().get()
        // The uuid is set before navigating, so the info page opened next belongs to the
        // recognized item.
        ViewModelProvider(resultPage)[CoreViewModel::class.java].uuid = itemId
        val core = resultPage.supportFragmentManager.findFragmentById(R.id.core_nav_host_fragment) as NavHostFragment
        core.navController.navigate(R.id.cms_info_fragment)
        // Runs the pending navigation so that btn_change_result exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        resultPage.findViewById<View>(R.id.btn_change_result).performClick()
        // In Robolectric the click only records an intent; building ResultChangeActivity from that
        // intent is what starts the screen.
        val screen = Robolectric.buildActivity(ResultChangeActivity::class.java, shadowOf(resultPage).nextStartedActivity).setup().get()
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.result_change_nav_host_fragment) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment as ResultChangeFragment
    }

    @Test
    fun aSearchedCandidateIsConfirmedAndTheResultPageAnswered() {
        val page = open()
        assertEquals(itemId, page.itemId)

        page.binding.etKeyword.setText("amethyst")
        idleUntil { page.adapter.data.isNotEmpty() }
        val rows = page.binding.rvResult
        // Measuring and laying out the list at 1080 by 1920 makes it create its view holders;
        // without this, findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_result_candidate).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // the answer reaches the result page, which is then done
        idleUntil { resultPage.isFinishing }
        assertTrue(page.requireActivity().isFinishing)
        // Reads the item back from the server, so the assertions check what was stored rather than
        // what the screen shows.
        val item = BaseRepository.getAppServer().sendMessageBlocking(GetItemDetailMessage(itemId, LanguageCode.English, "US")).data!!
        assertEquals("amethyst", item.item.cmsNames.first().uid)
        assertEquals("Purple quartz", item.item.name)
    }

    @Test
    fun aSuggestedNameAnswersTheResultPage() {
        val page = open()
        page.binding.btnSuggestName.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the click opened no SuggestNameDialog or more than one.
        val dialog = page.childFragmentManager.fragments.single { it is SuggestNameDialog } as SuggestNameDialog
        dialog.requireView().findViewById<android.widget.EditText>(R.id.et_name).setText("Rose quartz")
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()

        idleUntil { resultPage.isFinishing }
        assertTrue(page.requireActivity().isFinishing)
    }
}
