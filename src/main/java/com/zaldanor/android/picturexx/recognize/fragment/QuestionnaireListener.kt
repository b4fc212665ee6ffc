/*
 * Handles the two outcomes of a questionnaire dialog shown over a CmsInfoFragment: taking it opens
 * a WebViewFragment with the survey link, while dismissing it closes the dialog and quits the
 * page.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.android.picturexx.recognize.dialog.questionnaire.QuestionnaireDialog
import com.zaldanor.android.ui.base.FragmentHelper
import com.zaldanor.base.fragment.WebViewFragment

class QuestionnaireListener(
    private val surveyLink: String,
    private val fragment: CmsInfoFragment
) : QuestionnaireDialog.OnTakeQuestionnaireClickListener {

    override fun onClick(dialog: QuestionnaireDialog) {
        FragmentHelper.Builder(WebViewFragment::class.java)
            .put("__extra_key_url", surveyLink)
            .launch(fragment, 23, null)

        // Unlike onDismiss, this path leaves the fragment open beneath the launched page.
        dialog?.dismiss()
    }

    override fun onDismiss(dialog: QuestionnaireDialog) {
        dialog?.dismiss()
        fragment.quitPage()
    }
}
