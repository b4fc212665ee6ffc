/*
 * Hosts a label page and a detail page in a ViewPager linked to a TabLayout, both built for the
 * collection held by a shared BaseCmsViewModel. doCreateView must assign that view model before
 * anything reads the lazy page list, because the list takes its collectionId from it. Selecting a
 * tab restyles the tab's text and logs the tab position. The back button hands off to the detail
 * page, and switchPage moves the pager directly.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCmsCollectionDetailBinding
import com.zaldanor.android.picturexx.recognize.vm.BaseCmsViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.StatusBarUtil
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.material.tabs.TabLayout

class CmsCollectionDetailFragment : BaseFragment<FragmentCmsCollectionDetailBinding>() {

    private lateinit var baseCmsViewModel: BaseCmsViewModel

    private val titles by lazy {
        listOf(ResUtils.getString(R.string.text_label), ResUtils.getString(R.string.text_info))
    }

    /**
     * Built on first use, so it needs baseCmsViewModel already assigned; the order must match
     * titles, with the label page at index 0 and the detail page at index 1.
     */
    private val fragments: List<BaseFragment<out ViewDataBinding>> by lazy {
        val collectionId = baseCmsViewModel.collectionId
        listOf(ShareLabelFragment(collectionId), CmsDetailFragment(false))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cms_collection_detail
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        baseCmsViewModel = getSharedViewModel(BaseCmsViewModel::class.java)
        setupHeaderPadding()
        binding.ivBack.setSingleClickListener {
            // The detail page handles back navigation; the activity finishes only when index 1
            // holds no CmsDetailFragment.
            val cmsDetailFragment = fragments.getOrNull(1) as? CmsDetailFragment
            if (cmsDetailFragment == null) {
                activity?.finish()
            } else {
                cmsDetailFragment.goBack()
            }
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                setText(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setText(tab, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                setText(tab, true)
                // A null tab is logged as position 0.
                logTab(tab?.position ?: 0)
            }

            // Nothing changes unless the tab view is a LinearLayout whose second child is an
            // AppCompatTextView. Width -2 is WRAP_CONTENT, so the tab fits its text, and 17dp is
            // turned into pixels to match the px unit.
            private fun setText(tab: TabLayout.Tab?, selected: Boolean) {
                val layout = tab?.view as? LinearLayout
                val textView = layout?.getChildAt(1) as? AppCompatTextView
                if (textView != null) {
                    val params = layout.layoutParams
                    params.width = -2
                    layout.layoutParams = params
                    textView.setTextColor(Color.parseColor(if (selected) "#F48A23" else "#666666"))
                    textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.dp2px(17f).toFloat())
                }
            }
        })
        // TabLayout watches for the pager's adapter being set, so the tabs are built from
        // getPageTitle once the adapter below is assigned.
        binding.tabs.setupWithViewPager(binding.viewPager)
        // With no fragment manager the pager gets no adapter and shows no pages.
        binding.viewPager.adapter = supportFragmentManager?.let {
            object : FragmentPagerAdapter(it, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment = fragments[position]

                /**
                 * The two titles match the two fragments, which keeps getItem within range.
                 */
                override fun getCount(): Int = titles.size

                override fun getPageTitle(position: Int): CharSequence {
                    return titles.getOrNull(position) ?: ""
                }
            }
        }
    }

    private fun setupHeaderPadding() {
        // Only the top padding is replaced, with the status bar height, so the header clears the
        // status bar.
        binding.clHeader.setPadding(binding.clHeader.paddingLeft, StatusBarUtil.getStatusBarHeight(), binding.clHeader.paddingRight, binding.clHeader.paddingBottom)
    }

    private fun logTab(position: Int) {
        logEvent("label_info_change", logEventBundleOf("type" to position))
    }

    /**
     * Through the tab linkage this also restyles the tabs and logs the event, and ViewPager clamps
     * an out-of-range index to the available pages.
     */
    fun switchPage(index: Int) {
        binding.viewPager.currentItem = index
    }
}
