/*
 * Hosts a search screen with three tabbed pages (collections, wishlist, history) driven by one
 * keyword held in ManageArchiveViewModel. Text typed in the keyword field is trimmed and published
 * to that keyword, and an observer shows the local search container only while the keyword is
 * non-empty. doCreateView builds the toolbar and pager before subscribing, then resets the keyword
 * to empty, raises the keyboard after a short delay and selects the first tab. The screen closes
 * on the cancel button or when an OpenCoreActivityEvent arrives over EventBus.
 */
package com.zaldanor.android.picturexx.search

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.search.fragments.ManageCollectionsFragment
import com.zaldanor.android.picturexx.search.fragments.ManageHistoriesFragment
import com.zaldanor.android.picturexx.search.fragments.ManageWishesFragment
import com.zaldanor.android.picturexx.search.vm.ManageArchiveViewModel
import com.zaldanor.base.activity.CommonActivity
import com.zaldanor.data.events.OpenCoreActivityEvent
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManageArchiveActivity : CommonActivity() {

    companion object {
        /**
         * Launches from the context returned by AppContext.peekContext, so callers need not pass
         * one.
         */
        fun start() {
            val intent = Intent(AppContext.peekContext(), ManageArchiveActivity::class.java)
            AppContext.peekContext().startActivity(intent)
        }
    }

    private val archiveViewModel by lazy {
        getViewModel(ManageArchiveViewModel::class.java)
    }

    /**
     * Order must match fragments: titles[i] labels fragments[i], and getCount uses titles.size, so
     * both lists need the same three entries.
     */
    private val titles = listOf(
        ResUtils.getString(R.string.text_collections),
        ResUtils.getString(R.string.text_wishlist),
        ResUtils.getString(R.string.text_history)
    )

    /**
     * Created once, so the adapter hands back these same instances on every getItem call instead
     * of building new ones.
     */
    private val fragments by lazy {
        listOf(ManageCollectionsFragment(),ManageWishesFragment(),ManageHistoriesFragment())
    }

    private val etKeyword by lazy { findViewById<EditText>(R.id.et_keyword) }
    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    private val tabs by lazy { findViewById<TabLayout>(R.id.tabs) }
    private val vp by lazy { findViewById<ViewPager>(R.id.vp) }
    private val llSearchLocalContainer by lazy { findViewById<LinearLayout>(R.id.ll_search_local_container) }

    override fun getLayoutId(): Int {
        return R.layout.activity_manage_archive
    }


    override fun doCreateView(savedInstanceState: Bundle?) {

        // 初始化 Toolbar 区域
        initToolbar()
        // 初始化 View
        initView()

        registerEventBus()
        addSubscriptions()

        // Starting from an empty keyword makes the observer hide llSearchLocalContainer when the
        // screen opens.
        archiveViewModel.keyword.value = ""
        //打开页面需要自动弹出键盘
        Handler(Looper.getMainLooper()).postDelayed({
            ViewUtils.showSoftInput(etKeyword)
        }, 200L)

        vp.currentItem = 0
        tabs.selectTab(tabs.getTabAt(0))
    }

    private fun initToolbar() {
        tvCancel.setSingleClickListener {
            finish()
        }
        etKeyword.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text is trimmed before publishing, so "cat " becomes "cat", and whitespace-only
                // input such as "  " becomes "" and hides the container just like an empty field.
                if(null != s && s.isNotEmpty()) archiveViewModel.keyword?.value = s.toString().trim()
                else archiveViewModel.keyword?.value = ""
            }
        })
    }

    private fun initView() {
        // The tabs take their labels from the adapter's getPageTitle once the adapter below is
        // assigned.
        tabs.setupWithViewPager(vp)
        vp.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = titles.size
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                // An index outside titles gets an empty label instead of throwing.
                return titles.getOrNull(position) ?: ""
            }
        }
        // With three pages, a limit of 2 keeps every fragment alive, so switching tabs does not
        // rebuild them.
        vp.offscreenPageLimit = 2

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Logs the tab index, 0 to 2, under "number".
                logEvent("me_search_tab_click", logEventBundleOf("number" to tab?.position))
                val textView = tab?.view as? LinearLayout
                textView?.let {
                    // Index 1 of the tab's view is taken as its label, which turns black on select
                    // or reselect and LightGray on unselect; any other child type is left
                    // unchanged.
                    val child = textView.getChildAt(1)
                    if (child is AppCompatTextView) {
                        child.setTextColor(Color.BLACK)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                val textView = tab?.view as? LinearLayout
                textView?.let {
                    val child = textView.getChildAt(1)
                    if (child is AppCompatTextView) {
                        child.setTextColor(Color.BLACK)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView = tab?.view as? LinearLayout
                textView?.let {
                    val child = textView.getChildAt(1)
                    if (child is AppCompatTextView) {
                        child.setTextColor(ResUtils.getColor(R.color.LightGray))
                    }
                }
            }

        })
    }

    private fun addSubscriptions() {
        // Bound to this activity's lifecycle, so updates stop when it is destroyed.
        archiveViewModel.keyword.observe(this) { keyword ->
            llSearchLocalContainer.visibility = if (keyword.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logEvent("me_search_close")
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread; this only fires after
     * registerEventBus in doCreateView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onCoreActivityOpen(event: OpenCoreActivityEvent) {
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground, the counterpart of the
        // delayed show in doCreateView.
        ViewUtils.hideSoftInput(this)
    }

}
