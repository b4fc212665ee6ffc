/*
 * Robolectric tests that open the settings, FAQ, about, language, membership, premium center,
 * expert consult and debug screens through the app's own routes and clicks, against a local
 * StandInServer. For each test, setUp starts a new server and points the HOST property at it. It
 * then signs a device in and stores the server's membership in AppViewModel, so the screens start
 * from a free plan. tearDown stops the server and resets the static debug and membership flags
 * that some tests set. A screen is reached by posting a router request from the lazily built host
 * activity, taking the intent Robolectric recorded as started, and building the target activity
 * from it. Steps are separated by idle, or by waitFor where the result, such as a ticket in the
 * server's store, appears only after real time passes.
 */
package com.zaldanor.android.picturexx.settings

import android.app.AlertDialog
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.android.picturexx.HowToReminderActivity
import com.zaldanor.android.picturexx.payment.fragment.PremiumCenterFragment
import com.zaldanor.android.picturexx.payment.fragment.PremiumFragment
import com.zaldanor.android.picturexx.settings.fragment.managemembership.MembershipManageEmailInputFragment
import com.zaldanor.android.picturexx.settings.dialog.ExpertConsultQuitConfirmDialog
import com.zaldanor.android.picturexx.settings.fragment.setting.AboutFragment
import com.zaldanor.android.picturexx.settings.fragment.setting.ExpertConsultFragment
import com.zaldanor.android.picturexx.settings.fragment.setting.FAQAndHelpFragment
import com.zaldanor.android.picturexx.settings.fragment.setting.SettingFragment
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.dialog.CustomProgressDialog
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.routers.OpenManageMembershipActivityRequest
import com.zaldanor.base.routers.OpenPremiumCenterFragmentRequest
import com.zaldanor.base.routers.OpenSettingActivityRequest
import com.zaldanor.base.routers.OpenVipSupportFragmentRequest
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.mirivex.generatedAPI.api.enums.ManagerSubscriptionPageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer
import java.io.File
import java.time.Duration
import java.util.Locale

