/*
 * Defines string constants that name logged events for device info, the Google review flow and
 * several rating dialogs, plus two VIP argument values.
 */
package com.zaldanor.base.logs

class LogEvents {
    companion object {
        //上报一下设备机型信息
        const val DEVICE_INFO_CHANGED = "device_info_changed"
        //Google app review成功
        const val GOOGLE_REVIEW_PROCEDURE_SUCCESS = "google_review_procedure_success"
        //Google app review失败
        const val GOOGLE_REVIEW_PROCEDURE_FAILURE = "google_review_procedure_failure"

        // 进入Google Review Procedure流程
        const val START_GOOGLE_REVIEW_PROCEDURE = "start_google_review_procedure"

        /**
         * The New_Rating_Dialog group uses lowercase snake_case values, while the
         * RequestRatingDialog group below uses values matching its constant names.
         */
        const val New_Rating_Dialog = "new_rating_dialog"
        const val New_Rating_Dialog_Write_Review = "new_rating_dialog_write_review"
        const val New_Rating_Dialog_Not_Now = "new_rating_dialog_not_now"

        const val New_Rating_Dialog_Click_Close = "new_rating_dialog_click_close"

        /**
         * This value differs from New_Rating_Dialog_Click_Close, so the two are logged as separate
         * events.
         */
        const val New_Rating_Dialog_Close = "new_rating_dialog_close"

        const val RequestRatingDialog = "RequestRatingDialog"
        const val RequestRatingDialog_Rate = "RequestRatingDialog_Rate"
        const val RequestRatingDialog_Close = "RequestRatingDialog_Close"
        const val RequestRatingDialog_NotNow = "RequestRatingDialog_NotNow"
        /**
         * The value ends in Feedback with a lowercase b, which differs from the constant name's
         * casing.
         */
        const val RequestRatingDialog_FeedBack = "RequestRatingDialog_Feedback"
        const val RequestRatingDialog_NoThanks = "RequestRatingDialog_NoThanks"

        const val RateStarDialog = "RateStarDialog"

        /**
         * These two carry a VIP or non-VIP value alongside events instead of naming an event.
         */
        const val ARG_IS_VIP = "Vip"
        const val ARG_IS_NOT_VIP = "NoVip"
    }
}
