/*
 * Shows two ranking lists in a two-page ViewPager with two text tabs above it, and keeps the tabs'
 * colours and the analytics events in step with the selected page. doCreateView sets up the
 * toolbar, then the pager adapter, then the listeners. Both child list fragments are built once,
 * when this fragment is constructed, and the adapter returns those same instances every time. A
 * tap on a tab only changes the pager's current item, and the page-change callback then does the
 * logging and recolouring, so swipes and taps follow the same path.
 */
package com.zaldanor.android.picturexx.splash.fragment.leaderboard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentLeaderboardBinding
import com.zaldanor.base.fragment.BaseFragment
import com.mirivex.generatedAPI.api.enums.RankType

@Deprecated("")
class LeaderboardFragment : BaseFragment<FragmentLeaderboardBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_leaderboard

    /**
     * Each list fragment is created together with this fragment; setRankType returns the same
     * instance, so the chained call both builds it and stores its rank type.
     */
    private val observersFragment = RankListFragment().setRankType(RankType.RankTypeObserve)
    private val identifiersFragment = RankListFragment().setRankType(RankType.RankTypeIdentify)

    override fun doCreateView(savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        initListener()
    }

    private fun initToolbar() {
        requireView().findViewById<View>(R.id.navi_bar)
                .findViewById<Toolbar>(R.id.toolbar)
                .also {
                    it.setNavigationIcon(R.drawable.arrow_back_black)
                    // The back arrow hands back navigation to the host activity; if the fragment
                    // is detached, activity is null and the tap does nothing.
                    it.setNavigationOnClickListener {
                        activity?.onBackPressed()
                    }
                    it.setTitle(R.string.leaderboard_text_title)
                }
    }

    private fun initView() {
        requireView().findViewById<ViewPager>(R.id.vp)
                .apply {
                    // The pages are added through childFragmentManager, so they live inside this
                    // fragment; with this behaviour only the visible page is resumed, and the
                    // other is held at STARTED.
                    adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                        override fun getItem(position: Int): Fragment {
                            // Position 0 maps to the observers list and any other position maps to
                            // the identifiers list; since getCount is 2, that other position is
                            // only ever 1.
                            return if (position == 0) observersFragment else identifiersFragment
                        }

                        override fun getCount(): Int {
                            return 2
                        }
                    }
                }
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_observers)
                .setOnClickListener {
                    // ViewPager calls onPageSelected only when the item actually changes, so
                    // tapping the tab that is already selected logs nothing and restyles nothing.
                    requireView().findViewById<ViewPager>(R.id.vp).currentItem = 0
                }
        requireView().findViewById<TextView>(R.id.tv_identifiers)
                .setOnClickListener {
                    requireView().findViewById<ViewPager>(R.id.vp).currentItem = 1
                }
        requireView().findViewById<ViewPager>(R.id.vp)
                .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Runs once per selection change, whether it came from a swipe or a tab
                        // tap.
                        logEvent(if (position == 0) "Leaderboard_TopObservers" else "Leaderboard_TopIdentifiers")
                        // The selected tab gets the Theme background with white text and the other
                        // gets GreyF3F3F3 with Grey text; for example, position 1 greys the
                        // observers tab and highlights the identifiers tab.
                        requireView().findViewById<TextView>(R.id.tv_observers)
                                .setBackgroundResource(if (position == 0) R.color.Theme else R.color.GreyF3F3F3)
                        requireView().findViewById<TextView>(R.id.tv_observers)
                                .setTextColor(ContextCompat.getColor(context!!, if (position == 0) R.color.white else R.color.Grey))
                        requireView().findViewById<TextView>(R.id.tv_identifiers)
                                .setBackgroundResource(if (position == 1) R.color.Theme else R.color.GreyF3F3F3)
                        requireView().findViewById<TextView>(R.id.tv_identifiers)
                                .setTextColor(ContextCompat.getColor(context!!, if (position == 1) R.color.white else R.color.Grey))
                    }
                })
    }

    override fun onDestroy() {
        // The exit event is logged before the base class tears the fragment down.
        logEvent("Leaderboard_Return")
        super.onDestroy()
    }
}
