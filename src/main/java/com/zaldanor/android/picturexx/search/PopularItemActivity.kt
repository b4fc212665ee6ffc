/*
 * Shows a paged view of popular items, either zodiac or birthstone, whose details are downloaded
 * from a JSON URL passed in the launching intent. doCreateView reads the type and URL, sets up the
 * toolbar, the page listener and the view-model observer, then starts the download and shows
 * progress. When the view model's list is set, the observer rebuilds the tab strip from string,
 * background and color resource arrays. On the next view pass it attaches a pager adapter over
 * twelve fragments, selects the first tab and hides progress. Tab clicks and page swipes both go
 * through clickTab, so the highlighted tab and scroll position follow the current page.
 */
package com.zaldanor.android.picturexx.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.search.fragments.PopularItemInfoFragment
import com.zaldanor.android.picturexx.search.vm.SearchViewModel
import com.zaldanor.base.activity.CommonActivity
import com.zaldanor.base.routers.OpenPopularItemsActivityRequest.PopularItemType
import com.zaldanor.data.events.OpenCoreActivityEvent
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PopularItemActivity : CommonActivity() {

    /**
     * Defaults to zodiac, and doCreateView overwrites it from the intent before any lazy field
     * below is read; those fields capture whatever type holds on first access.
     */
    private var type: PopularItemType = PopularItemType.TYPE_ZODIAC
    private var jsonUrl: String = ""

    private val vm: SearchViewModel by lazy {
        getViewModel(SearchViewModel::class.java)
    }

    /**
     * Tab labels; initView pairs them index by index with backgroundList and textColorList, so all
     * three arrays must have the same length.
     */
    private val tabArray: Array<String> by lazy {
        when (type) {
            PopularItemType.TYPE_ZODIAC -> {
                ResUtils.getStringArray(R.array.zodiac_string_array)
            }
            PopularItemType.TYPE_BIRTHSTONE -> {
                ResUtils.getStringArray(R.array.month_string_array)
            }
        }
    }

    private val pageTitle: String by lazy {
        when (type) {
            PopularItemType.TYPE_ZODIAC -> {
                ResUtils.getString(R.string.text_zodiac_gemsstones)
            }
            PopularItemType.TYPE_BIRTHSTONE -> {
                ResUtils.getString(R.string.text_birthstones)
            }
        }
    }

    private val backgroundList: List<Int> by lazy {
        val backgroundArrayRes = when (type) {
            PopularItemType.TYPE_ZODIAC -> {
                R.array.zodiac_text_background_array
            }
            PopularItemType.TYPE_BIRTHSTONE -> {
                R.array.month_text_background_array
            }
        }
        // Reads each entry as a resource id, with 0 when an entry is not a resource; recycle
        // releases the TypedArray, so it must come after the loop and before the list is returned.
        resources.obtainTypedArray(backgroundArrayRes).let {
            val intArray = IntArray(it.length())
            for (i in 0 until it.length()) {
                intArray[i] = it.getResourceId(i, 0)
            }
            it.recycle()
            intArray.toList()
        }
    }

    /**
     * Holds ids of color state list resources, later passed to getColorStateList, so each tab's
     * text color can change with its selected state.
     */
    private val textColorList: List<Int> by lazy {
        val textColorArrayRes = when (type) {
            PopularItemType.TYPE_ZODIAC -> {
                R.array.zodiac_text_color_array
            }
            PopularItemType.TYPE_BIRTHSTONE -> {
                R.array.month_text_color_array
            }
        }
        resources.obtainTypedArray(textColorArrayRes).let {
            val intArray = IntArray(it.length())
            for (i in 0 until it.length()) {
                intArray[i] = it.getResourceId(i, 0)
            }
            it.recycle()
            intArray.toList()
        }
    }

    /**
     * Exactly twelve pages; getOrNull yields null for any index past the end of the list or when
     * the list is null. The list is built once, on the adapter's first getCount or getItem, from
     * the list value at that moment, so later emissions do not reach these fragments.
     */
    internal val fragments: List<PopularItemInfoFragment> by lazy {
        listOf(
            PopularItemInfoFragment(type, vm.popularItemDetailList.value?.getOrNull(0)),
            PopularItemInfoFragment(type, vm.popularItemDetailList.value?.getOrNull(1)),
            PopularItemInfoFragment(type, vm.popularItemDetailList.value?.getOrNull(2)),
            PopularItemInfoFragment(type, vm.popularItemDetailList.value?.getOrNull(3)),
            PopularItemInfoFragment(type, vm.popularItemDetailList.value?.getOrNull(4)),
            PopularItemInfoFragment(type, vm.popularItemDetailList.value?.getOrNull(5)),
            PopularItemInfoFragment(type, vm.popularItemDetailList.value?.getOrNull(6)),
            PopularItemInfoFragment(type, vm.popularItemDetailList.value?.getOrNull(7)),
            PopularItemInfoFragment(type, vm.popularItemDetailList.value?.getOrNull(8)),
            PopularItemInfoFragment(type, vm.popularItemDetailList.value?.getOrNull(9)),
            PopularItemInfoFragment(type, vm.popularItemDetailList.value?.getOrNull(10)),
            PopularItemInfoFragment(type, vm.popularItemDetailList.value?.getOrNull(11)),
        )
    }

    private val vpPopular: ViewPager by lazy {
        findViewById(R.id.vp_popular)
    }

    private val hsl: HorizontalScrollView by lazy {
        findViewById(R.id.hsl)
    }

    private val llCategory: LinearLayout by lazy {
        findViewById(R.id.ll_category)
    }

    override fun getLogPageName(): String {
        return TAG
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_popular_item
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // A missing extra, or one of another type, falls back to zodiac.
        type = intent?.getSerializableExtra(ARG_TYPE) as? PopularItemType ?: PopularItemType.TYPE_ZODIAC
        jsonUrl = intent?.getStringExtra(ARG_JSON_URL) ?: ""
        if (jsonUrl.isEmpty()) {
            LogUtils.e(TAG, "json url is empty, activity will be finished")
            finish()
        }

        // The observer is registered before the download starts, so the result stored by
        // downloadData is delivered to it.
        initToolBar()
        initListener()
        addSubscriptions()

        downloadData(jsonUrl)
        showProgress()

        logPopularEvent("constellations_shown")

        // Registers this activity so that onCoreActivityOpen receives events.
        registerEventBus()
    }

    private fun initToolBar() {
        // The toolbar is nested inside the app bar; if it is absent, no title or back handling is
        // set.
        val toolbar = findViewById<AppBarLayout>(R.id.navi_bar).findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            toolbar.title = pageTitle
            toolbar.setNavigationIcon(R.drawable.icon_arrow_back_black)
            toolbar.setNavigationOnClickListener {
                logPopularEvent("constellations_back")
                finish()
            }
        }
    }

    private fun initView() {
        // Tabs are built only when the three arrays match in length, for example 12 labels, 12
        // backgrounds and 12 colors; otherwise the strip stays empty while the pager still gets
        // its pages.
        if (tabArray.size == backgroundList.size && backgroundList.size == textColorList.size) {
            tabArray.zip(backgroundList).forEachIndexed { idx, pair ->
                val tab = LayoutInflater.from(this).inflate(R.layout.item_pupolar_stone_tab, null)
                tab?.let {
                    val tabView = it.findViewById<TextView>(R.id.tv_popular_tab)
                    tabView?.let { textView ->
                        textView.text = pair.first
                        textView.setBackgroundResource(pair.second)
                        textView.foreground = ResUtils.getDrawable(R.drawable.ripple_rect_r_x200)
                        textView.setTextColor(resources.getColorStateList(textColorList[idx]))
                    }

                    llCategory.addView(tab)

                    // The click highlights the tab and then switches the page; the page change
                    // also fires onPageSelected, which calls clickTab again with the same index.
                    it.setSingleClickListener {
                        logPopularEvent("constellations_toolbar_click")
                        clickTab(idx)
                        vpPopular.currentItem = idx
                    }
                }
            }
        }
    }

    private fun initListener() {
        vpPopular.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                clickTab(position)
            }
        })
    }

    private fun addSubscriptions() {
        vm.popularItemDetailList.observe(this) {
            // Clearing first keeps repeated emissions from adding a second set of tabs.
            llCategory.removeAllViews()
            initView()
            // Posting defers this work until after layout, so the tabs have their measured x and
            // width when clickTab(0) scrolls the strip.
            vpPopular.post {
                // With this behavior only the visible page is moved to the resumed state; the
                // other pages kept in memory stay started.
                vpPopular.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getCount(): Int {
                        return fragments.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return fragments[position]
                    }
                }
                // Keeps two pages on each side of the current one in memory.
                vpPopular.offscreenPageLimit = 2
                clickTab(0)
                hideProgress()
            }
        }
    }

    private fun clickTab(position: Int) {
        llCategory.children.forEachIndexed { index, view ->
            view.isSelected = index == position

            if (index == position) {
                // scroll so that the selected tab sits in the middle of the screen
                val x = view.x.toInt()
                val targetWidth = view.width
                // Centers the tab on screen: with a 1080 screen width, a tab at x 600 and width
                // 200, dx = 600 - (1080 - 200) / 2 = 160. Tabs near the start give a negative dx.
                val dx = x - (ViewUtils.getScreenWidth() - targetWidth) / 2
                hsl.smoothScrollTo(dx, 0)
            }
        }
    }

    private fun downloadData(jsonUrl: String) {
        // The loaded result is stored in the LiveData, which triggers the observer in
        // addSubscriptions.
        vm.getPopularItemDetailFromJson(lifecycleScope, jsonUrl) {
            vm.popularItemDetailList.value = it
        }
    }

    private fun logPopularEvent(event: String) {
        // Zodiac is logged as 0 and birthstone as 1, under the "type" key.
        val logType = when (type) {
            PopularItemType.TYPE_ZODIAC -> {
                0
            }
            PopularItemType.TYPE_BIRTHSTONE -> {
                1
            }
        }
        logEvent(event, logEventBundleOf("type" to logType))
    }

    /**
     * Any OpenCoreActivityEvent posted while this activity is registered closes it on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoreActivityOpen(event: OpenCoreActivityEvent) {
        finish()
    }

    companion object {
        private const val TAG = "PopularItemActivity"
        private const val ARG_TYPE = "arg_type"
        private const val ARG_JSON_URL = "arg_json_url"

        @JvmStatic
        fun start(type: PopularItemType = PopularItemType.TYPE_ZODIAC, jsonUrl: String) {
            if (jsonUrl.isEmpty()) {
                LogUtils.e("json url is empty")
            } else {
                val intent = Intent(AppContext.peekContext(), PopularItemActivity::class.java)
                intent.putExtra(ARG_TYPE, type)
                intent.putExtra(ARG_JSON_URL, jsonUrl)
                AppContext.peekContext().startActivity(intent)
            }
        }
    }
}
