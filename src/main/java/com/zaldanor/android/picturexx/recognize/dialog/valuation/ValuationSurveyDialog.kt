/*
 * A full-screen survey dialog asks for a stone's form and, for some forms, its size, then hands
 * both choices to a listener when it closes. A two-page pager shows the form question first. The
 * first two form answers move it to the size page, and the other two form answers close the dialog
 * at once. Each answer and the skip link log an event. The choices are kept in two fields that
 * start as Non and are read in onDismiss, so the listener sees whatever was chosen when the dialog
 * closed.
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
  fun interface OnValuationSurveyDialogDismissListener {
    fun onDismiss(dialog: DialogFragment, selectedForm: FormOption, selectedSize: SizeOption)
  }

  /**
   * Set only by open(); while it is null, closing the dialog reports nothing.
   */
  private var onValuationSurveyDialogDismissListener: OnValuationSurveyDialogDismissListener? =
    null
  /**
   * Stays Non until a form answer is tapped; skip resets it to Non.
   */
  private var selectedFormOption: FormOption = FormOption.Non
  /**
   * Stays Non when the chosen form closes the dialog without reaching the size page.
   */
  private var selectedSizeOption: SizeOption = SizeOption.Non

  /**
   * View binding for the custom dialog layout defined in [R.layout.dialog_valuation_estimate_survey]
   */
  private lateinit var binding: DialogValuationEstimateSurveyBinding

  /**
   * Inflated on first use inside instantiateItem, with its root attached to the pager, so binding
   * must already be set by onCreateView. Later pager calls reuse this same binding and root.
   */
  private val surveyFormBinding: FragmentValuationEstimateSurveyPage1Binding by lazy {
    DataBindingUtil.inflate(
      layoutInflater,
      R.layout.fragment_valuation_estimate_survey_page1,
      binding.viewPager,
      true
    )
  }
  private val surveySizeBinding: FragmentValuationEstimateSurveyPage2Binding by lazy {
    DataBindingUtil.inflate(
      layoutInflater,
      R.layout.fragment_valuation_estimate_survey_page2,
      binding.viewPager,
      true
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The root is not attached here; the dialog adds the returned view itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_valuation_estimate_survey, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    logEvent("valuationsurvey_show")
    // Back presses and outside touches cannot close the dialog, so only an answer or skip ends the
    // survey.
    isCancelable = false
    initViewpager()
    initListener()
  }

  override fun onStart() {
    super.onStart()
    // Done in onStart so the layout is applied once the dialog window exists; the safe calls skip
    // this when there is no dialog or window.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  private fun initViewpager() {
    binding.viewPager.setNoScroll(true)
    binding.viewPager.adapter = object : PagerAdapter() {
      override fun getCount(): Int = 2
      // Each page object is its binding root, so a view matches only its own page.
      override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
      override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
      }

      override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return when (position) {
          0 -> {
            // Zipping pairs answer views with options by position, so the logged index matches the
            // option. For example, the third view logs value 2 and selects LooseGemstone.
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
            ).forEachIndexed { index, pair ->
              pair.first.setSingleClickListener {
                // Step is the pager's current index, which is 0 while this page is showing.
                logEvent("valuationsurvey_answer_click", logEventBundleOf(
                  "step" to binding.viewPager.currentItem,
                  "value" to index
                ))
                selectedFormOption = pair.second
                // The first two forms go on to the size question, the others finish the survey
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
            listOf(
              surveySizeBinding.viewSizeAnswer1,
              surveySizeBinding.viewSizeAnswer2,
              surveySizeBinding.viewSizeAnswer3,
              surveySizeBinding.viewSizeAnswer4,
            ).zip(
              listOf(
                SizeOption.Small,
                SizeOption.Middle,
                SizeOption.Large,
                SizeOption.SuperHuge
              )
            ).forEachIndexed { index, pair ->
              pair.first.setSingleClickListener {
                // Step is 1 here, and the value is 0 to 3 for Small through SuperHuge.
                logEvent("valuationsurvey_answer_click", logEventBundleOf(
                  "step" to binding.viewPager.currentItem,
                  "value" to index
                ))
                selectedSizeOption = pair.second
                // Closing the dialog reaches onDismiss, which reports both the form and the size.
                dismiss()
              }
            }
            surveySizeBinding.root
          }
          else -> surveyFormBinding.root
        }
      }
    }
    // The survey always opens on the form question.
    binding.viewPager.currentItem = 0
  }

  private fun initListener() {
    binding.tvSkipSurvey.setSingleClickListener {
      logEvent("valuationsurvey_skip_click", logEventBundleOf(
        "step" to binding.viewPager.currentItem
      ))
      // Both choices are cleared, so skipping from the size page reports Non for both even after a
      // form was tapped.
      selectedFormOption = FormOption.Non
      selectedSizeOption = SizeOption.Non
      dismiss()
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs after the base dismissal and passes this dialog with the current form and size.
    onValuationSurveyDialogDismissListener?.onDismiss(this, selectedFormOption, selectedSizeOption)
  }

  companion object {
    /**
     * Shows the survey dialog with the given fragment manager; does nothing when it is null.
     */
    @JvmStatic
    fun open(fragmentManager: FragmentManager?, listener: OnValuationSurveyDialogDismissListener?) {
      if (fragmentManager == null) {
        return
      }
      val dialog = ValuationSurveyDialog()
      dialog.onValuationSurveyDialogDismissListener = listener
      // The fixed tag identifies this dialog within the fragment manager.
      dialog.show(fragmentManager, "__valuation_survey_dialog__")
    }
  }
}
