/*
 * Hosts the app's main screen: a two-page tab pager driven by a bottom menu bar, plus back-press
 * handling, a forced-update check, a daily-capped billing prompt and deep-link dispatch. Setup
 * runs in doCreateView in a fixed order, and a forced update stops it before the billing prompt
 * and deep link. The billing page opens with request code 20, and its result hides the loading
 * cover and may show a one-time camera guide. Tab changes all go through switchFragment, which
 * keeps currentFragmentIndex, the pager and the menu highlight in step and resets the back-press
 * timer.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.dialog.ForceUpdateDialog
import com.zaldanor.android.picturexx.splash.dialog.MainCapGuideDialog
import com.zaldanor.android.picturexx.splash.tabs.HomeFragment
import com.zaldanor.android.picturexx.splash.tabs.MeFragment
import com.zaldanor.android.picturexx.splash.widget.CommonMenuBar
import com.zaldanor.base.activity.CommonActivity
import com.zaldanor.base.fragment.WebViewFragment
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.utils.BillingActivityUtils
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.abtest.AbTestUtil
import com.zaldanor.data.events.ChangeLanguageEvent
import com.zaldanor.data.events.IdentifyItemEvent
import com.zaldanor.data.events.RefreshMePageEvent
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

import org.greenrobot.eventbus.ThreadMode

class MainActivity : CommonActivity(), CommonMenuBar.OnClickView {
    /**
     * 记录点击返回键的时间，2s 内连续点击关闭
     */
    private var firstClickBackTs = 0L

    /**
     * 记录当前 tab 所在位置
     */
    private var currentFragmentIndex = 0

    /**
     * onResume reopens the core screen only when this flag and onPauseAfterActivityResult are both
     * true, and then clears both.
     */
    private var onActivityResultFromBilling = false
    private var onPauseAfterActivityResult = false

    /**
     * Created once per activity instance, and the pager adapter serves its pages from this list.
     */
    private val fragmentList: List<Fragment> by lazy {
        listOf(HomeFragment(), MeFragment())
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * These lazy lookups cache the first findViewById result, so they must first be read after the
     * content view is set.
     */
    private val menuBar: CommonMenuBar by lazy {
        findViewById(R.id.menuBar)
    }

    private val viewPager: ViewPager2 by lazy {
        findViewById(R.id.viewPager)
    }

    private val camera: AppCompatImageView by lazy {
        findViewById(R.id.camera)
    }

    private val progressBarContainer: ViewGroup by lazy {
        findViewById(R.id.progress_bar_container)
    }

    private val exitOnBackPressedCallback: OnBackPressedCallback = (object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling this callback first means hasEnabledCallbacks reports only other
            // callbacks, and the re-dispatch below cannot come back into this one.
            isEnabled = false
            if (onBackPressedDispatcher.hasEnabledCallbacks()) {
                firstClickBackTs = 0
                onBackPressedDispatcher.onBackPressed()
            } else {
                // With no other handler, back on a non-home tab returns to home; on home, a second
                // press within 2000 ms finishes the activity.
                if (currentFragmentIndex != 0) {
                    firstClickBackTs = 0
                    switchFragment(0)
                } else {
                    val nowTs = System.currentTimeMillis()
                    // Example: a press at 10000 shows the toast and stores 10000; a press at 11500
                    // (1500 ms later) finishes; a press at 12500 instead shows the toast again.
                    if ((nowTs - firstClickBackTs) > 2000L) {
                        ToastUtils.showShort(R.string.text_continue_tap_to_close_app)
                        firstClickBackTs = nowTs
                    } else {
                        finish()
                    }
                }
            }
            isEnabled = true
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, exitOnBackPressedCallback)
        AppViewModel.isMainActivityRunning = true
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        selectMenu(0)
        menuBar.setOnClickView(this)
        initViewPager()
        registerEventBus()
        // Only a true result stops setup here; false or null lets the billing check and deep link
        // run.
        if (checkUpdate() == true) {
            return
        }
        val isLanguageChanged =
                intent.getBooleanExtra(EXTRA_LANGUAGE_CHANGED, false)
        // The persisted flag shows the loading cover at most once per install, on the first run
        // that reaches this point.
        if (!PersistData.get(KEY_HAS_SHOW_LOADING_COVER, false)) {
            PersistData.set(KEY_HAS_SHOW_LOADING_COVER, true)
            progressBarContainer.isVisible = true
        }
        // checkToBillingPage runs first even after a language change. The cover stays up only when
        // billing opened, to be hidden in onActivityResult, or when the activity was restarted for
        // a language change.
        if (!checkToBillingPage() && !isLanguageChanged) {
            progressBarContainer.isVisible = false
            LogUtils.e("doCreateView", "checkToBillingPage")
        }
        handleDeepLink(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        intent?.data?.let { uri ->
            dispatchDeepLinkUri(uri)
        }
    }

    private fun dispatchDeepLinkUri(uri: Uri) {
        val pathSegments = uri.pathSegments
        // Only a last path segment of "openwebview" with a non-empty url query parameter opens a
        // page; every other URI is ignored.
        if (pathSegments.lastOrNull() == "openwebview") {
            val url = uri.getQueryParameter("url")
            if (url.isNullOrEmpty()) {
                return
            }
            WebViewFragment.open(this, url, "")
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // The flags must be set in order: onPause sets the second only while the first is
            // true.
            if (onActivityResultFromBilling && onPauseAfterActivityResult) {
                onPauseAfterActivityResult = false
                onActivityResultFromBilling = false
                AbTestUtil.setToDetainFromStart(false)
                OpenCoreActivityRequest("main_activity").post()
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (onActivityResultFromBilling) {
            onPauseAfterActivityResult = true
        }
    }

    override fun onMenuClick(menu: Int) {
        // Indices 0–3 are logged under a tab key, 4 is logged below with its own bundle, and any
        // other index logs nothing.
        val eventKey = when (menu) {
            0 -> {
                "tabbar_home"
            }
            1 -> {
                "tabbar_explore"
            }
            2 -> {
                "tabbar_community"
            }
            3 -> {
                "tabbar_me"
            }
            else -> {
                null
            }
        }
        eventKey?.let(::logEvent)
        when (menu) {
            // The camera entry opens the core screen instead of switching pages, so the current
            // tab and menu highlight stay unchanged.
            4 -> {
                logEvent("tabbar_camera", logEventBundleOf("integer1" to 0))
                OpenCoreActivityRequest("camera_tab").post()
            }
            else -> {
                switchFragment(menu)
            }
        }
    }

    private fun switchFragment(index: Int) {
        // The back timer resets only on a real tab change, but selectMenu always runs, so the
        // highlight is applied again even for the current tab.
        if (index != currentFragmentIndex) {
            firstClickBackTs = 0L
            viewPager.setCurrentItem(index, false)
            currentFragmentIndex = index
        }
        selectMenu(index)
    }

    private fun selectMenu(index: Int) {
        menuBar.showMenu(index)
    }

    private fun initViewPager() {
        // Swiping is off, so pages change only through switchFragment.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // An out-of-range position falls back to the first page instead of throwing.
                return fragmentList.getOrNull(position) ?: fragmentList.first()
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        // The limit is higher than the two pages, so both stay created while the user switches
        // tabs.
        viewPager.offscreenPageLimit = 3
    }

    private fun checkUpdate(): Boolean? {
        // Debug build types never force an update. Otherwise the value is null when clientConfig
        // or autoUpdate is missing.
        val forceUpdate: Boolean? = if (!AppViewModel.isUsingDebugBuildType()) {
            AppViewModel.getInstance().clientConfig?.autoUpdate?.forceUpdate
        } else {
            false
        }
        LogUtils.d(TAG, "forceUpdate: $forceUpdate")
        if (forceUpdate == true) {
            ForceUpdateDialog().setForced(true).show(
                supportFragmentManager, "force_update_dialog"
            )
        }
        return forceUpdate
    }

    /**
     * Returns true only when it opened the billing page. Callers then leave the loading cover
     * visible until the result arrives.
     */
    private fun checkToBillingPage(): Boolean {
        // 打开当前页面引导付费，
        // 显示前检查当前用户是否付费，付费就不显示
        if (!AppViewModel.isVip()) {
            val latestBillingOpeningTime = BillingActivityUtils.getLastBillingOpeningTime()
            var billingOpenedTimesToday = BillingActivityUtils.getBillingOpenedTimesToday()
            // Example: two openings already today gives count 2, so this returns false. On a new
            // day the count resets to 0, and this call stores 1.
            if (DateUtils.isToday(latestBillingOpeningTime)) {
                if (billingOpenedTimesToday >= 2) {
                    return false
                }
            } else {
                billingOpenedTimesToday = 0
                BillingActivityUtils.setBillingOpenedTimesToday(billingOpenedTimesToday)
            }
            // 每日引导付费页面最多打开两次
            BillingActivityUtils.setLatestBillingOpeningTime(System.currentTimeMillis())
            BillingActivityUtils.setBillingOpenedTimesToday(++billingOpenedTimesToday)
            // Request code 20 is the value onActivityResult checks to recognise the return from
            // billing.
            OpenBillingActivityRequest("start", 20).toResult()
            return true
        }
        return false
    }

    private fun showCaptureGuideDialog() {
        // Posting defers the dialog until the view has been laid out, so camera.height holds a
        // measured size.
        menuBar.findViewById<AppCompatImageView>(R.id.camera).post {
            MainCapGuideDialog(camera.height).show(
                supportFragmentManager, "main_cap_guide_dialog"
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20) {
            LogUtils.e("returning from billing")
            progressBarContainer.isVisible = false
            try {
                // The persisted key makes the guide show at most once per install. Failures are
                // swallowed and are logged only in debug mode.
                val isFirstToPost = !PersistData.get("key_has_shown_main_cap_guide", false)
                if (isFirstToPost) {
                    PersistData.set("key_has_shown_main_cap_guide", true)
                    showCaptureGuideDialog()
                }
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onIdentifyItemEvent(identifyItemEvent: IdentifyItemEvent) {
        switchFragment(3)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMePageEvent(event: RefreshMePageEvent) {
        switchFragment(3)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeLanguageEvent(event: ChangeLanguageEvent) {
        // The flag travels in the reused intent, so the new instance does not hide the loading
        // cover in doCreateView.
        intent.putExtra(EXTRA_LANGUAGE_CHANGED, true)
        finish()
        startActivity(intent)
    }

    companion object {
        private const val TAG = "MainActivity"
        private const val KEY_HAS_SHOW_LOADING_COVER = "key_has_show_loading_cover"
        const val EXTRA_FROM_LOGIN_POLICY = "EXTRA_FROM_LOGIN_POLICY"
        private const val EXTRA_LANGUAGE_CHANGED = "extra_language_changed"
    }
}
