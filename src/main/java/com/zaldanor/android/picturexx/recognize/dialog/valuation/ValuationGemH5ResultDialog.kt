/*
 * Shows a full-screen valuation result for a gem in jewelry or normal mode, chosen by the selected
 * form. The selected form and size are passed as serializable fragment arguments, so they survive
 * the fragment being recreated. They are read lazily, the first time they are needed after the
 * view exists. onViewCreated picks the mode, then wires the satisfaction feedback and close
 * buttons. A feedback tap logs an event, shows a thank-you toast and hides the feedback view.
 * Helper methods map a size to one price tier of a message and show or hide the price rows
 * depending on whether their strings are empty.
 */
package com.zaldanor.android.picturexx.recognize.dialog.valuation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.component.generatedAPI.kotlinAPI.recognize.EstimatePriceInfo
import com.component.generatedAPI.kotlinAPI.recognize.EstimatePriceMessage
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.api.FormOption
import com.zaldanor.android.picturexx.recognize.api.SizeOption
import com.zaldanor.android.picturexx.recognize.databinding.DialogGemValuationH5ResultBinding
import com.zaldanor.base.dialog.BaseBottomDialog
import com.zaldanor.utils.ui.ToastUtils

/**
 * Keeps a public no-argument constructor because the fragment manager re-creates dialogs through
 * it, so all state must come from arguments.
 */
class ValuationGemH5ResultDialog() : BaseBottomDialog() {

    /**
     * Stores both options under the same keys that the lazy properties read back.
     */
    constructor(selectedForm: FormOption, selectedSize: SizeOption) : this() {
        arguments = bundleOf("arg_form" to selectedForm, "arg_size" to selectedSize)
    }

    /**
     * Resolved on first access; if the dialog was built without this argument, casting the null
     * result to the non-null type throws.
     */
    private val selectedForm by lazy { arguments?.getSerializable("arg_form") as FormOption }
    private val selectedSize by lazy { arguments?.getSerializable("arg_size") as SizeOption }

    private lateinit var binding: DialogGemValuationH5ResultBinding

    companion object {

        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager?,
            selectedForm: FormOption,
            selectedSize: SizeOption
        ) {
            // A null manager makes the call return without showing anything.
            if (fragmentManager == null) {
                return
            }
            val dialog = ValuationGemH5ResultDialog(selectedForm, selectedSize)
            dialog.show(fragmentManager, "ValuationDiamondH5ResultDialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogGemValuationH5ResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Jewelry and LooseGemstone share the jewelry mode; every other form falls through to the
        // normal mode.
        if (selectedForm == FormOption.Jewelry || selectedForm == FormOption.LooseGemstone) {
            renderJewelryPrice()
            binding.icResult.setIsJewelry(true)
        } else {
            renderNormalPrice()
            binding.icResult.setIsJewelry(false)
        }
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, after the base class has shown the window, so the dialog fills the
        // screen in both directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun initListener() {
        binding.icResult.icFeedbackView.llSatisfiedContainer.setSingleClickListener {
            this.onFeedbackClick(true)
        }
        binding.icResult.icFeedbackView.llDissatisfiedContainer.setSingleClickListener {
            this.onFeedbackClick(false)
        }
        binding.tvCloseDialog.setSingleClickListener {
            this.dismiss()
        }
    }

    //点击满意度反馈按钮
    private fun onFeedbackClick(isSatisfied: Boolean) {
        // The event value is "yes" for a satisfied tap and "no" otherwise.
        logEvent("identifyresultestvalue_satisfiedresult_click", logEventBundleOf("value" to if (isSatisfied) "yes" else "no"))
        ToastUtils.showLong(R.string.text_thank_you_for_feedback)

        // 反馈后隐藏反馈按钮
        binding.icResult.icFeedbackView.root
            .visibility = View.GONE
    }

    private fun renderNormalPrice() {

    }

    private fun renderJewelryPrice() {

    }

    @Suppress("SameParameterValue")
    private fun getEstimatedPriceInfo(
        sizeOption: SizeOption,
        message: EstimatePriceMessage?
    ): EstimatePriceInfo? {
        // A null message returns null before any size is checked.
        message ?: return null
        // Each size picks one price tier: Small gives lowest, Middle gives lower, Large gives
        // larger, and SuperHuge gives largest; any other size gives null.
        return when (sizeOption) {
            SizeOption.Small -> message.lowestPrice
            SizeOption.Middle -> message.lowerPrice
            SizeOption.Large -> message.largerPrice
            SizeOption.SuperHuge -> message.largestPrice
            else -> null
        }
    }

    private fun setEstimatedPrice(price: String?) {
        // The row is hidden for null or empty text, so "" hides it and "$120" shows it.
        binding.icResult.llEstimateValueContainer.visibility =
            if (price.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.icResult.tvEstimateValue.text = price
    }

    private fun setEstimatedPriceRange(lowerPrice: String?, upperPrice: String?) {
        // The row is shown only when both bounds are non-empty.
        binding.icResult.llValueRangeContainer.visibility =
            if (lowerPrice.isNullOrEmpty() || upperPrice.isNullOrEmpty())
                View.GONE
            else
                View.VISIBLE
        // Joins the two bounds with a tilde, so "100" and "300" become "100~300".
        binding.icResult.tvPossibleValueRange.text = lowerPrice + "~" + upperPrice
    }

}
