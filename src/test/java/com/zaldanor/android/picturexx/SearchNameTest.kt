/*
 * Exercises name picking by search and the feedback sheet against a local HTTP server. Before each
 * test, the server's URL is set both as the HOST property and on the search repository. The first
 * test launches SearchNameActivity from a fragment, types a keyword, waits for results, taps the
 * first row and confirms; it then expects RESULT_OK with the keyword returned as uid. The second
 * test shows the feedback sheet and expects its FAQ row to start a ContainerActivity holding an
 * FAQsFragment.
 */
package com.zaldanor.android.picturexx

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.android.picturexx.settings.dialog.FeedbackAndConsultDialog
import com.zaldanor.android.picturexx.settings.fragment.setting.FAQsFragment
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
import java.time.Duration

/** Picking a name by search, as an editor starts it for a result; the feedback and consult sheet's FAQ choice. */
@RunWith(RobolectricTestRunner::class)
class SearchNameTest {

    /**
     * A new server is started in setUp and stopped in tearDown, so each test gets its own.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
        SearchRepository.getInstance().build(server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("HOST")
    }

    /**
     * Polls for up to 10 s of wall-clock time. Each pass runs 50 ms of main-looper time, checks
     * the condition, then sleeps 10 ms so background threads can progress. On timeout it throws,
     * naming what was awaited.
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
     * The caller is a view-less fragment added with commitNow, so it is attached before
     * startActivityForResultWithSimilar uses it; the host is returned so the started intent can be
     * read from it.
     */
    private fun hostFragment(): Pair<FragmentActivity, Fragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "caller").commitNow()
        return host to fragment
    }

    @Test
    fun aConfirmedSearchResultIsReturnedToTheCaller() {
        val (host, caller) = hostFragment()
        SearchNameActivity.startActivityForResultWithSimilar(caller, "correct name", 7L, "[]", 100)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(SearchNameActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.et_keyword).setText("quartz")
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        waitFor("results") { (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        // The list has no size until it is measured and laid out, and
        // findViewHolderForAdapterPosition finds nothing before then.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val confirm = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the confirm click, so the finish and the result are set before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("quartz", shadowOf(activity).resultIntent.getStringExtra("uid"))
    }

    @Test
    fun feedbackSheetOpensTheFaqs() {
        val (host, _) = hostFragment()
        FeedbackAndConsultDialog(null, "test").show(host.supportFragmentManager, "feedback")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("feedback") as FeedbackAndConsultDialog
        sheet.requireView().findViewById<View>(com.zaldanor.android.picturexx.settings.R.id.ll_faqs).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val faqs = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(faqs.supportFragmentManager.fragments.any { it is FAQsFragment })
    }
}
