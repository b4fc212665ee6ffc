package com.zaldanor.android.picturexx.fragment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.picturexx.R
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.database.entity.CollectionDBEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer
import java.io.File
import java.time.Duration

/** The collection entry editor as the detail pages open it: an edit is saved to the server and the database. */
@RunWith(RobolectricTestRunner::class)
class CollectionEditTest {

    /**
     * Created in setUp and stopped in tearDown, which also clears the HOST property.
     */
    private lateinit var server: StandInServer
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
        // Logs in on the server with a fixed device id before any dialog is opened.
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-edit", LanguageCode.English, "US", null))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability, so connectivity checks in the code
        // under test see a connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("HOST")
    }

    /**
     * Waits up to 10 s of real time. Each pass idles 50 ms of looper time, checks the condition,
     * then sleeps 10 ms; on timeout it fails, naming what was awaited.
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

    @Test
    fun savingAnEditUploadsThePhotoAndStoresTheEntry() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A small file in the cache directory gives the entry a file URI as its only image, which
        // the saved entry is expected to replace with an uploaded URL.
        val photo = File(app.cacheDir, "quartz.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val entity = CollectionDBEntity().apply {
            uid = "quartz"
            name = "Quartz"
            imageUrl = arrayListOf(Uri.fromFile(photo).toString())
            sizeUnit = "cm"
        }
        var saved: CollectionDBEntity? = null
        CollectionDetailEditDialogFragment.start("quartz", null, null, host.supportFragmentManager, entity,
            object : CollectionDetailEditDialogFragment.UploadCollectionSuccessListener {
                override fun onSuccess(collectionDBEntity: CollectionDBEntity) {
                    saved = collectionDBEntity
                }
            }, "collection")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("collection_edit_dialog") as CollectionDetailEditDialogFragment
        // the first entry without a number gets one generated
        waitFor("auto number") { dialog.binding.noEt.text.isNotEmpty() }
        // Kept so the stored row can be compared with the number the form showed.
        val number = dialog.binding.noEt.text.toString()
        dialog.binding.localityEt.setText("Arkansas")
        dialog.binding.priceTv.setText("12.5")
        dialog.binding.notesEt.setText("clear point")
        // Lets 400 ms of looper time pass after typing, so any delayed work tied to the edits runs
        // before the save click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        dialog.binding.saveBt.performClick()

        waitFor("saved entry") { saved != null }
        val entry = saved!!
        assertEquals("Arkansas", entry.locality)
        assertEquals(12.5, entry.acquisitionPrice!!, 0.0)
        // the size unit switch shows the stored unit, so the entry stays in cm
        assertEquals("cm", entry.sizeUnit)
        // The URL itself is the failure message, so a failing run prints it; the path is expected
        // to be the server's upload location, not the local file.
        assertTrue(entry.imageUrl!!.single(), entry.imageUrl!!.single().contains("/s3/collection/original/"))
        // Reads the row by the id on the returned entry, showing the save also wrote it to the
        // database.
        val stored = DBManager.collectionDao.getItemByCollectionIdPlain(entry.collectionId!!)
        assertEquals("clear point", stored.note)
        assertEquals(number, stored.number)
        waitFor("dialog closed") { host.supportFragmentManager.findFragmentByTag("collection_edit_dialog") == null }
    }

    @Test
    fun aPhotoPickedWithThePickerIsAddedToTheEntrysPhotos() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val photo = File(app.cacheDir, "calcite.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val entity = CollectionDBEntity().apply {
            uid = "calcite"
            name = "Calcite"
            imageUrl = arrayListOf(Uri.fromFile(photo).toString())
            sizeUnit = "cm"
        }
        CollectionDetailEditDialogFragment.start("calcite", null, null, host.supportFragmentManager, entity, null, "collection")
        // 600 ms of looper time lets the dialog open and fill its photo list before the list is
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val dialog = host.supportFragmentManager.findFragmentByTag("collection_edit_dialog") as CollectionDetailEditDialogFragment
        // one photo and the add tile
        assertEquals(2, dialog.binding.rv.adapter!!.itemCount)
        val rv = dialog.binding.rv
        // the add tile is the last in the row
        rv.scrollToPosition(1)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 400)
        // the image list ignores taps for 500 ms (of the real clock) after it is set up
        Thread.sleep(500)
        rv.findViewById<View>(R.id.add_bt).performClick()
        // Takes the intent the add tile started for a result, so the reply below goes back to that
        // same request.
        val picker = shadowOf(host).nextStartedActivityForResult
        val picked = Uri.fromFile(File(app.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(64)) })
        // Returns RESULT_OK with the picked file's URI as the data, as the picker would on a
        // user's choice.
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        shadowOf(Looper.getMainLooper()).idle()
        // both photos and the add tile
        assertEquals(3, dialog.binding.rv.adapter!!.itemCount)
    }
}
