/*
 * Shows a centered questionnaire prompt and hands both of its buttons to an optional listener.
 * onViewCreated logs an open event, fills the title and wires the close icon and the
 * take-questionnaire button. Each click logs its own event and then calls onDismiss or onClick.
 * The dialog never dismisses itself, so closing it is left to the listener, which is set through
 * the constructor or setQuestionnaireListener.
 */
package com.zaldanor.android.picturexx.recognize.dialog.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogQuestionnaireBinding
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.utils.app.ResUtils

class QuestionnaireDialog
@JvmOverloads
constructor(
    private var listener: OnTakeQuestionnaireClickListener? = null,

    ) : BaseCenterDialog() {

    private lateinit var binding: DialogQuestionnaireBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogQuestionnaireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logEvent("questionnaire_dialog_open")

        initView()
        binding.ivDialogClose.setSingleClickListener {
            logEvent("questionnaire_dialog_close")
            if (listener != null) listener!!.onDismiss(this)
        }

        binding.btnTakeQuestionnaire.setSingleClickListener {
            logEvent("questionnaire_survey_click")
            if (listener != null) listener!!.onClick(this)
        }
        // With back press and outside touches disabled, the close icon is the only way out. When
        // no listener is set, that icon does nothing beyond logging.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    private fun initView() {
        binding.tvQuestionnaireTitle.text = ResUtils.getString(
            R.string.questionnaire_text_title,
            ResUtils.getString(R.string.app_name)
        )
    }

    fun setQuestionnaireListener(listener: OnTakeQuestionnaireClickListener?) {
        this.listener = listener
    }

    interface OnTakeQuestionnaireClickListener {
        fun onClick(dialog: QuestionnaireDialog)
        fun onDismiss(dialog: QuestionnaireDialog)
    }

}
