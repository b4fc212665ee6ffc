/*
 * Runs a full-screen, non-cancelable survey in three steps: the user picks a carat range, then a
 * color, then a clarity, each on its own page of a ViewPager that has swiping turned off. Each
 * page's binding is inflated lazily into the pager the first time the adapter asks for that page.
 * Its selection listener stores both the chosen value and the tapped view, so only one item per
 * page stays highlighted. Continue logs the step being left, moves forward and dims itself until
 * the next page gets a choice; on the last page it dismisses. When dismissed, the callback
 * receives all three selections, any of which may be null.
 */
package com.zaldanor.android.picturexx.recognize.dialog.valuation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogValuationEstimateDiamondSurveyBinding
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValuationEstimateDiamondSurveyPage1Binding
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValuationEstimateDiamondSurveyPage2Binding
import com.zaldanor.android.picturexx.recognize.databinding.FragmentValuationEstimateDiamondSurveyPage3Binding
import com.zaldanor.android.picturexx.recognize.utils.CaratRange
import com.zaldanor.android.picturexx.recognize.utils.DiamondClarity
import com.zaldanor.android.picturexx.recognize.utils.DiamondColor
import com.zaldanor.base.dialog.BaseDialog

class ValuationDiamondSurveyDialog : BaseDialog() {

    companion object {

        /**
         * Drives the adapter count, the "n/3" index label and the Continue bounds, so it must
         * match the three branches in instantiateItem.
         */
        private const val PAGE_COUNT = 3

        /**
         * Step names sent as the "step" parameter of the continue-click event, chosen by page
         * index 0, 1 and 2.
         */
        private const val CARAT_LABEL = "carat"
        private const val COLOR_LABEL = "color"
        private const val CLARITY_LABEL = "clarity"

        @JvmStatic
        fun open(
            fragmentManager: FragmentManager?,
            callback: OnDialogLifecycleCallback?
        ) {
            // With no manager, open does nothing: no dialog is shown and the callback is never
            // called.
            if (null == fragmentManager) {
                return
            }
            // The callback is set before show so that it is in place by the time onDismiss runs.
            ValuationDiamondSurveyDialog().also { dialog ->
                dialog.onDialogLifecycleCallback = callback
            }.show(fragmentManager, "__valuation_diamond_survey_dialog__")
        }
    }

    private lateinit var binding: DialogValuationEstimateDiamondSurveyBinding
    private var onDialogLifecycleCallback: OnDialogLifecycleCallback? = null

    /**
     * Each value is paired with the view that chose it; the view is kept only to clear its
     * selected state when another item on the same page is tapped.
     */
    private var selectedCaratRange: CaratRange? = null
    private var selectedCaratRangeView: View? = null
    private var selectedColor: DiamondColor? = null
    private var selectedColorView: View? = null
    private var selectedClarity: DiamondClarity? = null
    private var selectedClarityView: View? = null

