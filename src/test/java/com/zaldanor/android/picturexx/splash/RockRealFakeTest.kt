/*
 * Checks how the RockRealFake view model groups a CMS item's fields by tag and finds its notice.
 * The item helper builds a SimpleCmsItem whose fields are key-value pairs. The texts helper lays
 * out a RecyclerView at 1080 by 6000 pixels and reads one TextView from each child.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.component.generatedAPI.kotlinAPI.cms.SimpleCmsItemField
import com.zaldanor.android.picturexx.caches.RockRealFakeCache
import com.zaldanor.android.picturexx.splash.vm.RockRealFakeViewModel
import com.zaldanor.base.routers.OpenRockRealFakeActivityRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RockRealFakeTest {

    private fun item(uid: String, name: String, vararg fields: Pair<String, String>) = SimpleCmsItem().apply {
        this.uid = uid
        commonName = name
        latinName = name
        mainImageUrl = ""
        this.fields = fields.map { (k, v) -> SimpleCmsItemField().apply { key = k; value = v } }
    }

    private fun texts(rv: RecyclerView, id: Int): List<String> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun fieldsAreGroupedByTheirTagBeforeTheLastDash() {
        val vm = RockRealFakeViewModel()
        // Tags are taken before the last dash: a-1 and a-3 give a, b-x-2 gives b-x, and notice-1
        // gives notice, while plain has no dash and is in no group. Groups keep the order in which
        // their tag first occurs, so a comes before b-x even though a-3 follows b-x-2.
        vm.simpleCmsItem = item("x", "X", "a-1" to "p", "b-x-2" to "q", "a-3" to "r", "plain" to "s", "notice-1" to "n")
        assertEquals(listOf(listOf("a-1", "a-3"), listOf("b-x-2"), listOf("notice-1")), vm.getAllTaggedBlock().map { it!!.map { f -> f.tag } })
        // getNotice returns the value of the notice-1 field.
        assertEquals("n", vm.getNotice())
    }
}
