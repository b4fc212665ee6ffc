/*
 * Shows the estimated price and price range for a valuation result, taking the figures from the
 * shared view model. doCreateView picks a source by form option, and for non-jewelry forms also by
 * size option. Both paths end in setEstimatedPrice and setEstimatedPriceRange, which hide their
 * containers when values are missing. It also wires the satisfied and dissatisfied buttons to log
 * the feedback, show a thank-you toast and hide the feedback view.
 */
package com.zaldanor.android.picturexx.recognize.fragment.valuation

import android.os.Bundle
import android.view.View
import com.component.generatedAPI.kotlinAPI.recognize.EstimatePriceInfo
import com.component.generatedAPI.kotlinAPI.recognize.EstimatePriceMessage
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.api.FormOption
import com.zaldanor.android.picturexx.recognize.api.SizeOption
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateResultType01Binding
import com.zaldanor.utils.ui.ToastUtils

class ValuationResult01Fragment :
    AbstractValuationResultFragment<FragmentValueEstimateResultType01Binding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_value_estimate_result_type01
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Jewelry and loose gemstones read the message's top-level price fields, and every other
        // form goes through the size option. The binding's isJewelry flag mirrors whichever branch
        // was taken.
        if (valueEstimateViewModel.selectedFormOption == FormOption.Jewelry
            || valueEstimateViewModel.selectedFormOption == FormOption.LooseGemstone
        ) {
            renderJewelryPrice()
            binding.isJewelry = true
        } else {
            renderNormalPrice()
            binding.isJewelry = false
        }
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
        // The answer is logged as "yes" or "no", alongside the estimate fields that resultLogEvent
        // adds.
        val value = if (isSatisfied) "yes" else "no"
        resultLogEvent(
            "identifyresultestvalue_satisfiedresult_click", logEventBundleOf(
                "value" to value
            )
        )
        ToastUtils.showLong(R.string.text_thank_you_for_feedback)
        // Hiding the whole feedback view removes both buttons once an answer has been given.
        binding.icFeedbackView.root.visibility = View.GONE
    }

    private fun renderJewelryPrice() {
        val estimatedValue = valueEstimateViewModel.message?.estimatedValue
        setEstimatedPrice(estimatedValue)
        val estimatedLowerValue = valueEstimateViewModel.message?.estimatedLowerLimitValue
        val estimatedUpperValue = valueEstimateViewModel.message?.estimatedUpperLimitValue
        setEstimatedPriceRange(estimatedLowerValue, estimatedUpperValue)
    }

    private fun renderNormalPrice() {
        when (valueEstimateViewModel.selectorSizeOption) {
            // The four listed sizes read a per-size price block. Any other size option falls back
            // to the same top-level fields the jewelry path uses.
            SizeOption.Small, SizeOption.Middle, SizeOption.Large, SizeOption.SuperHuge -> {
                val priceInfo = getEstimatedPriceInfo(
                    valueEstimateViewModel.selectorSizeOption,
                    valueEstimateViewModel.message
                )
                setEstimatedPrice(priceInfo?.estimatedValue)
                setEstimatedPriceRange(
                    priceInfo?.estimatedLowerLimitValue,
                    priceInfo?.estimatedUpperLimitValue
                )
            }
            else -> {
                val estimatedValue = valueEstimateViewModel.message?.estimatedValue
                setEstimatedPrice(estimatedValue)
                val estimatedLowerValue = valueEstimateViewModel.message?.estimatedLowerLimitValue
                val estimatedUpperValue = valueEstimateViewModel.message?.estimatedUpperLimitValue
                setEstimatedPriceRange(estimatedLowerValue, estimatedUpperValue)
            }
        }
    }

    private fun getEstimatedPriceInfo(
        sizeOption: SizeOption,
        message: EstimatePriceMessage?
    ): EstimatePriceInfo? {
        // Small maps to lowestPrice, Middle to lowerPrice, Large to largerPrice and SuperHuge to
        // largestPrice. A null message or an unlisted size yields null, which hides both the price
        // and the range containers.
        if (message == null) return null
        return when (sizeOption) {
            SizeOption.Small -> message.lowestPrice
            SizeOption.Middle -> message.lowerPrice
            SizeOption.Large -> message.largerPrice
            SizeOption.SuperHuge -> message.largestPrice
            else -> null
        }
    }

    private fun setEstimatedPrice(price: String?) {
        // A null or empty price hides the container, but the text is still assigned either way.
        binding.llEstimateValueContainer.visibility =
            if (price.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvEstimateValue.text = price
    }

    private fun setEstimatedPriceRange(lowPrice: String?, highPrice: String?) {
        val show = !lowPrice.isNullOrEmpty() && !highPrice.isNullOrEmpty()
        binding.llValueRangeContainer.visibility = if (show) View.VISIBLE else View.GONE
        // The text is written regardless of visibility; for "100" and "300" it reads "100~300".
        // The row is visible only when both ends are non-empty.
        binding.tvPossibleValueRange.text = "$lowPrice~$highPrice"
    }
}
