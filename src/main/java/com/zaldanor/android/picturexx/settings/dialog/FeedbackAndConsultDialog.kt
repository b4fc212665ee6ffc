/*
 * Presents a bottom sheet with feedback, ask-expert and FAQ rows plus a close button, and logs the
 * opening source and each tap. onViewCreated logs the open, shows or hides the expert card by an
 * A/B flag, then wires the rows; each row logs, starts its destination and dismisses. onStart
 * makes the sheet wrap its content and, after layout, sets the peek height to the content height.
 */
package com.zaldanor.android.picturexx.settings.dialog

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.DialogFeedbackAndConsultBinding
import com.zaldanor.android.picturexx.settings.fragment.setting.ExpertConsultFragment
import com.zaldanor.android.picturexx.settings.fragment.setting.FAQsFragment
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.base.routers.OpenVipSupportFragmentRequest
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.abtest.AbTestUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeedbackAndConsultDialog(private val imageUri: Uri? = null, private val from: String) : BottomSheetDialogFragment(), ILogEvent {

    private var _binding: DialogFeedbackAndConsultBinding? = null
    private val binding get() = _binding!!

    /**
     * FragmentManager needs a no-argument constructor to recreate the fragment; an instance built
     * this way has no image and an empty from value.
     */
    constructor() : this(null, "")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFeedbackAndConsultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        // BottomSheetDialogFragment builds its dialog with this theme, so the sheet takes the
        // transparent bottom sheet style.
        return R.style.TransparentBottomSheetStyle
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("feedback_consult_dialog_open", logEventBundleOf("from" to from))
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()

        val dialog = this.dialog as? BottomSheetDialog
        // This runs in onStart because the dialog and its design_bottom_sheet container exist by
        // then; each safe call turns it into a no-op if any link is missing.
        dialog?.delegate?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Once laid out, peek at the full content height so the sheet opens completely
        this.view?.post {
            // The content view's parent is the sheet container, whose CoordinatorLayout params
            // carry the BottomSheetBehavior; if a cast fails, nothing changes.
            val layoutParams = (this.view?.parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = layoutParams?.behavior as? BottomSheetBehavior<*>
            this.view?.let {
                // For content measured at 600 px, peekHeight becomes 600, so the collapsed state
                // already shows all of it.
                val peekHeight = it.measuredHeight
                behavior?.peekHeight = peekHeight
            }
        }
    }

    private fun initView() {
        if(AbTestUtil.enableConsultation()) {
            binding.cvAskExpert.visibility = View.VISIBLE
        } else {
            // GONE also takes the card out of layout, which shrinks the measured height used for
            // peekHeight.
            binding.cvAskExpert.visibility = View.GONE
        }
    }

    private fun initListener() {
        binding.ivClose.setSingleClickListener {
            logEvent("feedback_consult_dialog_click_close")
            this.dismiss()
        }
        binding.llSendFeedback.setSingleClickListener {
            logEvent("feedback_consult_dialog_send_feedback", logEventBundleOf("vip" to AppViewModel.isVip()))
            OpenVipSupportFragmentRequest().post()
            this.dismiss()
        }
        binding.llConsultExpert.setSingleClickListener {
            logEvent("feedback_consult_dialog_ask_expert")
            ExpertConsultFragment.start(context, imageUri)
            this.dismiss()
        }
        binding.llFaqs.setSingleClickListener {
            logEvent("feedback_consult_dialog_faqs")
            FAQsFragment.start(context)
            this.dismiss()
        }

    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, so each row tap and the close button also log this close
        // event.
        logEvent("feedback_consult_dialog_close")
    }

}
