/*
 * Hosts a search screen with two pages, collections and history, that share the keyword held in
 * MeViewModel. Text typed into the keyword field is trimmed and written into
 * meViewModel.searchKeyword. The observer on that keyword shows the local-search container only
 * while the keyword is non-empty. Selecting a tab reports its position to the view model, logs an
 * event and recolours the tab label. The screen closes on cancel or when an OpenCoreActivityEvent
 * arrives over EventBus, and it logs its closing on destroy.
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
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.databinding.ItemMeBaseItemLayoutBinding
import com.zaldanor.android.picturexx.splash.fragment.me.MeCollectionsPage
import com.zaldanor.android.picturexx.splash.fragment.me.MeHistoryPage
import com.zaldanor.android.picturexx.splash.vm.main.MeViewModel
import com.zaldanor.android.picturexx.splash.vm.me.MeCollectionsViewModel
import com.zaldanor.android.picturexx.splash.vm.me.MeHistoryViewModel
import com.zaldanor.base.activity.CommonActivity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.data.events.OpenCoreActivityEvent
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManageCollectionsActivity : CommonActivity() {
    companion object {
        /**
         * Launches the screen with no extras from whatever context AppContext.peekContext
         * currently returns.
         */
        fun start() {
            AppContext.peekContext().let { context ->
                context.startActivity(Intent(context, ManageCollectionsActivity::class.java))
            }
        }
    }

    private lateinit var meViewModel: MeViewModel
    private lateinit var collectionsViewModel: MeCollectionsViewModel
    private lateinit var historyViewModel: MeHistoryViewModel

    /**
     * This list must stay in step with fragments: index 0 is collections and index 1 is history.
     * getCount uses this list's size, so the two lists must keep the same length.
     */
    private val titles = listOf(
        ResUtils.getString(R.string.text_collections),
        ResUtils.getString(R.string.text_history)
    )

    /**
     * The list is built once, on the first getItem call, so the adapter gets the same page
     * instances for each position instead of new ones.
     */
    private val fragments by lazy {
        listOf<BaseFragment<ItemMeBaseItemLayoutBinding>>(
            MeCollectionsPage(), // 收藏
            MeHistoryPage() // 记录
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_manage_collections
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        meViewModel = getViewModel(MeViewModel::class.java)
        collectionsViewModel = getViewModel(MeCollectionsViewModel::class.java)
        historyViewModel = getViewModel(MeHistoryViewModel::class.java)
        // A fresh LiveData is installed before addSubscriptions runs, because the observer
        // attaches to whichever instance is set at that moment. Swapping the instance after that
        // call would leave the observer on the old one.
        meViewModel.searchKeyword = MutableLiveData<String>("")
        initToolbar()
        initView()
        registerEventBus()
        addSubscriptions()
        meViewModel.searchKeyword?.value = ""
        // Asks for the keyboard on the keyword field 200 ms later, on the main thread, once
        // doCreateView has returned.
        Handler(Looper.getMainLooper()).postDelayed({
            ViewUtils.showSoftInput(findViewById<TextInputEditText>(R.id.et_keyword))
        }, 200)
        // Forces the first page, collections, and its tab to be the starting selection.
        this.findViewById<ViewPager>(R.id.vp).currentItem = 0
        this.findViewById<TabLayout>(R.id.tabs).selectTab(this.findViewById<TabLayout>(R.id.tabs).getTabAt(0))
    }

    private fun addSubscriptions() {
        meViewModel.searchKeyword?.observe(this) {
           val container = findViewById<LinearLayout>(R.id.ll_search_local_container)
           // Input that is only spaces hides the container because of the trim in
           // afterTextChanged: "  " becomes "", which hides it, while "cat " becomes "cat", which
           // shows it.
           if (it.isNullOrEmpty()) {
               container.visibility = View.GONE
           } else {
               container.visibility = View.VISIBLE
           }

        }

    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.tv_cancel).setSingleClickListener {
            finish()
        }

        findViewById<TextInputEditText>(R.id.et_keyword).apply {
            addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    /** no-op */
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    /** no-op */
                }

                // Every edit writes the trimmed text, so the observer and the pages see the
                // keyword without leading or trailing spaces. Cleared text writes "".
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        meViewModel.searchKeyword?.value = ""
                    } else {
                        meViewModel.searchKeyword?.value = s.toString().trim()
                    }
                }
            })
        }
    }

    private fun initView() {
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.vp))

        // With this behaviour, only the visible page is brought to the resumed state, and the
        // other page stops at started.
        findViewById<ViewPager>(R.id.vp).adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles.getOrNull(position) ?: ""
            }
        }
        // A limit of 2 covers both pages, so neither page is destroyed when the user swipes
        // between them.
        findViewById<ViewPager>(R.id.vp).offscreenPageLimit = 2
        //设置点击事件
        findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            /**
             * 在选项卡的选择已被更改时调用。
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0, so the view model always receives a valid
                // index.
                meViewModel.setCurrentItem(tab?.position ?: 0)
                logEvent("me_search_tab_click", logEventBundleOf("number" to tab?.position))
                val view = tab?.view as? LinearLayout
                // Child index 1 of the tab view is taken to be its label. If the tab layout
                // differs, the safe casts give null and the colour is left unchanged.
                val tabTextView = view?.getChildAt(1) as? AppCompatTextView
                tabTextView?.setTextColor(Color.BLACK)
            }

            /**
             * 在选项卡已从选择中删除时调用。
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.view as? LinearLayout
                val tabTextView = view?.getChildAt(1) as? AppCompatTextView
                tabTextView?.setTextColor(ResUtils.getColor(R.color.LightGray))
            }

            /**
             * 当一个已经被选中的标签被再次选择时调用。
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Repeats the position update and the recolouring on reselection but does not log
                // the click event.
                meViewModel.setCurrentItem(tab?.position ?: 0)
                val view = tab?.view as? LinearLayout
                val tabTextView = view?.getChildAt(1) as? AppCompatTextView
                tabTextView?.setTextColor(Color.BLACK)
            }
        })
    }

    /**
     * Delivered on the main thread once registerEventBus has run in doCreateView. Any
     * OpenCoreActivityEvent posted after that closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoreActivityOpen(openCoreActivityEvent: OpenCoreActivityEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged after the superclass teardown, whether the screen was closed by cancel, by the
        // event or by the system.
        logEvent("me_search_close")
    }
}
