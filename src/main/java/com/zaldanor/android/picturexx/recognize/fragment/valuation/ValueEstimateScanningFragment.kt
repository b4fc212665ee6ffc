/*
 * Shows a scanning screen over the user's photo while a price estimate is pending, then moves on
 * to a survey dialog or the result screen. doCreateView sets up back handling, three loading
 * indicators, the image from the shared view model, the EstimatePriceMessage subscription and a
 * looping scan-bar animation. On success the message is stored in the shared view model; after a
 * short delay estimatedType picks the next step, the animation stops and the raw image is
 * uploaded. Dialog dismissals write the user's choices into the same view model before navigating
 * to the result.
 */
package com.zaldanor.android.picturexx.recognize.fragment.valuation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.component.generatedAPI.kotlinAPI.recognize.EstimatePriceMessage
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.fileupload.FileUploadRequest
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateScanningBinding
import com.zaldanor.android.picturexx.recognize.dialog.valuation.ValuationDiamondSurveyDialog
import com.zaldanor.android.picturexx.recognize.dialog.valuation.ValuationSurveyDialog
import com.zaldanor.android.picturexx.recognize.utils.DiamondClarity
import com.zaldanor.android.picturexx.recognize.utils.DiamondColor
import com.zaldanor.android.picturexx.recognize.vm.ValueEstimateViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.utils.stability.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ValueEstimateScanningFragment : BaseFragment<FragmentValueEstimateScanningBinding>() {
    companion object {
        /**
         * Milliseconds before initView stops the identification indicator, whatever the request is
         * doing.
         */
        private const val DELAY_TIME = 400L

        /**
         * Sent with FILE_SCOPE as metadata on the raw-image upload in uploadImage.
         */
        private const val FILE_ITEM_TYPE = "item_identify_valuation"
        private const val FILE_SCOPE = "price/original"
    }

    /**
     * Shared through getSharedViewModel, so rawImageUri and photoFrom are read from it here and
     * survey answers are written back for later screens.
     */
    private val valueEstimateViewModel by lazy {
        getSharedViewModel(ValueEstimateViewModel::class.java)
    }
    /**
     * Kept so stopScanningAnimation can cancel it; it is null before the posted start runs and
     * after any stop.
     */
    private var scanningAnimator: ValueAnimator? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_value_estimate_scanning
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Tied to this fragment's lifecycle, so system back finishes the activity only while this
        // fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            goBack()
        }
        initView()
        initListener()

        Glide.with(this).load(valueEstimateViewModel.rawImageUri).centerCrop().into(binding.ivImage)

        addSubscriptions()
        startScanningAnimation()
    }

    private fun initView() {
        // Each indicator stops on its own trigger: identification on a timer, quality evaluation
        // on a successful response, market price search only in onPause.
        binding.loadingIdentification.startLoading()
        binding.loadingQualityEval.startLoading()
        binding.loadingMarketPriceSearch.startLoading()

        lifecycleScope.launch {
            delay(DELAY_TIME)
            binding.loadingIdentification.stopLoading()
        }
    }

    private fun initListener() {
        binding.ivClose.setSingleClickListener {
            goBack()
        }
    }

    private fun startScanningAnimation() {
        // Posted so it runs after layout, when both views have measured heights. Example: an 800
        // px image and a 40 px bar give a 760 px end translation.
        binding.ivScanningBar.post {
            scanningAnimator = ObjectAnimator.ofFloat(
                binding.ivScanningBar, View.TRANSLATION_Y,
                (binding.ivImage.height - binding.ivScanningBar.height).toFloat()
            ).apply {
                // Each 2000 ms sweep restarts from the top indefinitely, and only
                // stopScanningAnimation ends it.
                duration = 2000
                repeatCount = ValueAnimator.INFINITE
                interpolator = AccelerateDecelerateInterpolator()
                repeatMode = ValueAnimator.RESTART
            }

            try {
                scanningAnimator?.start()
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }

    /**
     * Stops all three indicators on every pause; any exception is swallowed and logged only in
     * debug builds.
     */
    override fun onPause() {
        super.onPause()
        try {
            binding.loadingIdentification.stopLoading()
            binding.loadingQualityEval.stopLoading()
            binding.loadingMarketPriceSearch.stopLoading()
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Cancels the infinite animator before the view is torn down, so it no longer drives a
     * detached view.
     */
    override fun onDestroyView() {
        stopScanningAnimation()
        super.onDestroyView()
    }

    private fun stopScanningAnimation() {
        // Calling this again does nothing, because the field is already null after the first call.
        scanningAnimator?.cancel()
        scanningAnimator = null
    }

    private fun addSubscriptions() {
        // Observed with the fragment as owner; it!! throws if a null result is ever emitted.
        valueEstimateViewModel.getObservable(EstimatePriceMessage::class.java)
            .observe(this) {
                ResponseUtil.handleResult(
                    it!!,
                    object : DefaultResponseHandler<EstimatePriceMessage>() {
                        override fun success(data: EstimatePriceMessage?) {
                            super.success(data)

                            // A success with null data does nothing: no navigation, no upload, and
                            // the animation keeps running.
                            data?.let { message ->
                                valueEstimateViewModel.message = message
                                LogUtils.e("EstimatePriceMessage Requested Successfully!")

                                binding.loadingQualityEval.stopLoading()

                                // data fetched, handle it after a short delay
                                lifecycleScope.launch {
                                    // The next step, the animation stop and the upload all wait
                                    // for this delay, in that order. The upload still starts after
                                    // navigation because it reads only view-model fields.
                                    delay(200)
                                    doAfterFetchingValuationData(message)

                                    // Finish value estimate
                                    stopScanningAnimation()

                                    // upload raw image
                                    uploadImage()
                                }
                            }
                        }

                        // Only logs, so the remaining indicators and the animation keep running
                        // until the user leaves.
                        override fun error(e: Throwable?) {
                            super.error(e)
                            LogUtils.e("Failed to perform EstimatePriceMessage request...", e)
                        }
                    }
                )
            }
    }

    private fun doAfterFetchingValuationData(message: EstimatePriceMessage) {
        // 0 opens the general survey, 3 the diamond survey, and any other value, e.g. 1, goes
        // straight to the result. Both survey paths reach the result once their dialog is
        // dismissed.
        when (message.estimatedType) {
            0 -> {
                openValuationSurveyDialog()
            }

            3 -> {
                openValuationDiamondSurveyDialog()
            }

            else -> {
                navigate(R.id.action_value_estimate_scanning_to_result)
            }
        }
    }

    private fun uploadImage() {
        // The raw image path may be null if rawImageUri is unset. Success and failure are both
        // only logged, so the upload never affects navigation.
        FileUploadRequest(
            valueEstimateViewModel.rawImageUri?.path,
            FILE_SCOPE,
            FILE_ITEM_TYPE,
            valueEstimateViewModel.photoFrom,
        ).subscribe({
            LogUtils.e("upload value-estimate image: ", it)
        }, {
            LogUtils.e("upload value-estimate image: ", it)
        })
    }

    private fun openValuationSurveyDialog() {
        // If reading supportFragmentManager throws, the dialog is opened with null after
        // debug-only logging.
        val fragmentManager = try {
            supportFragmentManager
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            null
        }
        ValuationSurveyDialog.open(
            fragmentManager,
            ValuationSurveyDialog.OnValuationSurveyDialogDismissListener { _, selectedFormOption, selectedSizeOption ->
                logEvent("valuationsurvey_hide")

                // update selected options to view model
                valueEstimateViewModel.selectedFormOption = selectedFormOption
                // Both answers are stored in the shared view model before navigation, each
                // overwriting any earlier value.
                valueEstimateViewModel.selectorSizeOption = selectedSizeOption

                navigate(R.id.action_value_estimate_scanning_to_result)
            }
        )
    }

    private fun openValuationDiamondSurveyDialog() {
        val fragmentManager = try {
            supportFragmentManager
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            null
        }
        ValuationDiamondSurveyDialog.open(
            fragmentManager,
            ValuationDiamondSurveyDialog.OnDialogLifecycleCallback { _, selectedCaratRange, selectedColor, selectedClarity ->
                logEvent("valuationdiamondsurvey_hide")

                // update selected options to view model
                valueEstimateViewModel.selectedCaratRange = selectedCaratRange
                // NotSure leaves any earlier color in the view model unchanged, while
                // selectedCaratRange above is always overwritten.
                if (selectedColor != DiamondColor.NotSure) {
                    valueEstimateViewModel.selectedDiamondColor = selectedColor
                }

                // Same rule as color: NotSure keeps whatever clarity was already stored.
                if (selectedClarity != DiamondClarity.NotSure) {
                    valueEstimateViewModel.selectedDiamondClarity = selectedClarity
                }

                navigate(R.id.action_value_estimate_scanning_to_result)
            }
        )
    }

    /**
     * Finishes the whole activity instead of popping this fragment; both the close button and
     * system back use it.
     */
    private fun goBack() {
        stopScanningAnimation()
        activity?.finish()
    }
}
