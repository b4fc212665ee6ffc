/*
 * Drives CoreFlow end to end with a StandInServer. A 3000×2000 JPEG goes in, and the callback
 * collects the stored file and the ResultInfo list. The test then checks the two downscaled
 * copies, how startUploading pairs ids with results, and the upload and registration routes. setUp
 * initialises UtilsApp, registers the route handlers and points HOST at the server before anything
 * is sent; tearDown stops the server and clears HOST. Results arrive from background work and
 * main-looper posts, so every wait goes through waitFor.
 */
package com.zaldanor.android.coreflow

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.component.generatedAPI.kotlinAPI.enums.CmsFormat
import com.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.base.aws.s3.Scope
import com.zaldanor.android.core.route.aws.UpdateItemHighQualityRequest
import com.zaldanor.android.core.route.fileupload.FileUploadRequest
import com.zaldanor.app.AppStart
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.network.model.Status
import com.zaldanor.utils.UtilsApp
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URI
import java.security.MessageDigest
import java.util.Date
import kotlin.math.min

/**
 * A photo on its way to identification: CoreFlow caches it, keeps a downscaled original for upload
 * and a smaller copy for recognition; the original then goes through the file upload route to the
 * storage and is registered with the server as the item's original image.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoreFlowTest {

    /**
     * A new server is started for each test in setUp and stopped in tearDown.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        UtilsApp.init(ApplicationProvider.getApplicationContext<Application>())
        AppStart.registerRouteHandlers()
        server = StandInServer().start()
        // HOST carries the server's url to the code under test; tearDown clears it again.
        System.setProperty("HOST", server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("HOST")
    }

    /**
     * Builds a single-colour ARGB bitmap of the given size and returns it JPEG-compressed at
     * quality 90, so only its dimensions matter to the scaling checks.
     */
    private fun photo(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(120, 90, 60)) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /**
     * Polls every 20 ms for up to 20 s and idles the main looper each round so callbacks posted
     * there can run. A timeout fails the test through assertTrue.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun shortEdge(file: File): Int {
        // inJustDecodeBounds fills only outWidth and outHeight from the header, without decoding
        // any pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        return min(options.outWidth, options.outHeight)
    }

    /**
     * Lowercase hex of the file's SHA-1 digest, two digits per byte, for comparison with the sha1
     * that uploadOriginFile receives.
     */
    private fun sha1(file: File) = MessageDigest.getInstance("SHA-1").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

    @Test
    fun photoIsStoredDownscaledAndItsOriginalUploaded() {
        val flow = CoreFlow()
        var stored: File? = null
        var finished: List<ResultInfo>? = null
        flow.setCallback(object : CoreFlow.Callback {
            override fun onFileStored(file: File, bitmap: Bitmap) { stored = file }
            override fun onFinish(detectInfoList: List<ResultInfo>) { finished = detectInfoList }
            override fun onThrowable(throwable: Throwable) = throw AssertionError(throwable)
        })
        // finishFlow runs in the completion lambda of this feed, so onFinish reports a list
        // holding this one photo.
        flow.feedData(ApplicationProvider.getApplicationContext(), GlobalScope, photo(3000, 2000),
            DataSource.BACK_CAMERA, Location(8.5, 47.3)) { flow.finishFlow() }
        waitFor { finished != null }

        val result = finished!!.single()
        assertEquals(stored, result.originalFile)
        // The 3000×2000 source has a short edge of 2000; the stored original comes back with a
        // short edge of 1536 and the recognition copy with 1024.
        assertEquals(1536, shortEdge(result.originalFile))
        assertEquals(1024, shortEdge(result.recognizeFile))
        assertFalse(result.usingDetectMode)
        assertEquals(Location(8.5, 47.3), result.location)

        // Ids pair with results by position; a list of another size uploads nothing.
        val uploads = mutableListOf<Triple<Long, File, String>>()
        flow.setFileUploader(object : IFileUploader {
            override fun uploadOriginFile(itemId: Long, file: File, sha1: String, enableDet: Boolean) {
                uploads.add(Triple(itemId, file, sha1))
            }
        })
        flow.startUploading(listOf(1L, 2L))
        assertTrue(uploads.isEmpty())
        flow.startUploading(listOf(7L))
        // The uploader must receive id 7, the same original file and that file's own SHA-1.
        assertEquals(Triple(7L, result.originalFile, sha1(result.originalFile)), uploads.single())

        // The original goes to the storage and becomes the item's original image on the server.
        var url: String? = null
        // The answer is a map, and its first value is taken as the url of the uploaded file.
        FileUploadRequest(result.originalFile.path, Scope.ITEM.value, "item_identify", PhotoFrom.BACK_CAMERA)
            .subscribe({ url = it.values.first() }, { throw AssertionError(it) })
        waitFor { url != null }
        // The url is a file URI, so reading it back byte for byte shows the original was stored
        // unchanged.
        assertArrayEquals(result.originalFile.readBytes(), File(URI(url!!)).readBytes())

        val appServer = BaseRepository.getAppServer()
        // A signed-in session has to exist before RecognizeMessage, whose answer supplies the item
        // id used below.
        assertEquals(Status.SUCCESS, appServer.sendMessageBlocking(LoginOrCreateMessage("device-1", LanguageCode.English, "US", null)).status)
        val item = appServer.sendMessageBlocking(
            RecognizeMessage(
                LanguageCode.English, "US", CmsFormat.MARKDOWN, result.recognizeFile, null, null, null, null, Date(),
                PhotoFrom.BACK_CAMERA, null, true, 1, true, true, true, null, null
            )
        ).data!!.itemId
        var registered: Boolean? = null
        // Links the uploaded url to the recognised item; GetItemDetailMessage then has to report
        // it as the item image's originalUrl.
        UpdateItemHighQualityRequest(item, url!!, true, result.originalFile.path)
            .subscribe({ registered = it }, { throw AssertionError(it) })
        waitFor { registered != null }
        assertEquals(true, registered)
        val detail = appServer.sendMessageBlocking(GetItemDetailMessage(item, LanguageCode.English, "US"))
        // The server must now list the uploaded url as the item image's originalUrl.
        assertEquals(url, detail.data!!.item.itemImage.originalUrl)
    }
}
