/*
 * Shows the snap tips screen from the fragment_snap_tips layout. Creating the view logs the
 * instruction_page event, then sets up the toolbar with its title and a back arrow, then runs the
 * view and listener setup.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentSnapTipsBinding
import com.zaldanor.base.fragment.BaseFragment

class CapSnapTipsFragment : BaseFragment<FragmentSnapTipsBinding>() {


    override fun getLayoutId(): Int
        = R.layout.fragment_snap_tips

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("instruction_page")

        initToolBar()
        initView()
        initListener()
    }

    private fun initToolBar() {
        binding.naviBar.toolbar.apply {
            setTitle(R.string.text_snap_tips)
            setNavigationIcon(R.drawable.arrow_back_black)
            // Tapping the back arrow leaves this screen through navigateUp.
            setNavigationOnClickListener {
                navigateUp()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initListener() {

    }

    private fun initView() {

    }
}
