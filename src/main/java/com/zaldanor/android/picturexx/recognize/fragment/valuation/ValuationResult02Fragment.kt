/*
 * Result screen that sets no price fields in code and only wires the satisfied and dissatisfied
 * feedback buttons. Either button logs the feedback event through resultLogEvent with "yes" or
 * "no". It then shows a thank-you toast and hides the feedback view.
 */
package com.zaldanor.android.picturexx.recognize.fragment.valuation

import android.os.Bundle
import android.view.View
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateResultType02Binding
import com.zaldanor.utils.ui.ToastUtils

class ValuationResult02Fragment :
    AbstractValuationResultFragment<FragmentValueEstimateResultType02Binding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_value_estimate_result_type02
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        binding.icFeedbackView.llSatisfiedContainer.setSingleClickListener {
            onFeedbackClick(true)
        }
        binding.icFeedbackView.llDissatisfiedContainer.setSingleClickListener {
            onFeedbackClick(false)
        }
    }

    private fun onFeedbackClick(isSatisfied: Boolean) {
        // Uses the same event name and value strings as ValuationResult01Fragment, so both screens
        // report feedback identically.
        val value = if (isSatisfied) "yes" else "no"
        resultLogEvent(
            "identifyresultestvalue_satisfiedresult_click", logEventBundleOf(
                "value" to value
            )
        )
        ToastUtils.showLong(R.string.text_thank_you_for_feedback)
        // Hiding the feedback view after logging removes both buttons once an answer has been
        // given.
        binding.icFeedbackView.root.visibility = View.GONE
    }
}
