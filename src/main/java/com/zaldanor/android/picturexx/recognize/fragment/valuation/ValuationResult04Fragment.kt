/*
 * Shows a diamond price estimate once a carat range is known. If the shared
 * `valueEstimateViewModel` already holds a range, the result panel is shown at once. Otherwise the
 * carat picker panel is shown, and a picked range is stored in the view model before the same
 * result setup runs. `setupDiamondInfoInformation` looks up a price range from the color and
 * clarity selections, falling back to default labels. It then scales that range by the carat
 * bounds and adds label chips for each known attribute. The feedback buttons log satisfaction and
 * then hide the feedback block.
 */
package com.zaldanor.android.picturexx.recognize.fragment.valuation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateResultType04Binding
import com.zaldanor.android.picturexx.recognize.databinding.ItemPriceValuationBasicInfoLabelBinding
import com.zaldanor.android.picturexx.recognize.utils.CaratRange
import com.zaldanor.android.picturexx.recognize.utils.DEFAULT_LOWER_CLARITY_LABEL
import com.zaldanor.android.picturexx.recognize.utils.DEFAULT_LOWER_COLOR_LABEL
import com.zaldanor.android.picturexx.recognize.utils.DEFAULT_UPPER_CLARITY_LABEL
import com.zaldanor.android.picturexx.recognize.utils.DEFAULT_UPPER_COLOR_LABEL
import com.zaldanor.android.picturexx.recognize.utils.RockDiamondValuationHelper
import com.zaldanor.base.utils.OptionalIf
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

class ValuationResult04Fragment : AbstractValuationResultFragment<FragmentValueEstimateResultType04Binding>() {
    companion object {
        /**
         * Sent as the exposure event's content when no carat range is stored yet, which tells it
         * apart from the literal "price" sent when a range exists.
         */
        private const val CARAT_LABEL="carat";
        private const val PRICE_LABEL="price";
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_value_estimate_result_type04;
    }


    /**
     * The panels are set up first, and the feedback buttons are wired afterward.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        initView();
        initListener();
    }

    private fun initView() {
        // A stored range takes the present branch and shows the result panel. A null range takes
        // the `ifNull` branch and shows the picker. The two panels are always toggled to opposite
        // visibilities.
        OptionalIf.ofNullable(valueEstimateViewModel.selectedCaratRange).ifPresent {
            logEvent("valuationdiamondsurvey_result_exposure", logEventBundleOf("content" to "price"))
            binding.clCaratSelectedContainer.visibility = View.VISIBLE;
            binding.clCaratSelectContainer.visibility = View.GONE;
            // Any exception from the price lookup or from inflating labels is caught. Its stack
            // trace is logged only in debug mode, and the result panel stays visible either way.
            try {
                setupDiamondInfoInformation(it)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }.ifNull {
            logEvent("valuationdiamondsurvey_result_exposure", logEventBundleOf("content" to CARAT_LABEL))
            binding.clCaratSelectedContainer.visibility = View.GONE;
            binding.clCaratSelectContainer.visibility = View.VISIBLE;
            initCaratRangeClick();
        }
    }

    private fun initCaratRangeClick() {
        // The listener receives the picked `CaratRange`. Storing it in the view model means a
        // later `initView` call reads it and takes the present branch instead of showing the
        // picker.
        binding.setListener { _, caratRange  ->
            resultLogEvent("identifyresultestvalue_resultcarat_click", logEventBundleOf("value" to caratRange.formattedPriceRange));

            valueEstimateViewModel.selectedCaratRange = caratRange;
            binding.clCaratSelectContainer.visibility = View.GONE;
            binding.clCaratSelectedContainer.visibility = View.VISIBLE;
            try {
                setupDiamondInfoInformation(caratRange)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }

    /**
     * When color or clarity is null, the lookup gets the default lower and upper labels. The same
     * selected value is passed for both bounds when one exists.
     */
    private fun setupDiamondInfoInformation(caratRange: CaratRange) {
        val priceRange = RockDiamondValuationHelper.searchPriceRange(
            caratRange,
            valueEstimateViewModel.selectedDiamondColor ?: DEFAULT_LOWER_COLOR_LABEL,
            valueEstimateViewModel.selectedDiamondColor ?: DEFAULT_UPPER_COLOR_LABEL,
            valueEstimateViewModel.selectedDiamondClarity ?: DEFAULT_LOWER_CLARITY_LABEL,
            valueEstimateViewModel.selectedDiamondClarity ?: DEFAULT_UPPER_CLARITY_LABEL
        )
        // The lower price uses the lower carat and the upper price uses the upper carat. For
        // example, 2.0 × 0.3 × 100 gives 60.0, so the lower price is 60. `toInt` truncates toward
        // zero, so 59.99 becomes 59.
        val lowerPrice = (priceRange.lowerPrice * caratRange.lowerCarat * 100).toInt()
        val upperPrice = (priceRange.upperPrice * caratRange.upperCarat * 100).toInt()
        // Renders as, for example, "$60~$150".
        binding.tvEstimatedPrice.text = "\$$lowerPrice~\$$upperPrice"

        // The chip is inflated with a null parent and no attachment, so the following `addView` is
        // what places it. The carat chip is added on every call.
        val caratLabel = DataBindingUtil.inflate<ItemPriceValuationBasicInfoLabelBinding>(
            layoutInflater, R.layout.item_price_valuation_basic_info_label, null, false
        )
        caratLabel.tvLabel.text = ResUtils.getString(R.string.diamondresult_basicinfocarat_text, caratRange.formattedPriceRange)
        binding.flDiamondLabel.addView(caratLabel.root)

        // The color and clarity chips appear only for real selections. The default labels used in
        // the lookup never get a chip.
        valueEstimateViewModel.selectedDiamondColor?.let { color ->
            val colorLabel = DataBindingUtil.inflate<ItemPriceValuationBasicInfoLabelBinding>(
                layoutInflater, R.layout.item_price_valuation_basic_info_label, null, false
            )
            colorLabel.tvLabel.text = color.label
            binding.flDiamondLabel.addView(colorLabel.root)
        }

        valueEstimateViewModel.selectedDiamondClarity?.let { clarity ->
            val clarityLabel = DataBindingUtil.inflate<ItemPriceValuationBasicInfoLabelBinding>(
                layoutInflater, R.layout.item_price_valuation_basic_info_label, null, false
            )
            clarityLabel.tvLabel.text = clarity.label
            binding.flDiamondLabel.addView(clarityLabel.root)
        }
    }

    private fun initListener() {
        binding.icFeedbackView.llSatisfiedContainer.setSingleClickListener {
            onFeedbackClick(true)
        }

        binding.icFeedbackView.llDissatisfiedContainer.setSingleClickListener {
            onFeedbackClick(false)
        }
    }

    /**
     * The log value is "yes" or "no". Hiding the whole feedback block removes both buttons, so
     * only one answer can be given while this view is shown.
     */
    private fun onFeedbackClick(isSatisfied: Boolean) {
        resultLogEvent("identifyresultestvalue_satisfiedresult_click", logEventBundleOf("value" to if (isSatisfied) "yes" else "no"));

        ToastUtils.showLong(R.string.text_thank_you_for_feedback)
        binding.icFeedbackView.root.visibility = View.GONE
    }


}