    /**
     * attachToRoot is true, so the first access adds the page root as a child of the pager; it
     * reads binding, so it is only valid after onCreateView.
     */
    private val caratPageBinding: FragmentValuationEstimateDiamondSurveyPage1Binding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_valuation_estimate_diamond_survey_page1,
            binding.viewPager,
            true
        )
    }

    private val colorPageBinding: FragmentValuationEstimateDiamondSurveyPage2Binding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_valuation_estimate_diamond_survey_page2,
            binding.viewPager,
            true
        )
    }

    private val clarityPageBinding: FragmentValuationEstimateDiamondSurveyPage3Binding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_valuation_estimate_diamond_survey_page3,
            binding.viewPager,
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_valuation_estimate_diamond_survey,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init content
        isCancelable = false
        // With cancel turned off, back presses and outside taps do nothing, so the close text and
        // Continue on the last page are the only ways out.
        initViewpager()
        initListener()

        // track
        logEvent("valuationdiamondsurvey_show")
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; MATCH_PARENT in both
        // directions makes the dialog fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    private fun initViewpager() {
        // init pager
        binding.viewPager.setNoScroll(true)
        binding.viewPager.adapter = object : PagerAdapter() {
            // instantiateItem returns the page root itself as the key, so identity is the check.
            override fun isViewFromObject(view: View, `object`: Any) = view == `object`

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Only detaches the view; the lazy binding still holds it.
                container.removeView(`object` as View)
            }

            // Each call registers the page's selection listener again; the view is not added here
            // because the lazy inflation already attached it.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return when (position) {
                    0 -> {
                        initCaratSelectionPage()
                        caratPageBinding.root
                    }

                    1 -> {
                        initColorSelectionPage()
                        colorPageBinding.root
                    }

                    2 -> {
                        initClaritySelectionPage()
                        clarityPageBinding.root
                    }

                    else -> caratPageBinding.root
                }
            }

            // Keeps positions within 0..2, so the else fallback is not reached by the pager.
            override fun getCount() = PAGE_COUNT
        }

        // init listener
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // For example, position 1 shows "2/3".
                binding.tvPagerIndex.text = "${position + 1}/$PAGE_COUNT"
            }
        })

        // init default page
        binding.viewPager.currentItem = 0
    }

    private fun initListener() {
        // Dismissing still runs onDismiss, so the callback gets whatever was picked before
        // closing.
        binding.tvCloseSurvey.setSingleClickListener {
            logEvent("valuationdiamondsurvey_close_click")
            dismiss()
        }

        binding.tvContinue.setSingleClickListener {
            // track
            val currentPage = binding.viewPager.currentItem
            // Logged before the page changes, so the event describes the page being left.
            continueLogEvent(currentPage)

            // continue
            if (currentPage in 0..<PAGE_COUNT - 1) {
                // The range 0..<2 covers pages 0 and 1; from page 1 this moves to page 2, and
                // Continue stays dimmed and unclickable until a clarity is tapped.
                binding.viewPager.setCurrentItem(currentPage + 1)
                binding.tvContinue.isClickable = false
                binding.tvContinue.alpha = 0.6f
            }

            // Exclusive with the branch above; only page 2 ends the survey.
            if (currentPage == PAGE_COUNT - 1) {
                dismiss()
            }
        }
    }

    private fun continueLogEvent(currentPage: Int) {
        // Guards the label lookups below, so the empty-string fallbacks are not used for the three
        // real pages.
        if (currentPage !in 0..<PAGE_COUNT) {
            return
        }

        logEvent(
            "valuationdiamondsurvey_continue_click", logEventBundleOf(
                "step" to when (currentPage) {
                    0 -> CARAT_LABEL
                    1 -> COLOR_LABEL
                    2 -> CLARITY_LABEL
                    else -> ""
                }, "content" to when (currentPage) {
                    // Content is null when nothing has been selected on that page.
                    0 -> selectedCaratRange?.formattedPriceRange
                    1 -> selectedColor?.label
                    2 -> selectedClarity?.label
                    else -> ""
                }
            )
        )
    }

    private fun initCaratSelectionPage() {
        // Clears the previous highlight, marks the tapped view and re-enables Continue; tapping
        // the same view twice leaves it selected.
        caratPageBinding.setListener { view, caratRange ->
            selectedCaratRangeView?.isSelected = false
            view.isSelected = true
            selectedCaratRangeView = view
            selectedCaratRange = caratRange

            // button state
            binding.tvContinue.isClickable = true
            binding.tvContinue.alpha = 1f
        }
    }

    private fun initColorSelectionPage() {
        // Same pattern as the carat page, with its own view and value fields so that selections on
        // different pages don't clear each other.
        colorPageBinding.setColorSelectedListener { view, diamondColor ->
            selectedColorView?.isSelected = false
            view.isSelected = true
            selectedColorView = view
            selectedColor = diamondColor

            // button state
            binding.tvContinue.isClickable = true
            binding.tvContinue.alpha = 1f
        }
    }

    private fun initClaritySelectionPage() {
        // Same pattern again for clarity; this selection is the one that unlocks the final
        // Continue, which dismisses.
        clarityPageBinding.setOnClaritySelectedListener { view, diamondClarity ->
            selectedClarityView?.isSelected = false
            view.isSelected = true
            selectedClarityView = view
            selectedClarity = diamondClarity

            // button state
            binding.tvContinue.isClickable = true
            binding.tvContinue.alpha = 1f
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal and passes the current selections, so a skipped or
        // unreached step arrives as null.
        onDialogLifecycleCallback?.onDismiss(this, selectedCaratRange, selectedColor, selectedClarity)
    }

    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda to open.
     */
    fun interface OnDialogLifecycleCallback {
        fun onDismiss(
            dialog: DialogFragment,
            selectedCaratRange: CaratRange?,
            selectedDiamondColor: DiamondColor?,
            selectedDiamondClarity: DiamondClarity?
        )
    }
}
