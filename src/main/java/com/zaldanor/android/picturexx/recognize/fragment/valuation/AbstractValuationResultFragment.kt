/*
 * Base class for the valuation result screens. It reads the estimate held in a
 * ValueEstimateViewModel shared with other screens. Before logging, it attaches the estimate's id,
 * type, URL and any price values to each analytics event.
 */
package com.zaldanor.android.picturexx.recognize.fragment.valuation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.picturexx.recognize.vm.ValueEstimateViewModel
import com.zaldanor.base.fragment.BaseFragment

abstract class AbstractValuationResultFragment<T : ViewDataBinding> :
    BaseFragment<T>() {
    /**
     * Lazy, so getSharedViewModel runs on first access from a subclass rather than at
     * construction.
     */
    protected val valueEstimateViewModel: ValueEstimateViewModel by lazy {
        getSharedViewModel(ValueEstimateViewModel::class.java)
    }

    protected fun resultLogEvent(event: String, bundle: Bundle? = null) {
        // A null bundle starts from an empty bundleOf(), so callers without extra parameters still
        // get the id, type and string2 fields.
        var logBundle = (bundle ?: bundleOf()).logEventBundleAdd(
            "id" to valueEstimateViewModel.message?.uid,
            "type" to valueEstimateViewModel.message?.estimatedType,
            "string2" to valueEstimateViewModel.message?.url
        )
        // A null message or an empty estimatedValue leaves string3 out of the bundle.
        if (!valueEstimateViewModel.message?.estimatedValue.isNullOrEmpty()) {
            logBundle = logBundle.logEventBundleAdd(
                "string3" to valueEstimateViewModel.message?.estimatedValue
            )
        }
        // The range goes in as one "lower,upper" string only when both ends are non-empty; for
        // lower "100" and upper "300" string4 is "100,300".
        if (!valueEstimateViewModel.message?.estimatedLowerLimitValue.isNullOrEmpty()
            && !valueEstimateViewModel.message?.estimatedUpperLimitValue.isNullOrEmpty()) {
            logBundle = logBundle.logEventBundleAdd(
                "string4" to "${valueEstimateViewModel.message?.estimatedLowerLimitValue},${valueEstimateViewModel.message?.estimatedUpperLimitValue}"
            )
        }
        logEvent(event, logBundle)
    }
}