/** Settings, FAQ, membership, premium center, expert consult and reminders, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    /**
     * A new server for each test; its store is where the tests look for the tickets the screens
     * send.
     */
    private lateinit var server: StandInServer
    /**
     * A getter, so each use asks ApplicationProvider for the current test's application.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = StandInServer().start()
        // Set before the first message is sent, so the login and membership calls below go to this
        // test's server.
        System.setProperty("HOST", server.url)
        // Signs the device in before the membership is fetched, in the same order the app uses at
        // start.
        BaseRepository.getAppServer().sendMessageBlocking(LoginOrCreateMessage("device-data", LanguageCode.English, "US", null))
        // as the app does at start: the server's word on the membership
        AppViewModel.getInstance().updateUserVipInfo(BaseRepository.getAppServer().sendMessageBlocking(GetVipCardMessage()).data!!.vipInfo)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("HOST")
        // Both flags are static and outlive the test; without this reset, a later test's
        // SettingFragment would show the testing options, or the membership route would open the
        // PAGE2 flow.
        AppViewModel.isDebugMode = false
        AppViewModel.membershipManageType = ManagerSubscriptionPageType.NONE
    }

    /**
     * Moves the main looper's clock 700 ms ahead and runs everything that falls due, so posted
     * navigation and dialog work is finished before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

    /**
     * Polls for up to 10 s of real time. Each pass runs 50 ms of looper time, checks done, and
     * sleeps 10 ms. On timeout it throws an AssertionError that names what was awaited, so a hang
     * becomes a failure.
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

    private fun FragmentActivity.currentPage(): Fragment {
        // Takes the first NavHostFragment among the activity's fragments and throws
        // NoSuchElementException if there is none; the nav host's primary navigation fragment is
        // the destination currently on top.
        val host = supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The page in front (the Me page in the app) that the routes start their screens from. */
    private val host: FragmentActivity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    private fun openSettings(): SettingActivity {
        // Reading host forces the lazy activity into existence, so the route has an activity to
        // start SettingActivity from.
        host
        OpenSettingActivityRequest().post()
        // nextStartedActivity removes the recorded intent, so a second call returns the next
        // start, if any.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    @Test
    fun settingsShowTheFreePlanAndOpenFaqAndAbout() {
        val activity = openSettings()
        val page = activity.currentPage() as SettingFragment
        val vipRow = page.requireView().findViewById<View>(R.id.vip_support_item)
        assertTrue(vipRow.findViewById<TextView>(R.id.tv_subtitle).text.endsWith("Free"))
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.membership_manage_item).visibility)
        // Hidden because isDebugMode is false here; the debug tests set it to true before opening
        // the screen.
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.testing_options).visibility)

        page.requireView().findViewById<View>(R.id.faq_item).performClick()
        idle()
        val faq = activity.currentPage() as FAQAndHelpFragment
        val list = faq.requireView().findViewById<RecyclerView>(R.id.list)
        // Reads the adapter's data rather than the laid-out rows, so all 9 entries count
        // regardless of how many fit on screen.
        val rows = (list.adapter as com.zaldanor.android.picturexx.settings.adapter.FaqAndHelpAdapter).data
        assertEquals("Identification", rows.first().item)
        assertEquals(9, rows.size)

        // Back pops the FAQ destination and returns to SettingFragment, whose fresh view is looked
        // up again on the next line.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        (activity.currentPage() as SettingFragment).requireView().findViewById<View>(R.id.about_item).performClick()
        idle()
        val about = activity.currentPage() as AboutFragment
        // The about page is expected to end its version text with a space followed by the app's
        // version name.
        assertTrue(about.requireView().findViewById<TextView>(R.id.tv_version).text.endsWith(" " + com.zaldanor.android.core.app.AppContext.getVersionName()))
    }
    @Test
    fun choosingALanguageSwitchesTheAppTexts() {
        val activity = openSettings()
        (activity.currentPage() as SettingFragment).requireView().findViewById<View>(R.id.language_setting_item).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The third choice in the language dialog is expected to switch the app to French, as the
        // assertions below require.
        shadowOf(dialog).clickOnItem(2)
        idle()
        try {
            assertEquals("fr", LocaleManager.getInstance().language)
            assertEquals(LanguageCode.French, AppViewModel.getInstance().languageCode)
            // Changing the language finishes the settings screen, so the French title can only be
            // checked on a newly opened one.
            assertTrue(activity.isFinishing)
            val again = openSettings()
            val toolbar = (again.currentPage() as SettingFragment).requireView()
                .findViewById<androidx.appcompat.widget.Toolbar>(R.id.navi_bar)
            assertEquals("Réglages", toolbar.title.toString())
        } finally {
            LocaleManager.getInstance().setNewLocale(app, Locale.ENGLISH)
            AppViewModel.getInstance().updateLocale()
        }
    }
    @Test
    fun debugItemsShowInDebugModeAndOpenTheReminderGuide() {
        // Must be set before openSettings, since SettingFragment decides at creation whether to
        // show its testing options.
        AppViewModel.isDebugMode = true
        val activity = openSettings()
        val page = activity.currentPage() as SettingFragment
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.testing_options).visibility)
        page.requireView().findViewById<View>(R.id.setting_open_how_to_reminder_activity).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HowToReminderActivity::class.java.name, intent.component!!.className)
        // Builds the guide from the intent the debug item started, and checks that its layout
        // contains compose_view.
        val guide = Robolectric.buildActivity(HowToReminderActivity::class.java, intent).setup().get()
        assertTrue(guide.findViewById<View>(com.zaldanor.android.picturexx.R.id.compose_view) != null)
        // the debug tool switch turns the debug tool on and off
        val debugTool = page.requireView().findViewById<android.widget.CompoundButton>(R.id.enable_debug_tool)
        // Setting isChecked runs the switch's listener, which is expected to flip the static
        // DebugTool.isEnabled each way.
        debugTool.isChecked = true
        assertTrue(com.zaldanor.android.debugtool.DebugTool.isEnabled)
        debugTool.isChecked = false
        assertFalse(com.zaldanor.android.debugtool.DebugTool.isEnabled)
    }

    @Test
    fun trialNotificationItemSchedulesTheReminderWhoseTapOpensThePushPage() {
        // The trial notification item is one of the debug-only testing options.
        AppViewModel.isDebugMode = true
        val activity = openSettings()
        (activity.currentPage() as SettingFragment).requireView().findViewById<View>(R.id.setting_send_trial_notification).performClick()
        // a one-day trial: the reminder is due now
        val alarm = shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).nextScheduledAlarm!!
        assertTrue(alarm.triggerAtTime <= System.currentTimeMillis())
        // Sends the alarm's PendingIntent directly, as if the alarm had gone off; idle then lets
        // the delivered broadcast run and post its notification.
        alarm.operation!!.send()
        idle()
        // single() requires exactly one notification, so duplicates or none fail the test.
        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent wrapped by the notification's tap PendingIntent; it must
        // target PushActivity with the trial-reminder push type.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(com.zaldanor.android.picturexx.PushActivity::class.java.name, tap.component!!.className)
        assertEquals(com.zaldanor.android.picturexx.push.PushManager.PUSH_TYPE_TRIAL_REMINDER, tap.getIntExtra(com.zaldanor.android.picturexx.PushActivity.ARG_PUSH_TYPE, -1))
    }

    @Test
    fun ratingDialogFromTheDebugItemShowsItsChoicesAndStaysOnBack() {
        AppViewModel.isDebugMode = true
        val activity = openSettings()
        (activity.currentPage() as SettingFragment).requireView().findViewById<View>(R.id.setting_open_custom_rating_dialog).performClick()
        idle()
        // The rating dialog is a DialogFragment found by its tag on the settings activity's
        // fragment manager.
        val rating = activity.supportFragmentManager.findFragmentByTag("dialog_request_rating") as androidx.fragment.app.DialogFragment
        assertEquals("Accept and rate", rating.requireView().findViewById<TextView>(R.id.tv_go_to_rate).text.toString())
        // A positive width shows that the close icon was actually laid out, not merely present in
        // the layout.
        assertTrue(rating.requireView().findViewById<View>(R.id.iv_close).width > 0)
        // The back press goes to the dialog itself; the dialog is still expected to be showing
        // afterwards.
        rating.requireDialog().onBackPressed()
        idle()
        assertTrue(rating.requireDialog().isShowing)
    }

    @Test
    fun membershipCancellationIsSentToTheServerAsATicket() {
        // Chooses the PAGE2 flow before the route is posted; tearDown resets it to NONE.
        AppViewModel.membershipManageType = ManagerSubscriptionPageType.PAGE2
        host
        OpenManageMembershipActivityRequest("setting_manage_membership").post()
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(MembershipManageActivity::class.java, intent).setup().get()
        // The end-plan button on the first membership page leads to the email input page.
        activity.currentPage().requireView().findViewById<View>(R.id.tv_end_plan_btn).performClick()
        idle()
        val input = activity.currentPage() as MembershipManageEmailInputFragment
        input.requireView().findViewById<EditText>(R.id.et_email).setText("rock@example.com")
        input.requireView().findViewById<View>(R.id.tv_submit).performClick()
        // The ticket reaches the server only after real time passes, so this polls the server's
        // store instead of just idling.
        waitFor("ticket") { server.store.tickets.isNotEmpty() }
        val ticket = server.store.tickets.single()
        assertEquals("rock@example.com", ticket.get("email").asString)
        // Matches the cancel_at_eighth_day tag anywhere in the ticket's JSON, not a particular
        // field.
        assertTrue(ticket.toString().contains("cancel_at_eighth_day"))
        // The got-it dialog is expected only after the submission, so its appearance is polled as
        // well.
        waitFor("got-it dialog") { activity.supportFragmentManager.findFragmentByTag("membership_manage_got_it_dialog") != null }
    }

    @Test
    fun premiumCenterListsThePrivilegesWithoutMembershipLinkForAFreeUser() {
        host
        OpenPremiumCenterFragmentRequest("setting_my_premium_service").post()
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // ContainerActivity holds the page directly, without a nav host, so the page is found
        // among its top-level fragments.
        val page = activity.supportFragmentManager.fragments.first { it is PremiumCenterFragment }
        val rv = page.requireView().findViewById<RecyclerView>(com.zaldanor.android.picturexx.payment.R.id.rv)
        // header, five privilege cards, footer
        assertEquals(7, rv.adapter!!.itemCount)
    }

    /** Opens the expert consult page online with a question, an address and [photo] filled in. */
    private fun openFilledExpertConsult(photo: File): View {
        // Marks the active network as having internet, so the consult page sees itself as online
        // when it checks connectivity.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The photo's URI is passed when the page is started; the page is then built from the
        // intent that host recorded.
        ExpertConsultFragment.start(host, Uri.fromFile(photo))
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.fragments.first { it is ExpertConsultFragment }.requireView()
        page.findViewById<EditText>(R.id.et_email).setText("rock@example.com")
        page.findViewById<EditText>(R.id.et_description).setText("Is this a meteorite?")
        return page
    }

    @Test
    fun expertConsultSendsTheQuestionWithItsPhotoAsATicket() {
        // A 64-byte file holding the bytes 0 to 63 serves as the photo.
        val photo = File(app.cacheDir, "rock.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val page = openFilledExpertConsult(photo)
        page.findViewById<View>(R.id.tv_consult_send).performClick()
        waitFor("ticket") { server.store.tickets.isNotEmpty() }
        val ticket = server.store.tickets.single()
        assertEquals("Is this a meteorite?", ticket.get("content").asString)
        assertEquals("rock@example.com", ticket.get("email").asString)
        // JSON escapes slashes as \/, so they are restored before the images field is checked for
        // a /s3/support/ path; the ticket's text is the assertion message on failure.
        assertTrue(ticket.toString(), ticket.get("images").asString.replace("\\/", "/").contains("/s3/support/"))
    }

    @Test
    fun expertConsultShowsTheFailureWhenItsPhotoCannotBeUploaded() {
        val photo = File(app.cacheDir, "rock.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val page = openFilledExpertConsult(photo)
        // the photo is gone by the time the question is sent
        photo.delete()
        page.findViewById<View>(R.id.tv_consult_send).performClick()
        // Polls until the latest dialog is something other than the progress dialog, which is the
        // failure message.
        waitFor("failure shown") { ShadowDialog.getLatestDialog()?.let { it !is CustomProgressDialog } == true }
        val shown = ShadowDialog.getLatestDialog()
        // The failure dialog's content view is expected to hold a single TextView with
        // text_failed.
        assertEquals(page.context.getString(R.string.text_failed), (shown.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.toString())
        // The progress dialog must have been dismissed and must not be left showing behind the
        // failure message.
        assertFalse(ShadowDialog.getShownDialogs().any { it is CustomProgressDialog && it.isShowing })
        // A failed photo means no ticket is sent.
        assertTrue(server.store.tickets.isEmpty())
    }

    @Test
    fun quitConfirmationIsStillShownAfterTheScreenIsRecreated() {
        val photo = File(app.cacheDir, "rock.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        ExpertConsultFragment.start(host, Uri.fromFile(photo))
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // Back on the filled-in consult page opens the quit confirmation instead of leaving.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        // recreate tears the activity down and rebuilds it from saved state, as after a rotation;
        // the dialog has to come back through the fragment manager.
        controller.recreate()
        idle()
        val page = controller.get().supportFragmentManager.fragments.first { it is ExpertConsultFragment }
        // The dialog lives in the consult page's child fragment manager, under its tag.
        assertTrue(page.childFragmentManager.findFragmentByTag("expert_consult_quit_confirm_dialog") is ExpertConsultQuitConfirmDialog)
    }

    @Test
    fun vipSupportRouteOpensTheSupportPage() {
        host
        // The VIP support route opens the same ExpertConsultFragment page that the consult tests
        // use.
        OpenVipSupportFragmentRequest().post()
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ExpertConsultFragment })
    }

    @Test
    fun premiumTourOpensFromTheDebugItemAndSkips() {
        AppViewModel.isDebugMode = true
        val activity = openSettings()
        (activity.currentPage() as SettingFragment).requireView().findViewById<View>(R.id.setting_open_premium_welcome).performClick()
        val tour = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The tour screen hosts PremiumFragment directly inside a ContainerActivity.
        val page = tour.supportFragmentManager.fragments.first { it is PremiumFragment } as PremiumFragment
        // five privilege pages and the start page, one dot each
        assertEquals(6, page.binding.rv.adapter!!.itemCount)
        assertEquals(6, page.binding.countView.childCount)
        // The first dot starts selected, matching the first page.
        assertTrue(page.binding.countView.getChildAt(0).isSelected)
        page.binding.tvSkip.performClick()
        // Skip finishes the whole tour activity.
        assertTrue(tour.isFinishing)
    }
}
