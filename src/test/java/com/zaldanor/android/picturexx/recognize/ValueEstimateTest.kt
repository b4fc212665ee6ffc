/*
 * Tests the value estimate feature under Robolectric, with a StandInServer answering the estimate
 * request. Two tests walk the whole path. scan() opens ValueEstimateActivity through its route,
 * does what the crop page does with a photo picked by imageOf(), and moves to the scanning page.
 * survey() then waits for the question dialog, and resultOf() waits for the page inside
 * ValueEstimateResultFragment. The other tests skip the server path: resultPageFor() fills the
 * activity's ValueEstimateViewModel by hand and adds the result fragment directly, so each
 * estimate type and button can be checked alone.
 */
package com.zaldanor.android.picturexx.recognize

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.component.generatedAPI.kotlinAPI.recognize.EstimatePriceMessage
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.component.generatedAPI.kotlinAPI.vip.VipInfo
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.picturexx.recognize.api.FormOption
import com.zaldanor.android.picturexx.recognize.api.SizeOption
import com.zaldanor.android.picturexx.recognize.dialog.valuation.ValuationDiamondH5ResultDialog
import com.zaldanor.android.picturexx.recognize.dialog.valuation.ValuationGemH5ResultDialog
import com.zaldanor.android.picturexx.recognize.dialog.valuation.ValuationDiamondSurveyDialog
import com.zaldanor.android.picturexx.recognize.dialog.valuation.ValuationSurveyDialog
import com.zaldanor.android.picturexx.recognize.fragment.CropFragment
import com.zaldanor.android.picturexx.recognize.fragment.valuation.ValuationResult01Fragment
import com.zaldanor.android.picturexx.recognize.fragment.valuation.ValuationResult02Fragment
import com.zaldanor.android.picturexx.recognize.fragment.valuation.ValuationResult03Fragment
import com.zaldanor.android.picturexx.recognize.fragment.valuation.ValuationResult04Fragment
import com.zaldanor.android.picturexx.recognize.fragment.valuation.ValuationResultNegativeFragment
import com.zaldanor.android.picturexx.recognize.fragment.valuation.ValueEstimateResultFragment
import com.zaldanor.android.picturexx.recognize.utils.CARAT_RANGE_100_149
import com.zaldanor.android.picturexx.recognize.utils.DiamondClarity
import com.zaldanor.android.picturexx.recognize.utils.DiamondColor
import com.zaldanor.android.picturexx.recognize.vm.ValueEstimateViewModel
import com.zaldanor.android.ui.base.ThemedActivity
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.routers.OpenValueEstimateActivityRequest
import com.zaldanor.base.routers.UrlRouter
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import org.junit.After
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.Catalogue
import standin.server.StandInServer
import standin.server.str
import java.io.File
import java.time.Duration

/** Value estimates: the screen the app opens, the stand-in server's estimate, and the result page of each estimate type. */
@RunWith(RobolectricTestRunner::class)
class ValueEstimateTest {

