/*
 * Shows a full-screen bottom dialog with an estimated diamond price range, labels for the carat
 * range, color and clarity, and a satisfied/dissatisfied feedback row. showDialog packs the carat
 * bounds and the enum names of color and clarity into the arguments. onViewCreated reads them back
 * and sets caratRange, diamondColor and diamondClarity, and only then fills the result and wires
 * the clicks; if anything is missing or unknown, it dismisses at once instead.
 * setupDiamondInfoInformation turns NotSure choices into default bounds before querying
 * RockDiamondValuationHelper. Each feedback tap logs the answer and hides the feedback row.
 */
package com.zaldanor.android.picturexx.recognize.dialog.valuation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogDiamondValuationH5ResultBinding
import com.zaldanor.android.picturexx.recognize.databinding.ItemPriceValuationBasicInfoLabelBinding
import com.zaldanor.android.picturexx.recognize.utils.CaratRange
import com.zaldanor.android.picturexx.recognize.utils.DEFAULT_LOWER_CLARITY_LABEL
import com.zaldanor.android.picturexx.recognize.utils.DEFAULT_LOWER_COLOR_LABEL
import com.zaldanor.android.picturexx.recognize.utils.DEFAULT_UPPER_CLARITY_LABEL
import com.zaldanor.android.picturexx.recognize.utils.DEFAULT_UPPER_COLOR_LABEL
import com.zaldanor.android.picturexx.recognize.utils.DiamondClarity
import com.zaldanor.android.picturexx.recognize.utils.DiamondColor
import com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelper
import com.zaldanor.base.dialog.BaseBottomDialog
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ToastUtils

class ValuationDiamondH5ResultDialog : BaseBottomDialog() {

    private lateinit var binding: DialogDiamondValuationH5ResultBinding
    /**
     * These fields are set only in onViewCreated, and only when every argument is valid.
     * setupDiamondInfoInformation and initListener run only after that, so the lateinit fields are
     * never read before they are assigned.
     */
    private var caratRange: CaratRange? = null
    private lateinit var diamondColor: DiamondColor
    private lateinit var diamondClarity: DiamondClarity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogDiamondValuationH5ResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val colorName = arguments?.getString(ARG_COLOR)
        val color = if (colorName == null) {
            null
        } else {
            // This matches by enum constant name, as written by showDialog. An unknown name gives
            // null, which leads to dismissal below.
            DiamondColor.values().firstOrNull { colorName == it.name }
        }
        val clarityName = arguments?.getString(ARG_CLARITY)
        val clarity = if (clarityName == null) {
            null
        } else {
            DiamondClarity.values().firstOrNull { clarityName == it.name }
        }

        // This is true only when both carat bounds are present and both names resolved. A null
        // arguments bundle counts as false.
        val hasArgs = arguments?.let {
            it.containsKey(ARG_LOWER_CARAT) && it.containsKey(ARG_UPPER_CARAT)
                    && color != null && clarity != null
        } ?: false

