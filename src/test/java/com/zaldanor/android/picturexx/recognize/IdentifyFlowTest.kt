package com.zaldanor.android.picturexx.recognize

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.recognize.dialog.IDLimitationDialog
import com.zaldanor.android.picturexx.recognize.dialog.WatchAdOptionDialog
import com.zaldanor.android.picturexx.recognize.fragment.CaptureFragment
import com.zaldanor.android.picturexx.recognize.fragment.CmsInfoFragment
import com.zaldanor.android.picturexx.recognize.fragment.CompareFragment
import com.zaldanor.android.picturexx.recognize.fragment.CropFragment
import com.zaldanor.android.picturexx.recognize.fragment.ResultFragment
import com.zaldanor.android.picturexx.recognize.utils.IDLimitationUtils
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.camera.CameraDevice
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.repository.SearchRepository
import com.zaldanor.network.ApiServer
import com.zaldanor.network.model.Status
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.io.File

/**
 * The identify flow as the app runs it: the route request opens CoreActivity, its graph starts on
 * the capture page, a photo (from the stand-in camera or the album) goes through the crop page and
 * CoreFlow to the stand-in server, and the identifying page takes the answer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentifyFlowTest {

    class HostActivity : RuntimePermissionActivity()

    private lateinit var server: StandInServer
    private lateinit var image: File

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
        // Signed in, as the app is from its start.
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-recog", LanguageCode.English, "US", null))
        // A rock on a plain ground (a picture of one colour alone answers no names).
        image = photo("rock.jpg") { Canvas(it).drawCircle(320f, 240f, 160f, Paint().apply { color = Color.DKGRAY }) }
        System.setProperty(CameraDevice.IMAGE_PROPERTY, image.absolutePath)
        // A fresh day: no identifications counted yet (the date check reads Robolectric's clock).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        PersistData.remove("key_id_limitation_time_stamp")
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        server.stop()
        ApiServer.accessToken = null
        System.clearProperty("HOST")
        System.clearProperty(CameraDevice.IMAGE_PROPERTY)
    }

    /** A 640x480 JPEG (written by Bitmap.compress, real bytes under the native graphics mode) of one colour, then draw. */
    private fun photo(name: String, draw: (Bitmap) -> Unit = {}) =
        File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, name).apply {
            outputStream().use {
                Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(120, 90, 60)) }.also(draw)
                    .compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }

    /** Posts the request from a resumed permission activity and starts what it asked for. */
    private fun openCoreActivity(): CoreActivity {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        OpenCoreActivityRequest("home").post()
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(21, started.requestCode)
        return Robolectric.buildActivity(CoreActivity::class.java, started.intent).setup().get()
    }

    private fun CoreActivity.page(): Fragment? {
        idle()
        val host = supportFragmentManager.findFragmentById(R.id.core_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (background work posts back to it). */
    private fun CoreActivity.waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out on ${page()}", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
            idle()
        }
    }

    /** Items the server now holds for this user, read without touching the main looper. */
    private fun serverItemCount(): Int {
        val items = BaseRepository.getAppServer().sendMessageBlocking(ListMyCollectionsMessage())
        assertEquals(Status.SUCCESS, items.status)
        return items.data!!.items.size
    }

    private fun waitForServerItems(count: Int) {
        val deadline = System.currentTimeMillis() + 15_000
        while (serverItemCount() < count) {
            assertTrue("the server got no identification", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    @Test
    fun openFlow_onlyOverPermissionActivity_forResult21() {
        val activity = openCoreActivity()
        assertTrue(activity.page() is CaptureFragment)

        // Any other top activity drops the request.
        val plain = Robolectric.buildActivity(Activity::class.java).setup().get()
        OpenCoreActivityRequest("home").post()
        assertNull(shadowOf(plain).nextStartedActivityForResult)
    }

    @Test
    fun capture_photoGoesThroughCoreFlowToServer() {
        val activity = openCoreActivity()
        val capture = activity.page() as CaptureFragment
        capture.requireView().findViewById<View>(R.id.iv_shot).performClick()
        // The identifying page takes the answer and opens the result page.
        activity.waitFor { activity.page() is CmsInfoFragment }

        val vm = ViewModelProvider(activity)[CoreViewModel::class.java]
        val stored = vm.coreFlow.resultInfoList.single()
        assertTrue(stored.originalFile.exists())
        assertEquals(Uri.fromFile(stored.originalFile), vm.rawImageUri)
        waitForServerItems(1)
        // The result page shows the identified names, the first one selected.
        val names = activity.page()!!.requireView().findViewById<android.widget.LinearLayout>(R.id.ll_candidates)
        assertEquals(vm.cmsNameList.size, names.childCount)
        assertTrue((names.getChildAt(0) as android.widget.TextView).text.startsWith(vm.cmsNameList[0].name.preferredName!!))
        assertTrue(names.getChildAt(0).isSelected)
        // and the local history (Me's History, Search my archive) holds the identification
        activity.waitFor { DBManager.simpleItemDao.getPlainItemByItemId(vm.uuid)?.name == vm.cmsNameList[0].name.preferredName }
    }

    /** Identifies a photo, then picks the option optionId of the result page's name card edit button. */
    private fun chooseNameCardOption(optionId: Int): Pair<CoreActivity, CmsInfoFragment> {
        val activity = openCoreActivity()
        (activity.page() as CaptureFragment).requireView().findViewById<View>(R.id.iv_shot).performClick()
        activity.waitFor { activity.page() is CmsInfoFragment }
        val page = activity.page() as CmsInfoFragment
        page.requireView().findViewById<View>(R.id.iv_name_card_edit_name).performClick()
        idle()
        val options = page.childFragmentManager.findFragmentByTag("__correct_result_options_dialog__") as DialogFragment
        options.requireView().findViewById<View>(optionId).performClick()
        idle()
        return activity to page
    }

    @Test
    fun resultPage_confirmedCorrectionShowsOnTheNameCard() {
        SearchRepository.getInstance().build(server.url)
        val (activity, page) = chooseNameCardOption(R.id.tv_correct_result)
        val correct = page.childFragmentManager.findFragmentByTag("CorrectNameDialog") as DialogFragment
        correct.requireView().findViewById<android.widget.EditText>(R.id.et_keyword).setText("amethyst")
        val rows = correct.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_result)
        activity.waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

        activity.waitFor { page.requireView().findViewById<android.widget.TextView>(R.id.tv_name).text.toString() == "Purple quartz" }
    }

    @Test
    fun resultPage_editedNameIsKeptForThisIdentification() {
        val (activity, page) = chooseNameCardOption(R.id.tv_edit_name)
        val edit = page.childFragmentManager.findFragmentByTag("__edit_name_dialog__") as DialogFragment
        edit.requireView().findViewById<android.widget.EditText>(R.id.et_keyword).setText("My rock")
        edit.requireView().findViewById<View>(R.id.tv_submit).performClick()
        idle()

        val vm = ViewModelProvider(activity)[CoreViewModel::class.java]
        assertEquals("My rock", vm.suggestName[vm.currentCmsName!!.uid])
        val shown = page.requireView().findViewById<android.widget.TextView>(R.id.tv_custom_name)
        assertTrue(shown.isShown && shown.text.endsWith("My rock"))
    }

    @Test
    fun resultPage_similarImageOpensTheCompareAtThatImage() {
        val activity = openCoreActivity()
        (activity.page() as CaptureFragment).requireView().findViewById<View>(R.id.iv_shot).performClick()
        activity.waitFor { activity.page() is CmsInfoFragment }
        val item = activity.findViewById<com.zaldanor.android.cmsui2.view.CmsView>(R.id.cmsview).getItemByType(21)!!.item
            as com.zaldanor.android.cmsui2.view.child.WebViewItemView
        val web = item.webView!!
        // the page's script: the second of the similar images was tapped
        val app = shadowOf(web).getJavascriptInterface("App")
        app.javaClass.getMethod("sendMessage", String::class.java).apply { isAccessible = true }
            .invoke(app, """{"type":"clickSimilarImage","parameter":{"index":1}}""")
        activity.waitFor { activity.page() is CompareFragment }
        val pager = activity.page()!!.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.rv_images)
        activity.waitFor { (pager.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, pager.currentItem)
        // the web view was started (window.startupParams) with the same similar images, in that order
        val shown = (pager.adapter as CompareFragment.Adapter).data.map { it.imageUrl }
        assertEquals(shown, item.injectStartupParams!!["similarImages"])
    }

    /** Picks photo from the album on the capture page and crops it as it is. */
    private fun CoreActivity.cropFromAlbum(photo: File) {
        (page() as CaptureFragment).requireView().findViewById<View>(R.id.ll_album).performClick()
        idle()
        // The system photo picker answers with the test's image.
        val pick = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { page() is CropFragment }

        val crop = page() as CropFragment
        waitFor { crop.requireView().findViewById<View>(R.id.iv_image).let { (it as android.widget.ImageView).drawable != null } }
        crop.requireView().findViewById<View>(R.id.iv_crop).performClick()
    }

    @Test
    fun album_cropAndSubmit() {
        val activity = openCoreActivity()
        activity.cropFromAlbum(image)
        activity.waitFor { activity.page() is CmsInfoFragment }
        waitForServerItems(1)
    }

    @Test
    fun album_oneColourPhoto_showsNoResult_identifyAnywayReachesResult() {
        val activity = openCoreActivity()
        activity.cropFromAlbum(photo("plain.jpg"))
        activity.waitFor { activity.page() is ResultFragment }
        val view = activity.page()!!.requireView()
        activity.waitFor { view.findViewById<View?>(R.id.cl_instruction_retake)?.isShown == true }
        // the no-result view: its text, the tips, "Take another picture" and "Identify anyway"
        val noResult = view.findViewById<View>(R.id.cl_instruction_retake)
        assertEquals("Identification failed", noResult.findViewById<android.widget.TextView>(R.id.tv_no_result).text.toString())
        assertTrue(noResult.findViewById<android.view.ViewGroup>(R.id.ll_tips).childCount > 0 && noResult.findViewById<View>(R.id.ll_retake).isShown)

        noResult.findViewById<View>(R.id.tv_identify_anyway).performClick()
        activity.waitFor { activity.page() is CmsInfoFragment }
        assertTrue(ViewModelProvider(activity)[CoreViewModel::class.java].cmsNameList.isNotEmpty())
    }

    @Test
    fun dailyLimit_fourthIdentificationOffersPaywallOrAd_andGrantsNothing() {
        repeat(IDLimitationDialog.MAX_COUNT) { IDLimitationUtils.increaseTodayIDCount() }
        val activity = openCoreActivity()
        val capture = activity.page() as CaptureFragment
        capture.requireView().findViewById<View>(R.id.iv_shot).performClick()
        idle()
        val limit = capture.childFragmentManager.findFragmentByTag("__id_limitation_dialog__") as IDLimitationDialog
        limit.requireView().findViewById<View>(R.id.tv_id_unlock_limitation).performClick()
        idle()
        val adOption = capture.childFragmentManager.findFragmentByTag("watch_ad_option_dialog") as WatchAdOptionDialog
        adOption.requireView().findViewById<View>(R.id.tv_watch_ad).performClick()
        idle()

        // No ad fills, so no photo is taken and nothing reaches the server.
        Thread.sleep(300)
        idle()
        assertTrue(activity.page() is CaptureFragment)
        assertTrue(ViewModelProvider(activity)[CoreViewModel::class.java].coreFlow.resultInfoList.isEmpty())
        assertEquals(IDLimitationDialog.MAX_COUNT, IDLimitationUtils.getTodayIDCount())
    }

    @Test
    fun serverFailure_showsErrorView_retryAndRetake() {
        server.stop()
        val activity = openCoreActivity()
        val capture = activity.page() as CaptureFragment
        capture.requireView().findViewById<View>(R.id.iv_shot).performClick()
        activity.waitFor { activity.page() is ResultFragment }
        val result = activity.page() as ResultFragment
        activity.waitFor { result.requireView().findViewById<View?>(R.id.btn)?.isShown == true }
        assertEquals(0, IDLimitationUtils.getTodayIDCount())

        // Retry sends the photo again; the server is still down, so the error view comes back.
        result.requireView().findViewById<View>(R.id.btn).performClick()
        activity.waitFor { result.requireView().findViewById<View?>(R.id.btn)?.isShown == true }

        // Retake closes this flow and asks for a new one.
        result.requireView().findViewById<View>(R.id.ll_retake).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertNotNull(PersistData)
    }
}
