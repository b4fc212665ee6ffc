/*
 * Shows a three-tab collection board where each tab pages to a CollectionBoardSubFragment for one
 * level. The screen is opened through start. The base activity calls doCreateView, which logs a
 * show event, then wires the toolbar, then the tabs and pager. titles and fragments are parallel
 * lists indexed by pager position, so index i of each describes the same page. Each analytics
 * event carries the current page index as its type.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.picturexx.splash.fragment.collection.CollectionBoardSubFragment
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.utils.app.ResUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

class CollectionBoardActivity : BaseActivity() {

    companion object {
        /**
         * Lets Java callers use CollectionBoardActivity.start without going through the companion
         * object.
         */
        @JvmStatic
        fun start(context: Context?) {
            // A null context is ignored silently, and nothing is launched.
            if (context == null) {
                return
            }
            val startIntent =
                Intent(context, CollectionBoardActivity::class.java)
            context.startActivity(startIntent)
        }
    }

    override fun getLogPageName(): String {
        return "collection_board_page"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collection_board
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // This runs before initViewPager attaches the adapter, so the logged type is the pager's
        // item before any setup.
        logEvent("collectionboard_show", logEventBundleOf("type" to vp.currentItem))
        initToolbar()
        initViewPager()
    }

    private val titles by lazy {
        listOf(
            ResUtils.getString(R.string.collectionboard_novice_text),
            ResUtils.getString(R.string.collectionboard_intermediate_text),
            ResUtils.getString(R.string.collectionboard_experienced_text),
        )
    }
    /**
     * These are created once and then reused by getItem. Their integer arguments 0, 1 and 2 match
     * their positions in titles.
     */
    private val fragments by lazy {
        listOf(
            CollectionBoardSubFragment("collection_level_novice", 0),
            CollectionBoardSubFragment("collection_level_intermediate", 1),
            CollectionBoardSubFragment("collection_level_experienced", 2),
        )
    }
    /**
     * The lazy lookups resolve on first use, so they must not be touched before the layout is
     * inflated.
     */
    private val naviBar by lazy { findViewById<AppBarLayout>(R.id.navi_bar) }
    private val collectionBoardTabs by lazy { findViewById<TabLayout>(R.id.collection_board_tabs) }
    private val vp by lazy { findViewById<ViewPager>(R.id.vp) }


    private fun initToolbar() {
        val toolbar = naviBar.findViewById<Toolbar>(R.id.toolbar)
        toolbar.apply {
            setNavigationIcon(R.drawable.arrow_back_24)
            setNavigationOnClickListener {
                // Logs which page was open when the user leaves, then closes the screen.
                logEvent("collectionboard_close_click", logEventBundleOf("type" to vp.currentItem))
                finish()
            }
            setTitle(R.string.collectionboard_title)

        }
    }

    private fun initViewPager() {
        // This is called before the adapter is set. TabLayout then builds its tabs from the
        // adapter's page titles once the adapter is attached.
        collectionBoardTabs.setupWithViewPager(vp)
        collectionBoardTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is logged as position 0.
                logEvent("collectionboard_tabbar_click", logEventBundleOf("type" to (tab?.position ?: 0)))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //do nothing
            }

        })

        // Only the visible page is moved to RESUMED. Other pages are held at STARTED.
        vp.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                // An out-of-range position falls back to the first fragment instead of throwing.
                return fragments.getOrNull(position) ?: fragments.first()
            }


            override fun getPageTitle(position: Int): CharSequence {
                return titles.getOrNull(position) ?: ""
            }

        }
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs never recreates a fragment's view.
        vp.offscreenPageLimit = 2
    }
}
