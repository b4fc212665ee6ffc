/*
 * Result screen whose only action is an ask-the-experts button. The button logs the click, then
 * opens VIP support for VIP users or the billing screen for everyone else. jumpToConvertPage
 * records that billing was opened. On returning, onResume opens VIP support if the user is now VIP
 * and clears the flag every time.
 */
package com.zaldanor.android.picturexx.recognize.fragment.valuation

import android.os.Bundle
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateResultType03Binding
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.routers.OpenVipSupportFragmentRequest
import com.zaldanor.base.viewmodel.AppViewModel

class ValuationResult03Fragment :
    AbstractValuationResultFragment<FragmentValueEstimateResultType03Binding>() {
    /**
     * Set only when billing is opened from the button. Each resume clears it, so a later resume
     * without a new click does nothing.
     */
    private var jumpToConvertPage = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_value_estimate_result_type03
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        binding.llAskExperts.setSingleClickListener {
            resultLogEvent("identifyresultestvalue_asktheexperts_click")
            if (AppViewModel.isVip()) {
                OpenVipSupportFragmentRequest().post()
            } else {
                OpenBillingActivityRequest("value_estimate").post()
                jumpToConvertPage = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Opens support only when this resume follows a billing visit and the user is VIP by then.
        // A user who is still not VIP just stays on this screen.
        if (jumpToConvertPage && AppViewModel.isVip()) {
            OpenVipSupportFragmentRequest().post()
        }
        jumpToConvertPage = false
    }
}
