/*
 * Shows a full-screen, three-page survey dialog that asks for a carat range, a diamond color and a
 * clarity, one page at a time. Continue is dimmed and made unclickable after each page change
 * until something is picked on the new page, and on the last page it dismisses the dialog. Each
 * pick is stored in fields shared by the page listeners, the logging helper and onDismiss. On
 * every dismissal the callback receives whatever was picked, with null for any page that was
 * skipped.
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
    /**
     * Receives the dialog and its three picks once it is dismissed, whether through Close or the
     * last Continue.
     */
    interface OnDialogLifecycleCallback {
        fun onDismiss(
            dialog: DialogFragment,
            selectedCaratRange: CaratRange?,
            selectedDiamondColor: DiamondColor?,
            selectedDiamondClarity: DiamondClarity?
        )
    }

    companion object {
        /**
         * Used both by the adapter's page count and by the "n/3" index text, and PAGE_COUNT - 1
         * marks the last page.
         */
        private const val PAGE_COUNT = 3
        private const val CARAT_LABEL = "carat"
        private const val COLOR_LABEL = "color"
        private const val CLARITY_LABEL = "clarity"

        @JvmStatic
        fun open(
            fragmentManager: FragmentManager?,
            callback: OnDialogLifecycleCallback?
        ) {
            // With no FragmentManager, nothing is shown and the callback is never called.
            fragmentManager ?: return

            val dialog = ValuationDiamondSurveyDialog()
            // The callback is kept only in this instance field, not in the fragment's arguments.
            dialog.onDialogLifecycleCallback = callback
            dialog.show(
                fragmentManager,
                "__valuation_diamond_survey_dialog__"
            )
        }
    }

    private var onDialogLifecycleCallback: OnDialogLifecycleCallback? = null

    private lateinit var binding: DialogValuationEstimateDiamondSurveyBinding
    /**
     * Each pick is paired with the view that shows it, so the old view can be deselected when the
     * pick changes.
     */
    private var selectedCaratRange: CaratRange? = null
    private var selectedCaratRangeView: View? = null
    private var selectedColor: DiamondColor? = null
    private var selectedColorView: View? = null
    private var selectedClarity: DiamondClarity? = null
    private var selectedClarityView: View? = null

    /**
     * Each page is inflated once, on first use, with attachToParent true so its root is added to
     * the ViewPager. The adapter then returns that root.
     */
    private val caratPageBinding by lazy {
        DataBindingUtil.inflate<FragmentValuationEstimateDiamondSurveyPage1Binding>(
            layoutInflater,
            R.layout.fragment_valuation_estimate_diamond_survey_page1,
            binding.viewPager,
            true
        )
    }
    private val colorPageBinding by lazy {
        DataBindingUtil.inflate<FragmentValuationEstimateDiamondSurveyPage2Binding>(
            layoutInflater,
            R.layout.fragment_valuation_estimate_diamond_survey_page2,
            binding.viewPager,
            true
        )
    }
    private val clarityPageBinding by lazy {
        DataBindingUtil.inflate<FragmentValuationEstimateDiamondSurveyPage3Binding>(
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
    ): View {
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
        // Back press and outside taps do not dismiss, so only Close and the last Continue end the
        // dialog.
        isCancelable = false
        initViewpager()
        initListener()
        // 埋点：弹窗弹出
        logEvent("valuationdiamondsurvey_show")
    }

    override fun onStart() {
        super.onStart()
        // Sets the window to match the parent in both directions each time the dialog starts.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun initViewpager() {
        binding.viewPager.setNoScroll(true)
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = PAGE_COUNT

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view === obj
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            // Each page wires its selection listener just before its view is handed to the pager.
            // Any position outside 0 to 2 falls back to the carat page.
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
        }
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Turns the zero-based position into a one-based label, for example position 1
                // gives "2/3".
                binding.tvPagerIndex.text = "${position + 1}/$PAGE_COUNT"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Starts the survey on the carat page.
        binding.viewPager.currentItem = 0
    }

    private fun initListener() {
        binding.tvCloseSurvey.setSingleClickListener {
            // 埋点：点击关闭
            logEvent("valuationdiamondsurvey_close_click")
            dismiss()
        }
        binding.tvContinue.setSingleClickListener {
            val currentItem = binding.viewPager.currentItem
            // 埋点：点击继续
            continueLogEvent(currentItem)
            // On pages 0 and 1, Continue moves forward and disables itself again until the next
            // page gets a pick. Earlier picks stay in their fields.
            if (currentItem in 0..1) {
                binding.viewPager.currentItem = currentItem + 1
                binding.tvContinue.isClickable = false
                binding.tvContinue.alpha = 0.6F
            }
            // Index 2 is the clarity page, where Continue finishes the survey.
            if (currentItem == PAGE_COUNT - 1) {
                dismiss()
            }
        }
    }

    /**
     * 埋点：点击继续，记录当前步骤及其选择
     */
    private fun continueLogEvent(currentItem: Int) {
        // This guard means the else branches below are never reached.
        if (currentItem !in 0 until PAGE_COUNT) return
        val step: String = when (currentItem) {
            0 -> CARAT_LABEL
            1 -> COLOR_LABEL
            2 -> CLARITY_LABEL
            else -> ""
        }
        // The content is null when nothing was picked on that step. For example, currentItem 1
        // logs step "color" with selectedColor's label.
        val content = when (currentItem) {
            // Carat picks are logged by their formatted price range rather than by a label.
            0 -> selectedCaratRange?.formattedPriceRange
            1 -> selectedColor?.label
            2 -> selectedClarity?.label
            else -> ""
        }
        val logBundle = logEventBundleOf(
            "step" to step,
            "content" to content
        )
        logEvent("valuationdiamondsurvey_continue_click", logBundle)
    }

    private fun initCaratSelectionPage() {
        // Moves the selected state from the previous view to the tapped one, so at most one view
        // on this page stays marked. It also re-enables Continue at full opacity.
        caratPageBinding.setListener { view, item: CaratRange ->
            selectedCaratRangeView?.isSelected = false
            selectedCaratRangeView = view
            view.isSelected = true
            selectedCaratRange = item
            binding.tvContinue.isClickable = true
            binding.tvContinue.alpha = 1F
        }
    }

    private fun initColorSelectionPage() {
        // Same single-selection and Continue re-enable pattern as the carat page, applied to the
        // color pick.
        colorPageBinding.setColorSelectedListener { v, diamondColor ->
            selectedColorView?.isSelected = false
            selectedColorView = v
            v.isSelected = true
            selectedColor = diamondColor
            binding.tvContinue.isClickable = true
            binding.tvContinue.alpha = 1F
        }
    }

    private fun initClaritySelectionPage() {
        // Same pattern again for clarity. A pick here is what makes the final Continue usable.
        clarityPageBinding.setOnClaritySelectedListener { v, diamondClarity ->
            selectedClarityView?.isSelected = false
            selectedClarityView = v
            v.isSelected = true
            selectedClarity = diamondClarity
            binding.tvContinue.isClickable = true
            binding.tvContinue.alpha = 1F
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on both exit paths, so a closed survey still reports the picks made before Close.
        onDialogLifecycleCallback?.onDismiss(this, selectedCaratRange, selectedColor, selectedClarity)
    }
}
