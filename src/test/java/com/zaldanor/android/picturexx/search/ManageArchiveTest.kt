/*
 * Opens the archive search through its route and checks that typing a keyword fills the shared
 * ManageArchiveViewModel and reveals the page container.
 */
package com.zaldanor.android.picturexx.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.zaldanor.android.picturexx.search.vm.ManageArchiveViewModel
import com.zaldanor.base.routers.OpenManageArchiveActivityRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import java.time.Duration

/** The archive search opened by its route: the typed keyword is shared with its three pages, which show once it is not empty. */
@RunWith(RobolectricTestRunner::class)
class ManageArchiveTest {

    @Test
    fun keywordIsSharedAndShowsThePages() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OpenManageArchiveActivityRequest().post()
        // The route's intent is read from the host's shadow and used to build the activity.
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(ManageArchiveActivity::class.java, intent).setup().get()
        val pages = activity.findViewById<View>(R.id.ll_search_local_container)
        // The pages start hidden while the keyword is empty.
        assertEquals(View.GONE, pages.visibility)
        // The spaces around the word check that the stored keyword is trimmed.
        activity.findViewById<EditText>(R.id.et_keyword).setText(" quartz ")
        // 100 ms of main-looper time lets the work posted by the text change run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("quartz", ViewModelProvider(activity)[ManageArchiveViewModel::class.java].keyword.value)
        assertEquals(View.VISIBLE, pages.visibility)
    }
}
