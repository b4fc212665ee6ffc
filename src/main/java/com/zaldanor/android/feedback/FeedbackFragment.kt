/*
 * Builds the feedback page from two arguments, a toolbar title and a tag. On Send it reads the
 * text, logs the click and hands the text to the CMS repository with user, locale, device and app
 * details, then thanks the user and closes. open() launches the page inside ContainerActivity; it
 * and doCreateView share the argument keys.
 */
package com.zaldanor.android.feedback

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.component.generatedAPI.kotlinAPI.enums.DeviceType
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.ui.base.BaseFragment
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.repository.CmsRepository
import com.zaldanor.base.utils.SystemUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.ui.ToastUtils

/**
 * The page OpenFeedbackFragmentRequest opens (settings' "Suggestions", the rating dialog, the
 * chatbot's "Contact us"): the user writes a suggestion or an issue, which is sent to the server as
 * user feedback of the request's tag.
 */
class FeedbackFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_feedback

    override fun getLogPageName() = "feedback"

    override fun doCreateView(savedInstanceState: Bundle?) {
        // A missing tag becomes an empty string, which is then sent and logged as the feedback's
        // type.
        val tag = requireArguments().getString(ARG_TAG).orEmpty()
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            title = requireArguments().getString(ARG_TITLE).orEmpty()
            setNavigationIcon(R.drawable.arrow_back_24)
            setNavigationOnClickListener { this@FeedbackFragment.finish() }
        }
        val content = requireView().findViewById<EditText>(R.id.et_feedback_content)
        requireView().findViewById<View>(R.id.tv_feedback_send).setSingleClickListener {
            // The text is trimmed first, so text of only spaces or line breaks counts as empty and
            // shows the tip instead of being sent.
            val text = content.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.showShort(R.string.feedback_text_empty_tip)
                return@setSingleClickListener
            }
            logEvent("feedback_send_click", logEventBundleOf("type" to tag))
            val app = AppViewModel.getInstance()
            // A missing user id, system version or model is sent as an empty string rather than
            // null.
            CmsRepository.getInstance().sendUserFeedbackMethod(
                app.user.value?.uuid ?: "", app.languageCode, app.countryCode,
                DeviceType.ANDROID, SystemUtil.systemVersion ?: "", SystemUtil.systemModel ?: "",
                AppContext.versionName, requireContext().packageName, tag, text
            )
            // The toast and finish follow the call directly; nothing here waits for or checks its
            // result.
            ToastUtils.showShort(R.string.survey_thank_you_for_sharing_your_feedback)
            finish()
        }
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_TAG = "arg_tag"

        /**
         * A null title is stored as is and shows as an empty toolbar title.
         */
        fun open(activity: Activity, title: String?, tag: String) {
            ContainerActivity.open(FeedbackFragment::class.java)
                .put(ARG_TITLE, title)
                .put(ARG_TAG, tag)
                .launch(activity)
        }
    }
}
