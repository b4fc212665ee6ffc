/*
 * Shown when the estimate type matches no result layout. Its single retake button logs an event,
 * posts a request to open the value-estimate screen again, and then calls `finish`.
 */
package com.zaldanor.android.picturexx.recognize.fragment.valuation

import android.os.Bundle
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateResultNegativeBinding
import com.zaldanor.base.routers.OpenValueEstimateActivityRequest

class ValuationResultNegativeFragment : AbstractValuationResultFragment<FragmentValueEstimateResultNegativeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_value_estimate_result_negative
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        binding.llRetake.setSingleClickListener {
            logEvent("identifyresultestvalue_noresultretake_click");
            retake()
        }
    }

    private fun retake() {
        // The request is built from `context` and posted before `finish` runs.
        OpenValueEstimateActivityRequest(context).post()
        finish()
    }
}
