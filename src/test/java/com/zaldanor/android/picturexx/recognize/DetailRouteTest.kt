/*
 * Robolectric tests for four route requests. Detail-open requests, posted while a resumed activity
 * is in front, must start DetailActivity with the ids and source as extras, and must start nothing
 * when the source forbids that mix of ids. The two default-image requests return placeholder
 * drawable ids. A "jumpImage" script request opens the gallery fragment inside a container
 * activity.
 */
package com.zaldanor.android.picturexx.recognize

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zaldanor.android.cmsui.routers.GetDefaultHeaderImageDrawableRequest
import com.zaldanor.android.cmsui.routers.GetDefaultImageDrawableRequest
import com.zaldanor.android.core.route.webview.JsInterfaceRequest
import com.zaldanor.android.picturexx.recognize.fragment.GalleryDetailFragment
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.routers.SOURCE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailRouteTest {
    /**
     * No activity is built for the jumpImage check, so that test reads the started intent from the
     * application's shadow.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // the page in front opens the detail screen, as a list or a CMS page does
    private fun open(itemId: Long?, uid: String?, otherId: Int?, source: SOURCE): android.content.Intent? {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        // The last three arguments stay fixed in every call, so only the ids and the source decide
        // whether anything starts.
        OpenDetailActivityRequest(itemId, uid, otherId, source, null, false, false).post()
        // nextStartedActivity is null when the request was refused, and the refusal test asserts
        // exactly that. The host is destroyed only after the intent is read.
        return shadowOf(host.get()).nextStartedActivity.also { host.destroy() }
    }

    @Test
    fun detailRequestOpensTheDetailScreenWithItsIds() {
        // A CMS name with a uid alone is accepted; its uid and source come back under "__arg_uid"
        // and "__arg_source".
        val intent = open(null, "calcite", null, SOURCE.CMSNAME)!!
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        assertEquals("calcite", intent.getStringExtra("__arg_uid"))
        assertEquals(SOURCE.CMSNAME, intent.getSerializableExtra("__arg_source"))

        val collection = open(null, "calcite", 7, SOURCE.COLLECTION)!!
        assertEquals(7, collection.getIntExtra("__arg_other_id", 0))
        // getLongExtra falls back to 0 here, so reading 12 shows the item id extra was really
        // written.
        assertEquals(12L, open(12L, null, null, SOURCE.HISTORY)!!.getLongExtra("__arg_item_id", 0))
        assertEquals(3, open(null, "calcite", 3, SOURCE.WISH)!!.getIntExtra("__arg_other_id", 0))
    }

    @Test
    fun idsThatTheSourceForbidsAreRefused() {
        // As the two tests show, a collection needs a collection id plus a uid, a wish needs a uid
        // and no item id, and a CMS name refuses an item id.
        assertNull(open(1L, "calcite", null, SOURCE.COLLECTION))   // no collection id
        assertNull(open(null, null, 7, SOURCE.COLLECTION))          // neither item id nor uid
        assertNull(open(1L, "calcite", 3, SOURCE.WISH))             // a wish carries no item id
        assertNull(open(null, null, 3, SOURCE.WISH))                // nor goes without a uid
        assertNull(open(null, null, null, SOURCE.HISTORY)) // history: item id only
        assertNull(open(1L, "calcite", null, SOURCE.HISTORY))
        assertNull(open(1L, "calcite", null, SOURCE.CMSNAME))
        assertNull(open(null, "calcite", 2, SOURCE.NAMECARD))
        assertNull(open(null, null, null, SOURCE.NAMECARD))
    }

    @Test
    fun defaultImageHandlersAnswerThePlaceholders() {
        // toResult answers synchronously with a drawable resource id, so it can be compared with
        // R.drawable directly.
        assertEquals(R.drawable.default_picture_rect, GetDefaultImageDrawableRequest().toResult())
        assertEquals(R.drawable.default_picture_round, GetDefaultHeaderImageDrawableRequest().toResult())
    }

    @Test
    fun jumpImageFromThePageOpensTheGallery() {
        JsInterfaceRequest("jumpImage", """{"url":"http://localhost/a.jpg","author":"Ann"}""", null).post()
        val intent = shadowOf(app).nextStartedActivity
        // The container activity is told which fragment to show by class name in EXTRA_FRAGMENT.
        assertEquals(GalleryDetailFragment::class.java.name, intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }
}