    /**
     * A new server for each test; its url is put in the HOST property for the length of the test.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty("HOST", server.url)
        // Each test starts with this device logged in on the new server.
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-estimate", LanguageCode.English, "US", null))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("HOST")
    }

    /**
     * The same polling as elsewhere: up to 5 s of 100 ms looper steps with 10 ms sleeps between
     * them, throwing AssertionError when time runs out.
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

    private fun current(activity: FragmentActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.value_estimate_nav_host_fragment) as NavHostFragment
        // The fragment the navigation host is showing now; the !! fails if there is none.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Home opens the estimate; the crop page sends the photo of [uid] and goes on to the scanning page. */
    private fun scan(uid: String): FragmentActivity {
        val host = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        // Posting the route records a start intent on the host, and the next line builds the
        // activity from that intent.
        OpenValueEstimateActivityRequest(host).post()
        val activity = Robolectric.buildActivity(ValueEstimateActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(current(activity) is CropFragment)

        // What the crop page does with the cropped photo: the estimate request, then the scanning page.
        val image = imageOf(uid)
        // The view model is scoped to the activity, so the pages shown later read this photo and
        // the request made from it.
        val vm = ViewModelProvider(activity)[ValueEstimateViewModel::class.java]
        vm.rawImageUri = Uri.fromFile(image)
        vm.uploadItemToEstimatePrice(image)
        // The request is sent before navigating, in the same order as the crop page, so the
        // scanning page opens with the estimate already under way.
        NavHostFragment.findNavController(current(activity)).navigate(R.id.action_crop_to_scanning)
        return activity
    }

    /**
     * reified lets "is T" be checked at run time, so one helper can wait for either survey dialog.
     * Once the dialog appears, the looper is idled again so its view is ready before it is
     * returned.
     */
    private inline fun <reified T : Fragment> survey(activity: FragmentActivity): T {
        idleUntil { current(activity).childFragmentManager.fragments.any { it is T } }
        shadowOf(Looper.getMainLooper()).idle()
        return current(activity).childFragmentManager.fragments.first { it is T } as T
    }

    private fun resultOf(activity: FragmentActivity): Fragment {
        // Both checks are needed, because the result fragment can be current before it has added
        // its page.
        idleUntil { current(activity) is ValueEstimateResultFragment && current(activity).childFragmentManager.fragments.isNotEmpty() }
        // single fails unless the result fragment holds exactly one page.
        return current(activity).childFragmentManager.fragments.single()
    }

    @Test
    fun aPhotoIsScannedSurveyedAndPricedBySize() {
        val activity = scan("quartz")
        // quartz takes the form and size survey: raw, large
        val survey = survey<ValuationSurveyDialog>(activity)
        // The form and size answers are tapped in turn, with the looper idled between them so the
        // first tap's work runs before the second tap.
        survey.requireView().findViewById<View>(R.id.ll_stone_form_answer2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        survey.requireView().findViewById<View>(R.id.view_size_answer3).performClick()

        val result = resultOf(activity) as ValuationResult01Fragment
        // the stand-in prices quartz at 25; a large raw stone is priced at twice that
        assertEquals("50", result.requireView().findViewById<TextView>(R.id.tv_estimate_value).text.toString())
    }

    @Test
    fun aDiamondIsSurveyedForCaratColourAndClarityAndPricedFromTheTable() {
        val activity = scan("garnet") // estimate type 3
        val survey = survey<ValuationDiamondSurveyDialog>(activity)
        for (answer in listOf(CARAT_RANGE_100_149.formattedPriceRange, DiamondColor.COLOR_D.label, DiamondClarity.CLARITY_IF.label)) {
            Thread.sleep(650) // Continue takes one tap in 600 ms
            shadowOf(Looper.getMainLooper()).idle()
            // Options are found by their shown text, the same label strings that
            // eachEstimateTypeHasItsResultPage sets on the view model.
            viewWithText(survey.requireView(), answer).performClick()
            survey.requireView().findViewById<View>(R.id.tv_continue).performClick()
        }
        val result = resultOf(activity) as ValuationResult04Fragment
        assertEquals("\$15000~\$22350", result.requireView().findViewById<TextView>(R.id.tv_estimated_price).text.toString())
    }

    /**
     * Depth-first search for the first shown TextView whose text matches exactly. A subtree with
     * no match throws, and runCatching turns that into null so the search moves on to the next
     * sibling. Only the outermost call lets the AssertionError out, and isShown skips options that
     * are hidden.
     */
    private fun viewWithText(root: View, text: String): View =
        if (root is TextView && root.text.toString() == text && root.isShown) root
        else (root as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { i -> runCatching { viewWithText(group.getChildAt(i), text) }.getOrNull() } }
            ?: throw AssertionError("no \"$text\" on the page")

    /** The crop page's photo: bytes the stand-in's identification reads as the named entry. */
    private fun imageOf(uid: String): File {
        // Tries the byte strings photo-0 to photo-999 in order and keeps the first one whose top
        // identification in the catalogue is the given uid. The sequence is lazy, so it stops at
        // that match; first throws if none of the thousand match.
        val catalogue = Catalogue.load()
        val bytes = (0 until 1000).asSequence().map { "photo-$it".toByteArray() }
            .first { catalogue.identify(it).first().str("uid") == uid }
        return File.createTempFile("estimate", ".jpg").apply { writeBytes(bytes) }
    }

    /**
     * Builds one result page without the server. The message's estimatedType picks the page, and
     * setUp can add survey answers before the fragment is added, so they are in the view model
     * when the page is built.
     */
    private fun resultPageFor(type: Int, setUp: (ValueEstimateViewModel) -> Unit = {}): Fragment {
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[ValueEstimateViewModel::class.java]
        vm.message = EstimatePriceMessage(LanguageCode.English, "US", File("x")).apply { estimatedType = type }
        setUp(vm)
        val page = ValueEstimateResultFragment()
        // commitNow adds the fragment at once, and the idle lets it add its child page, which
        // single then returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page.childFragmentManager.fragments.single()
    }

    @Test
    fun anEmptyPriceOfASizeReadsAsNoPrice() {
        val message = EstimatePriceMessage(LanguageCode.English, "US", File("x"))
        // lowest_price is an empty array here, while lower_price is a full object.
        message.updateWithJson(JSONObject("""{"estimated_type": 1, "lowest_price": [],
            "lower_price": {"estimated_value": "5", "estimated_upper_limit_value": "6", "estimated_lower_limit_value": "4"}}"""))
        // The empty array becomes null rather than a price with empty fields.
        assertNull(message.lowestPrice)
        assertEquals("5", message.lowerPrice!!.estimatedValue)
    }

    @Test
    fun theGemResultDialogComesBackWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(ThemedActivity::class.java).setup()
        ValuationGemH5ResultDialog.showDialog(screen.get().supportFragmentManager, FormOption.Jewelry, SizeOption.Small)
        shadowOf(Looper.getMainLooper()).idle()
        // After recreate, screen.get() is the new activity, so the lookup checks that its fragment
        // manager brought the dialog back under that tag.
        screen.recreate()
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("ValuationDiamondH5ResultDialog") is ValuationGemH5ResultDialog)
    }

