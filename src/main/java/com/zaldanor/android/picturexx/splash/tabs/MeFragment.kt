/*
 * Runs the "Me" tab: it shows the user's avatar and nickname, routes taps to account, profile,
 * premium, share, settings and search screens by posting request objects, and hosts three pages in
 * a ViewPager whose custom tabs show per-page item counts. doCreateView builds the views,
 * listeners, pager and observers in that order, then resets the sort type and selects the first
 * tab. The sort button opens a popup built from paired resource arrays, and a chosen entry writes
 * vm.sortType on MeViewModel. Once registerEventBus has run in onStart, a RefreshMePageEvent moves
 * the pager to a clamped page index.
 */
package com.zaldanor.android.picturexx.splash.tabs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bumptech.glide.Glide
import com.component.generatedAPI.kotlinAPI.user.GetUserMessage
import com.component.generatedAPI.kotlinAPI.user.User
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentMeBinding
import com.zaldanor.android.picturexx.splash.fragment.me.MeCollectionsPage
import com.zaldanor.android.picturexx.splash.fragment.me.MeHistoryPage
import com.zaldanor.android.picturexx.splash.fragment.me.MeWishListPage
import com.zaldanor.android.picturexx.splash.vm.main.MeViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenAccountActivityRequest
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.routers.OpenManageArchiveActivityRequest
import com.zaldanor.base.routers.OpenPremiumCenterFragmentRequest
import com.zaldanor.base.routers.OpenProfileFragmentRequest
import com.zaldanor.base.routers.OpenSettingActivityRequest
import com.zaldanor.base.share.ShareUtil
import com.zaldanor.base.utils.StatusBarUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.database.DBManager
import com.zaldanor.data.events.RefreshMePageEvent
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.max
import kotlin.math.min

class MeFragment : BaseFragment<FragmentMeBinding>() {

    companion object {
        private const val TAG = "MeFragment"

        /**
         * Order must match fragments and the fixed tab indexes used below: 0 collections, 1
         * wishlist, 2 history.
         */
        private val titles = mutableListOf(
            R.string.me_tab_collection,
            R.string.text_wishlist,
            R.string.text_history
        )
    }


    /**
     * Resolved on first use through BaseFragment's getSharedViewModel; this fragment writes its
     * sortType and currentItem.
     */
    private val vm by lazy {
        getSharedViewModel(MeViewModel::class.java)
    }

    /**
     * Created once per fragment instance; the adapter hands out these same objects by position.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(MeCollectionsPage(), MeWishListPage(), MeHistoryPage())
    }

    override fun getLayoutId(): Int = R.layout.fragment_me

    /**
     * Registers with the event bus each time the fragment starts, so onRefreshMePage can receive
     * events.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus()
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("me")

        // initViewPager must come before addSubscriptions, because the count observers find their
        // tabs with getTabAt and get null until the tabs are added.
        initView()
        initListener()
        initViewPager()
        addSubscriptions()

        // The first added tab is already selected before the listener exists, so it was never
        // recolored. Selecting it again fires onTabReselected, which colors it as selected.
        vm.sortType.value = MeViewModel.SortType.SORT_BY_RECENTLY_ADDED
        binding.meVp.currentItem = 0
        binding.meTabs.selectTab(binding.meTabs.getTabAt(0))
    }

    private fun initView() {
        // Adds the status bar height to the existing top padding so the app bar content sits below
        // the status bar; left, right and bottom padding become zero.
        binding.appBarLayout.setPadding(
            0,
            binding.appBarLayout.paddingTop + StatusBarUtil.getStatusBarHeight(),
            0,
            0
        )
    }

    private fun initListener() {
        // Avatar and nickname taps share one rule: guests go to the account screen and signed-in
        // users go to their profile.
        binding.icMeAvatar.root.setSingleClickListener {
            if (AppViewModel.instance.isUserGuest) {
                logEvent("me_account");
                OpenAccountActivityRequest().post()
            } else {
                logEvent("me_profile");
                OpenProfileFragmentRequest().post()
            }
        }
        binding.llNicknameContainer.setSingleClickListener {
            if (AppViewModel.instance.isUserGuest) {
                logEvent("me_account");
                OpenAccountActivityRequest().post()
            } else {
                logEvent("me_profile");
                OpenProfileFragmentRequest().post()
            }
        }
        // VIP users open the premium center; everyone else opens billing.
        binding.ivMeVipSupport.setSingleClickListener {
            if (AppViewModel.isVip) {
                logEvent("me_premium_center", bundleOf("type" to if (AppViewModel.isVip) "Vip" else "NoVip"))
                OpenPremiumCenterFragmentRequest("me_premium_service").post()
            } else {
                logEvent("me_subscribe")
                OpenBillingActivityRequest("personal_center").post()
            }
        }
        binding.ivMeShare.setSingleClickListener {
            logEvent("me_share")
            ShareUtil.shareAPP(context)
        }
        binding.ivMeSettings.setSingleClickListener {
            logEvent("me_settings")
            OpenSettingActivityRequest().post()
        }
        binding.tvMeSearch.setSingleClickListener {
            logEvent("me_search")
            OpenManageArchiveActivityRequest().post()
        }

        binding.ivMeSort.setSingleClickListener { v ->
            logEvent("me_sort", logEventBundleOf("number" to binding.meVp.currentItem))
            // Picks the sort menu by page: collections use set 1, while wishlist and history share
            // set 2; any other index shows no menu.
            when (binding.meVp.currentItem) {
                0 -> { // collections
                    showSortOptionDialog(
                        stringArray = R.array.sort_menu_string_1,
                        idArray = R.array.sort_menu_id_1,
                        anchorView = v
                    )
                }
                1 -> { // wishlist
                    showSortOptionDialog(
                        stringArray = R.array.sort_menu_string_2,
                        idArray = R.array.sort_menu_id_2,
                        anchorView = v
                    )
                }
                2 -> { // history
                    showSortOptionDialog(
                        stringArray = R.array.sort_menu_string_2,
                        idArray = R.array.sort_menu_id_2,
                        anchorView = v
                    )
                }
            }
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and the
     * others stop at STARTED.
     */
    private inner class Adapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    private val viewPagerAdapter: Adapter by lazy {
        Adapter(childFragmentManager)
    }

