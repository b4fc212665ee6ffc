/*
 * Shows a FAQ-only variant of the BaseFaqFragment screen inside ContainerActivity, with its own
 * title and analytics event names. It runs the same toolbar and inherited view setup, hides the
 * contact button and attaches no listener to it.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.ui.base.ContainerActivity

class FAQsFragment : BaseFaqFragment() {

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("faq_page")
        initToolbar()
        initView()
    }

    private fun initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.text_consult_tab_title3);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_black);
        binding.naviBar.toolbar.setNavigationOnClickListener {
            if (!navigateUp()) {
                activity?.finish();
            }

        }
    }

    /**
     * super.initView() runs first so the base setup is complete before the contact button is
     * hidden. Hiding it leaves no contact action on this screen.
     */
    override fun initView() {
        super.initView()
        binding.btnContactUs.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        logEvent("faq_page_close")
    }

    companion object {
        /**
         * Unlike the other start(), this one accepts a null context and passes it straight to
         * launch.
         */
        fun start(context: Context?) {
            ContainerActivity.open(FAQsFragment::class.java)
                .launch(context)
        }
    }
}
