/*
 * Hosts the valuation result screen. It registers back handling, loads the user's photo, logs a
 * show event, and adds a child result fragment into `result_fragment_container`. The child is
 * picked from the view model's `message.estimatedType`: types 0 to 3 map to
 * `ValuationResult01Fragment` through `ValuationResult04Fragment`. A null message or any other
 * type maps to `ValuationResultNegativeFragment`.
 */
package com.zaldanor.android.picturexx.recognize.fragment.valuation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zaldanor.android.core.data.logEventBundleAdd
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.api.FormOption
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValueEstimateResultBinding

class ValueEstimateResultFragment : AbstractValuationResultFragment<FragmentValueEstimateResultBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_value_estimate_result
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The callback is tied to this fragment's lifecycle, so back presses are handled here only
        // while the fragment is started. Each press logs the back event and then finishes, the
        // same path as the close button.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                resultLogEvent("identifyresultestvalue_back_click");
                finish()
            }
        })

        initView()

        logResultShowEvent();
    }

    /**
     * The extra carries a status only when `estimatedType` is 0. For example, `Jewelry` gives
     * "unvaluation", `Non` gives "skip", and any other type sends an empty extra.
     */
    private fun logResultShowEvent() {
        var extra = bundleOf()
        val message = valueEstimateViewModel.message
        if (message?.estimatedType == 0){
            val status = when(valueEstimateViewModel.selectedFormOption) {
                FormOption.Raw, FormOption.Ornament -> {
                    "valuation"
                }
                FormOption.Jewelry, FormOption.LooseGemstone -> {
                    "unvaluation"
                }
                FormOption.Non -> {
                    "skip"
                }
            }
            extra = logEventBundleAdd(extra, "status" to status)
        }
        resultLogEvent("identifyresultestvalue_show", extra)
    }

    private fun initView() {
        binding.ivClose.setSingleClickListener {
            resultLogEvent("identifyresultestvalue_back_click");
            finish()
        }

        // The placeholder drawable loads as a thumbnail and shows until `rawImageUri` finishes
        // loading. Both images are center-cropped into the same view.
        Glide.with(this)
            .load(valueEstimateViewModel.rawImageUri)
            .centerCrop()
            .thumbnail(Glide.with(this)
                .load(R.drawable.default_picture_rect)
                .centerCrop()
            )
            .into(binding.ivUserImage)

        addResultFragment()
    }

    private fun addResultFragment() {
        // If picking or committing the child fragment throws, nothing is added and the error is
        // dropped, leaving the container empty.
        try {
            val resultFragment = obtainResultFragment()
            // When `supportFragmentManager` is null, the safe calls skip the add and the commit.
            val fragmentTransaction = supportFragmentManager?.beginTransaction()
            fragmentTransaction?.add(R.id.result_fragment_container, resultFragment)
            fragmentTransaction?.commit()
        } catch (e: Throwable){

        }
    }

    private fun obtainResultFragment(): Fragment {
        // For example, `estimatedType` 2 yields `ValuationResult03Fragment`, while 7 or a null
        // message yields `ValuationResultNegativeFragment`.
        when(valueEstimateViewModel.message?.estimatedType) {
            0 -> {
                return ValuationResult01Fragment()
            }
            1 -> {
                return ValuationResult02Fragment()
            }
            2 -> {
                return ValuationResult03Fragment()
            }
            3 -> {
                return ValuationResult04Fragment()
            }
            else -> {
                return ValuationResultNegativeFragment()
            }
        }
    }
}
