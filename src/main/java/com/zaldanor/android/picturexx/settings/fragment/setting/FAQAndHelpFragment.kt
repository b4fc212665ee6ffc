/*
 * Shows the FAQ and help screen inside ContainerActivity, opened through start(). On view creation
 * it logs a page event, then sets up the toolbar, runs the inherited initView and wires the
 * contact button, in that order. A matching close event is logged from onDestroy.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.content.Context
import android.os.Bundle
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.routers.OpenFeedbackAndConsultDialogRequest

class FAQAndHelpFragment : BaseFaqFragment() {

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("faq_and_help_page")
        initToolbar()
        initView()
        initListener()
    }

    private fun initToolbar() {
        binding.naviBar.toolbar.setTitle(R.string.setting_text_faq_help);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_black);
        // The back arrow first tries navigateUp(); only when that returns false is the host
        // activity finished, so a fragment with no up destination still leaves the screen.
        binding.naviBar.toolbar.setNavigationOnClickListener {
            if (!navigateUp()) {
                activity?.finish();
            }

        }
    }

    protected fun initListener() {
        // Each tap logs the contact event before posting a feedback-and-consult request tagged
        // with the source "faq" and carrying this fragment.
        binding.btnContactUs.setSingleClickListener {
            logEvent("faq_and_help_contact_us")
            OpenFeedbackAndConsultDialogRequest(from = "faq", fragment = this).post()
        }
    }

    override fun onDestroy() {
        // The close event is logged only after the base class finishes its own teardown.
        super.onDestroy()
        logEvent("faq_and_help_page_close")
    }

    companion object {
        fun start(context: Context) {
            ContainerActivity.open(FAQAndHelpFragment::class.java)
                .launch(context)
        }
    }
}
