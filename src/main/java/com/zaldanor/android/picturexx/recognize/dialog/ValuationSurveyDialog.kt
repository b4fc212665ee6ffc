/*
 * Runs a full-screen, non-cancelable two-step survey that asks for a stone's form and then, for
 * some forms, its size, and reports both answers to a listener when the dialog closes. The
 * companion open builds the dialog, attaches the listener and shows it. onCreateView inflates the
 * root binding, and onViewCreated then logs the show event and wires the pager and the skip
 * button. Answers are kept in two mutable fields that onDismiss reads and passes to the listener,
 * whether the dialog closes from an answer or from skipping. The two page bindings are inflated
 * lazily the first time the pager adapter asks for each page.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.api.FormOption
import com.zaldanor.android.picturexx.recognize.api.SizeOption
import com.zaldanor.android.picturexx.recognize.databinding.DialogValuationEstimateSurveyBinding
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValuationEstimateSurveyPage1Binding
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValuationEstimateSurveyPage2Binding
import com.zaldanor.base.dialog.BaseDialog

class ValuationSurveyDialog : BaseDialog() {

    lateinit var binding: DialogValuationEstimateSurveyBinding

    /**
     * Both selections start as Non and stay Non for any step not answered; for example, a form
     * that ends the survey at once leaves size at Non.
     */
    var selectedFormOption = FormOption.Non
    var selectedSizeOption = SizeOption.Non

    /**
     * Inflating with attachToParent set to true adds the page view directly to the pager on first
     * access; it reads binding, so it must not be touched before onCreateView assigns it.
     */
    private val surveyFormBinding by lazy {
        DataBindingUtil.inflate<FragmentValuationEstimateSurveyPage1Binding>(
            layoutInflater,
            R.layout.fragment_valuation_estimate_survey_page1,
            binding.viewPager,
            true
        )
    }

    private val surveySizeBinding by lazy {
        DataBindingUtil.inflate<FragmentValuationEstimateSurveyPage2Binding>(
            layoutInflater,
            R.layout.fragment_valuation_estimate_survey_page2,
            binding.viewPager,
            true
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DialogValuationEstimateSurveyBinding>(
                inflater,
                R.layout.dialog_valuation_estimate_survey,
                container,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("valuationsurvey_show")
        // With cancel disabled, back press and outside touches do not close the dialog, so it
        // closes through an answer or the skip button.
        setCancelable(false)
        initViewpager()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // The window is resized in onStart, once the dialog's window exists; the null-safe calls
        // skip the resize when there is no dialog or window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun initViewpager() {
        binding.viewPager.setNoScroll(true)
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                // instantiateItem returns each page's root view as its key, so an identity check
                // between the view and the key is enough.
                return view == obj
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Pages are attached to the pager when they are inflated, so they are not added here.
                val view = when (position) {
                    0 -> {
                        // Zips the four answer rows with the form options in display order, so row
                        // index 0 to 3 both becomes the logged value and selects Ornament, Raw,
                        // LooseGemstone or Jewelry.
                        listOf(
                            surveyFormBinding.llStoneFormAnswer1,
                            surveyFormBinding.llStoneFormAnswer2,
                            surveyFormBinding.llStoneFormAnswer3,
                            surveyFormBinding.llStoneFormAnswer4
                        ).zip(
                            listOf(
                                FormOption.Ornament,
                                FormOption.Raw,
                                FormOption.LooseGemstone,
                                FormOption.Jewelry
                            )
                        ).forEachIndexed { idx, pair ->
                            pair.first.setSingleClickListener {
                                // step is the current page index, 0 on this page, and value is the
                                // row index; tapping the third row logs value 2.
                                logEvent("valuationsurvey_answer_click", logEventBundleOf("step" to binding.viewPager.currentItem, "value" to idx))
                                selectedFormOption = pair.second
                                // Only the first two rows, Ornament and Raw, move on to the size
                                // page; LooseGemstone and Jewelry end the survey with size left at
                                // Non.
                                if (pair.first == surveyFormBinding.llStoneFormAnswer1 || pair.first == surveyFormBinding.llStoneFormAnswer2) {
                                    binding.viewPager.currentItem = 1
                                } else {
                                    dismiss()
                                }
                            }
                        }
                        surveyFormBinding.root
                    }
                    1 -> {
                        // The size rows follow the same pattern, with index 0 to 3 mapping to
                        // Small, Middle, Large and SuperHuge, and any choice here ends the survey.
                        listOf(
                            surveySizeBinding.viewSizeAnswer1,
                            surveySizeBinding.viewSizeAnswer2,
                            surveySizeBinding.viewSizeAnswer3,
                            surveySizeBinding.viewSizeAnswer4
                        ).zip(
                            listOf(
                                SizeOption.Small,
                                SizeOption.Middle,
                                SizeOption.Large,
                                SizeOption.SuperHuge
                            )
                        ).forEachIndexed { idx, pair ->
                            pair.first.setSingleClickListener {
                                logEvent("valuationsurvey_answer_click", logEventBundleOf("step" to binding.viewPager.currentItem, "value" to idx))
                                selectedSizeOption = pair.second
                                dismiss()
                            }
                        }
                        surveySizeBinding.root
                    }
                    else -> surveyFormBinding.root
                }
                return view
            }

            override fun getCount(): Int {
                // There are always two pages, form and then size, so the pager only requests
                // positions 0 and 1.
                return 2
            }
        }
        binding.viewPager.setCurrentItem(0)
    }

    /**
     * Only open sets this before showing; a dialog created another way keeps it null, and
     * onDismiss then reports nothing.
     */
    private var onValuationSurveyDialogDismissListener: OnValuationSurveyDialogDismissListener? = null

    private fun initListener() {
        binding.tvSkipSurvey.setSingleClickListener {
            logEvent("valuationsurvey_skip_click", logEventBundleOf("step" to binding.viewPager.currentItem))
            // Skipping clears both answers even when a form was already picked on the first page,
            // so the listener receives Non and Non.
            selectedFormOption = FormOption.Non
            selectedSizeOption = SizeOption.Non
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal passes through here, so this is the single place the result leaves the
        // dialog; choosing Raw and then Large delivers Raw and Large.
        onValuationSurveyDialogDismissListener?.onDismiss(this, selectedFormOption, selectedSizeOption)
    }

    interface OnValuationSurveyDialogDismissListener {
        fun onDismiss(dialog: DialogFragment, selectedForm: FormOption, selectedSize: SizeOption)
    }

    companion object {
        @JvmStatic
        fun open(
                fragmentManager: FragmentManager?,
                listener: OnValuationSurveyDialogDismissListener?
        ) {
            // With a null manager nothing is created or shown, and the listener is never called.
            if (fragmentManager == null) {
                return
            }
            ValuationSurveyDialog().apply {
                onValuationSurveyDialogDismissListener = listener
                show(fragmentManager, "__valuation_survey_dialog__")
            }
        }
    }
}