    @Test
    fun eachEstimateTypeHasItsResultPage() {
        // Types 0, 1 and 2 map to the first three result pages and -1 maps to the negative page;
        // type 3 needs survey answers, which are set below.
        assertTrue(resultPageFor(0) is ValuationResult01Fragment)
        assertTrue(resultPageFor(1) is ValuationResult02Fragment)
        assertTrue(resultPageFor(2) is ValuationResult03Fragment)
        assertTrue(resultPageFor(-1) is ValuationResultNegativeFragment)
        // a diamond is priced from the table by carat, colour and clarity: 150 a carat for D, IF, 1.00-1.49
        val diamond = resultPageFor(3) {
            it.selectedCaratRange = CARAT_RANGE_100_149
            it.selectedDiamondColor = DiamondColor.COLOR_D
            it.selectedDiamondClarity = DiamondClarity.CLARITY_IF
        } as ValuationResult04Fragment
        assertEquals("\$15000~\$22350", diamond.requireView().findViewById<TextView>(R.id.tv_estimated_price).text.toString())
    }

    @Test
    fun askingTheExpertsSendsAVipToSupportAndEveryoneElseToThePaywall() {
        val opened = mutableListOf<String>()
        // Both routes get a handler that only records the request's class name, so the click opens
        // no real screen and the list shows which route was taken.
        for (url in listOf(UrlRouter.URL_OPEN_BILLING_ACTIVITY, UrlRouter.URL_OPEN_VIP_SUPPORT_FRAGMENT)) {
            Router.register(object : RouteHandler<Any> {
                override fun getUrl() = url
                override fun post(request: RouteRequest<Any>) {
                    opened.add(request.javaClass.simpleName)
                }
            })
        }
        // With no VIP info set, the click goes to billing.
        resultPageFor(2).requireView().findViewById<View>(R.id.ll_ask_experts).performClick()
        assertEquals(listOf("OpenBillingActivityRequest"), opened)

        // paid, as only a test may set it
        AppViewModel.getInstance().updateUserVipInfo(VipInfo().apply { isVip = true })
        // AppViewModel is a shared instance, so the finally restores a plain VipInfo and later
        // tests do not run as a VIP.
        try {
            resultPageFor(2).requireView().findViewById<View>(R.id.ll_ask_experts).performClick()
        } finally {
            AppViewModel.getInstance().updateUserVipInfo(VipInfo())
        }
        // The second click adds the support route, so the list grows to two entries in click
        // order.
        assertEquals(listOf("OpenBillingActivityRequest", "OpenVipSupportFragmentRequest"), opened)
    }

    @Test
    fun retakeOpensANewValueEstimate() {
        val page = resultPageFor(-1)
        page.requireView().findViewById<View>(R.id.ll_retake).performClick()
        // Retake starts a new ValueEstimateActivity and also finishes the activity holding the
        // page.
        assertEquals(ValueEstimateActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun theCmsPagesDiamondResultLabelsOnlyAKnownColourAndClarity() {
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        // Shows the dialog, runs the looper so its view exists, then dismisses it at once. The
        // next call's lookup by the same tag therefore finds only the new dialog, while the
        // returned view is kept for the assertions.
        fun show(color: DiamondColor, clarity: DiamondClarity): View {
            ValuationDiamondH5ResultDialog.showDialog(activity.supportFragmentManager, CARAT_RANGE_100_149, color, clarity)
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("ValuationDiamondH5ResultDialog") as DialogFragment
            return dialog.requireView().also { dialog.dismissNow() }
        }
        val known = show(DiamondColor.COLOR_D, DiamondClarity.CLARITY_IF)
        assertEquals("\$15000~\$22350", known.findViewById<TextView>(R.id.tv_estimated_price).text.toString())
        // A known colour and clarity give three labels, against one label for the unsure case
        // below.
        assertEquals(3, known.findViewById<ViewGroup>(R.id.fl_diamond_label).childCount)
        // not sure of either: the table's default span is priced and only the carat is labelled
        val unsure = show(DiamondColor.NotSure, DiamondClarity.NotSure)
        assertEquals(1, unsure.findViewById<ViewGroup>(R.id.fl_diamond_label).childCount)
        assertTrue(unsure.findViewById<TextView>(R.id.tv_estimated_price).text.toString() != "\$15000~\$22350")
    }
}