        if (hasArgs) {
            caratRange = CaratRange(
                arguments!!.getFloat(ARG_LOWER_CARAT),
                arguments!!.getFloat(ARG_UPPER_CARAT)
            )
            diamondColor = color!!
            diamondClarity = clarity!!
            setupDiamondInfoInformation(caratRange!!)
            initListener()
        } else {
            // Allowing state loss lets a dialog opened without usable arguments close even after
            // its state has been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart, once the dialog window exists, so the sheet fills the whole
        // screen in both directions.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    private fun setupDiamondInfoInformation(caratRange: CaratRange) {
        // Constant default input values
        val (lowerClarity, upperClarity) = when (diamondClarity) {
            DiamondClarity.NotSure -> Pair(DEFAULT_LOWER_CLARITY_LABEL, DEFAULT_UPPER_CLARITY_LABEL)
            else -> Pair(diamondClarity, diamondClarity)
        }

        val (lowerColor, upperColor) = when (diamondColor) {
            DiamondColor.NotSure -> Pair(DEFAULT_LOWER_COLOR_LABEL, DEFAULT_UPPER_COLOR_LABEL)
            else -> Pair(diamondColor, diamondColor)
        }

        val priceRange = RockDiamondValuationHelper.searchPriceRange(
            caratRange,
            lowerColor,
            upperColor,
            lowerClarity,
            upperClarity
        )
        // The lower price is paired with the lower carat, and the upper price with the upper
        // carat. For example, a lowerPrice of 40 and a lowerCarat of 0.5 give 40*0.5*100 = 2000,
        // and toInt drops any fraction.
        val lowEstPrice: Int = (priceRange.lowerPrice * caratRange.lowerCarat * 100).toInt()
        val highEstPrice: Int = (priceRange.upperPrice * caratRange.upperCarat * 100).toInt()
        // In each pair, the first $ is literal and the second starts the template, so the text
        // reads like $2000~$9000.
        binding.icResult.tvEstimatedPrice.text = "$${lowEstPrice}~$${highEstPrice}"

        // The carat label is always added. The color and clarity labels follow only for grades
        // other than NotSure, so the row holds one to three labels.
        val priceDataBindingUtil =
            DataBindingUtil.inflate<ItemPriceValuationBasicInfoLabelBinding>(
                layoutInflater,
                R.layout.item_price_valuation_basic_info_label, null, false
            ).also {
                it.tvLabel.text = ResUtils.getString(
                    R.string.diamondresult_basicinfocarat_text,
                    caratRange.formattedPriceRange
                )
            }

        binding.icResult.flDiamondLabel.addView(priceDataBindingUtil.root)

        if (diamondColor != DiamondColor.NotSure) {
            val colorDataBindingUtil =
                DataBindingUtil.inflate<ItemPriceValuationBasicInfoLabelBinding>(
                    layoutInflater,
                    R.layout.item_price_valuation_basic_info_label, null, false
                ).also {
                    it.tvLabel.text = diamondColor.label
                }
            binding.icResult.flDiamondLabel.addView(colorDataBindingUtil.root)
        }

        if (diamondClarity != DiamondClarity.NotSure) {
            val clarityDataBindingUtil =
                DataBindingUtil.inflate<ItemPriceValuationBasicInfoLabelBinding>(
                    layoutInflater,
                    R.layout.item_price_valuation_basic_info_label, null, false
                ).also {
                    it.tvLabel.text = diamondClarity.label
                }

            binding.icResult.flDiamondLabel.addView(clarityDataBindingUtil.root)
        }
    }

    private fun initListener() {
        binding.icResult.icFeedbackView.llSatisfiedContainer.setSingleClickListener {
            onFeedbackClick(true)
        }
        binding.icResult.icFeedbackView.llDissatisfiedContainer.setSingleClickListener {
            onFeedbackClick(false)
        }
        binding.tvCloseDialog.setSingleClickListener {
            dismiss()
        }
    }

    private fun onFeedbackClick(isSatisfied: Boolean) {
        logEvent(
            "identifyresultestvalue_satisfiedresult_click",
            logEventBundleOf("value" to if (isSatisfied) "yes" else "no")
        )
        ToastUtils.showLong(R.string.text_thank_you_for_feedback)
        // Hiding the row stops further taps on either feedback button.
        binding.icResult.icFeedbackView.root.visibility = View.GONE
    }

    companion object {

        /**
         * These argument keys are shared by showDialog and onViewCreated. Changing a key on one
         * side alone makes every dialog dismiss itself on open.
         */
        private const val ARG_LOWER_CARAT = "lower_carat"
        private const val ARG_UPPER_CARAT = "upper_carat"
        private const val ARG_COLOR = "diamond_color"
        private const val ARG_CLARITY = "diamond_clarity"

        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager?,
            caratRange: CaratRange,
            diamondColor: DiamondColor,
            diamondClarity: DiamondClarity
        ) {
            // With no manager, or once its state is saved, this just returns, because committing a
            // show after the state is saved throws.
            if (fragmentManager == null || fragmentManager.isStateSaved) {
                return
            }
            val dialog = ValuationDiamondH5ResultDialog()
            val args = Bundle().apply {
                putFloat(ARG_LOWER_CARAT, caratRange.lowerCarat)
                putFloat(ARG_UPPER_CARAT, caratRange.upperCarat)
                // The enums travel as their names and are resolved back by name in onViewCreated.
                putString(ARG_COLOR, diamondColor.name)
                putString(ARG_CLARITY, diamondClarity.name)
            }
            dialog.arguments = args
            dialog.show(fragmentManager, "ValuationDiamondH5ResultDialog")
        }
    }


}
