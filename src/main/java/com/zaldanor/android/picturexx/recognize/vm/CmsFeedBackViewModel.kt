/*
 * Sends user feedback to the CMS backend. It adds the current user's uuid, locale, device and app
 * details to the caller's feedback type and content.
 */
package com.zaldanor.android.picturexx.recognize.vm

import androidx.lifecycle.LiveData
import com.component.generatedAPI.kotlinAPI.cms.UserFeedbackMessage
import com.component.generatedAPI.kotlinAPI.enums.DeviceType
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.base.repository.CmsRepository
import com.zaldanor.base.utils.SystemUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource

class CmsFeedBackViewModel : BaseViewModel() {
    companion object {
        const val OBSERVER_KEY_CMS_FEEDBACK = "observe_key_cms_feedback"
        /**
         * Sent as the value field of the feedback body, and compared against by the dialog to set
         * its selection.
         */
        const val LIKE = "1"
        const val DISLIKE = "0"
        /**
         * Callers pass this as a string, so it reaches the server as "3".
         */
        const val TYPE_LIKE = 3
        const val TYPE_REPORT = 1
    }

    fun feedback(
        feedbackType: String,
        content: String,
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {}
    ): LiveData<Resource<UserFeedbackMessage>> {
        // A missing uuid or missing system details fall back to empty strings rather than stopping
        // the request. onSuccess and onError are forwarded to request's two callbacks.
        return request(
            UserFeedbackMessage::class.java,
            CmsRepository.getInstance().sendUserFeedbackMethod(
                AppViewModel.instance.user.value?.uuid ?: "",
                AppViewModel.instance.languageCode, AppViewModel.instance.countryCode,
                DeviceType.ANDROID, SystemUtil.systemVersion ?: "",
                SystemUtil.systemModel ?: "", AppContext.versionName,
                "PictureBird",
                feedbackType,
                content
            ), {
                onSuccess.invoke()
            }, {
                onError.invoke()
            }
        )
    }

}