    private fun initViewPager() {
        binding.meVp.adapter = viewPagerAdapter
        // A limit of 3 covers all three pages, so none of them is destroyed while swiping.
        binding.meVp.offscreenPageLimit = 3
        // setupWithViewPager fills the tabs from the adapter's page titles, and this adapter
        // defines none. removeAllTabs clears them so the custom title/count tabs below replace
        // them.
        binding.meTabs.setupWithViewPager(binding.meVp)
        binding.meTabs.removeAllTabs()

        titles.forEach { title ->
            val tab = binding.meTabs.newTab()

            // Inflated without a parent; the tab supplies its layout once the view is set as
            // customView.
            val view = LayoutInflater.from(context).inflate(R.layout.item_me_tab_layout, null)
            view?.findViewById<TextView>(R.id.tv_me_tab_category)?.run {
                setText(title)
            }
            tab.customView = view
            binding.meTabs.addTab(tab)
        }
        binding.meTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Records the position too, so reselecting keeps vm.currentItem in step even when
                // onTabSelected does not fire.
                vm.currentItem = tab?.position ?: 0
                updateTabView(tab, true)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                vm.currentItem = tab?.position ?: 0
                logEvent(
                    "me_tab_click",
                    logEventBundleOf("number" to (tab?.position ?: 0))
                )
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            /**
             * Colors the category and count texts of the tab's custom view by selection state.
             */
            private fun updateTabView(tab: TabLayout.Tab?, isSelected: Boolean) {
                val color = ResUtils.getColor(if (isSelected) R.color.Black else R.color.LightGray)
                tab?.customView?.run {
                    findViewById<TextView>(R.id.tv_me_tab_category)?.setTextColor(color)
                    findViewById<TextView>(R.id.tv_me_tab_count)?.setTextColor(color)
                }
            }
        })

    }

    private fun addSubscriptions() {
        // Null users are ignored, so the header keeps its last content.
        AppViewModel.instance.user.observe(viewLifecycleOwner) { user ->
            if (user == null) {
                return@observe
            }
            updateLayout(user)
        }

        // updateLayout reads AppViewModel.isVip, so a VIP change redraws the header with the last
        // known user.
        AppViewModel.instance.vipInfo.observe(viewLifecycleOwner) {
            AppViewModel.instance.user.value?.let {
                updateLayout(it)
            }
        }

        vm.getObservable(GetUserMessage::class.java).observe(viewLifecycleOwner) {
            // super.success runs first, then a null payload is dropped before the header is
            // updated from the returned user.
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetUserMessage>() {
                override fun success(data: GetUserMessage?) {
                    super.success(data)
                    data ?: return
                    LogUtils.d("GetUserMessage Requested Successfully!")
                    updateLayout(data.user)
                }
            })
        }

        // Each DAO count feeds one tab: simple items go to tab 2 (history), wishes to tab 1 and
        // collections to tab 0. A null count is shown as "0".
        DBManager.getSimpleItemDao().count.observe(viewLifecycleOwner) {
            binding.meTabs.getTabAt(2)?.customView?.run {
                findViewById<TextView>(R.id.tv_me_tab_count)?.setText("${it ?: 0}")
            }
        }

        DBManager.getWishDao().count.observe(viewLifecycleOwner) {
            binding.meTabs.getTabAt(1)?.customView?.run {
                findViewById<TextView>(R.id.tv_me_tab_count)?.setText("${it ?: 0}")
            }
        }

        DBManager.getCollectionDao().count.observe(viewLifecycleOwner) {
            binding.meTabs.getTabAt(0)?.customView?.run {
                findViewById<TextView>(R.id.tv_me_tab_count)?.setText("${it ?: 0}")
            }
        }
    }

    /**
     * The avatar background and VIP badge follow the current VIP flag, and the avatar is loaded
     * circle-cropped with a default portrait until the image arrives.
     */
    fun updateLayout(user: User) {
        val isVip = AppViewModel.isVip
        binding.icMeAvatar.meAvatarBg.setImageResource(if (isVip) R.color.VIPYellow else R.color.White)
        binding.icMeAvatar.ivAvatarVipSymbol.isVisible = isVip
        Glide.with(this)
            .asBitmap()
            .load(user.avatarUrl)
            .centerCrop()
            .circleCrop()
            .placeholder(R.drawable.default_portrait)
            .into(binding.icMeAvatar.ivAvatar)

        binding.tvMeNickname.text = user.nickname


        // Guests see the sign-in prompt instead of a nickname.
        if (user.guestUser) {
            binding.tvMeNickname.text = ResUtils.getString(R.string.setting_text_sign_in)
        } else {
            binding.tvMeNickname.text = user.nickname
        }
    }


    /**
     * Builds a drop-down under anchorView with one entry per pair of string and id resources. If
     * the two arrays differ in length, nothing is shown.
     */
    private fun showSortOptionDialog(
        @ArrayRes stringArray: Int,
        @ArrayRes idArray: Int,
        anchorView: View,
    ) {
        val sortStringList = getArraysByRes(context, stringArray)
        val sortIdList = getArraysByRes(context, idArray)
        if (sortStringList.size != sortIdList.size) return
        // A null context yields two empty lists, which pass the size check (0 == 0), so this
        // return is what stops the popup.
        val context = context ?: return

        PopupWindow(context).apply {
            isOutsideTouchable = true
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.let { window ->
            val pop =
                LayoutInflater.from(context).inflate(R.layout.layout_sort_popup_window, null)

            // zip pairs items by index: for example, three strings and three ids give three
            // entries. Each entry takes its id from the id array so the findViewById lookups below
            // can attach handlers; an id that is not one of the four sort ids gets no handler.
            sortStringList.zip(sortIdList).let { pair ->

                for (popInfo in pair) {

                    (LayoutInflater.from(context)
                        .inflate(R.layout.item_popup_menu_entry, null) as? TextView)?.apply {
                        id = popInfo.second
                        setText(popInfo.first)
                        pop.findViewById<LinearLayout>(R.id.ll_sort_type_container)
                            ?.addView(this)
                    }
                }

            }

            // Entries missing from the current menu are skipped by the safe call. Each handler
            // ignores repeat taps within 600 ms, sets the sort type and closes the popup.
            pop.findViewById<View>(R.id.sort_by_recently_added)
                ?.setSingleClickListener(600L) {
                    logEvent("me_sort_date", logEventBundleOf("number" to binding.meVp.currentItem))
                    vm.sortType.value = MeViewModel.SortType.SORT_BY_RECENTLY_ADDED
                    window.dismiss()
                }
            pop.findViewById<View>(R.id.sort_by_name)
                ?.setSingleClickListener(600L) {
                    logEvent("me_sort_name", logEventBundleOf("number" to binding.meVp.currentItem))
                    vm.sortType.value = MeViewModel.SortType.SORT_BY_NAME
                    window.dismiss()

                }

            pop.findViewById<View>(R.id.sort_by_locality)
                ?.setSingleClickListener(600L) {
                    logEvent("me_sort_location", logEventBundleOf("number" to binding.meVp.currentItem))
                    vm.sortType.value = MeViewModel.SortType.SORT_BY_LOCALITY
                    window.dismiss()
                }

            pop.findViewById<View>(R.id.sort_by_number)
                ?.setSingleClickListener(600L) {
                    logEvent("me_sort_num", logEventBundleOf("number" to binding.meVp.currentItem))
                    vm.sortType.value = MeViewModel.SortType.SORT_BY_NUMBER
                    window.dismiss()
                }

            // The window gets a transparent background and the popup layout as its content, then
            // opens below the anchor.
            window.setBackgroundDrawable(ResUtils.getDrawable(R.color.transparent))
            window.contentView = pop
            window.showAsDropDown(anchorView)
        }
    }

    @Suppress("SameParameterValue")
    private fun getArraysByRes(context: Context?, arrayRes: Int): List<Int> {

        context ?: return emptyList()
        val stringArray = context.resources.obtainTypedArray(arrayRes)
        return mutableListOf<Int>().run {
            for (index in 0 until stringArray.length()) {
                add(stringArray.getResourceId(index, 0))
            }
            stringArray.recycle()
            this
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMePage(event: RefreshMePageEvent) {
        // Clamps the requested page to the attached pages. With 3 children, pageIndex 5 gives
        // min(2, 5) = 2, and pageIndex -1 gives -1, which max raises to 0; with no children the
        // result is also 0.
        val index = min(binding.meVp.childCount - 1, event.pageIndex)
        binding.meVp.currentItem = max(index, 0)
    }
}
