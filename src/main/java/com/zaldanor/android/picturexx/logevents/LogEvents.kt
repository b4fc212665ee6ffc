/*
 * Holds analytics event names and parameter keys as string constants in a companion object. They
 * are grouped by screen or dialog: a base name for the screen, plus names of the form
 * Screen_Action for things done on it. Kotlin names and string values differ in places, so
 * renaming a constant leaves its string untouched, while editing a value changes the string
 * callers receive.
 */
package com.zaldanor.android.picturexx.logevents

open class LogEvents {

    companion object {

        /**
         * The Kotlin name says PAGE but the key string is "source".
         */
        const val ARG_PAGE = "source"

        const val ARG_IS_VIP = "Vip"
        const val ARG_IS_NOT_VIP = "NoVip"

        const val Explore = "explore"
        const val Explore_Marker = "Explore_Marker"
        const val Explore_Detail = "Explore_Detail"
        const val Explore_Locate = "Explore_Locate"
        const val Explore_Leaderboard = "Explore_Leaderboard"
        const val Explore_Refresh = "Explore_Refresh"
        /**
         * ViewTime names exist only for Explore, Community and WallpaperList.
         */
        const val Explore_ViewTime = "Explore_ViewTime"

        /**
         * This value starts with a lowercase c, so case-sensitive matching on the "Community_"
         * prefix does not include it.
         */
        const val Community_SuggestName = "community_SuggestName"

        const val RateStarDialog = "RateStarDialog"

        const val Community = "Community"
        const val Community_Detail = "Community_Detail"
        const val Community_Like = "Community_Like"
        const val Community_Share = "Community_Share"
        const val Community_Comment = "Community_Comment"
        const val Community_More_Share = "Community_More_Share"
        const val Community_More_Report = "Community_More_Report"
        const val Community_ViewTime = "Community_ViewTime"

        const val RequestRatingDialog = "RequestRatingDialog"
        const val RequestRatingDialog_Close = "RequestRatingDialog_Close"
        const val RequestRatingDialog_Rate = "RequestRatingDialog_Rate"
        /**
         * The constant is spelled FeedBack, but its value uses a lowercase b.
         */
        const val RequestRatingDialog_FeedBack = "RequestRatingDialog_Feedback"
        const val RequestRatingDialog_NotNow = "RequestRatingDialog_NotNow"
        const val RequestRatingDialog_NoThanks = "RequestRatingDialog_NoThanks"

        const val WpDetail = "WpDetail"
        const val WpDetail_Close = "WpDetail_Close"
        const val WpDetail_Share = "WpDetail_Share"
        const val WpDetail_Like = "WpDetail_Like"

        const val CommentInputDialog = "CommentInputDialog"
        const val CommentInputDialog_Close = "CommentInputDialog_Close"
        const val CommentInputDialog_Comment = "CommentInputDialog_Comment"

        const val Leaderboard_Return = "Leaderboard_Return"
        const val Leaderboard_TopIdentifiers = "Leaderboard_TopIdentifiers"
        const val Leaderboard_TopIdentifiers_ShowAll = "Leaderboard_TopIdentifiers_ShowAll"
        const val Leaderboard_TopObservers = "Leaderboard_TopObservers"
        const val Leaderboard_TopObservers_ShowAll = "Leaderboard_TopObservers_ShowAll"

        const val WallpaperList = "WallpaperList"
        const val WallpaperList_Detail = "WallpaperList_Detail"
        const val WallpaperList_Like = "WallpaperList_Like"
        const val WallpaperList_Share = "WallpaperList_Share"
        const val WallpaperList_ViewTime = "WallpaperList_ViewTime"
        const val WallpaperList_Close = "WallpaperList_Close"

        /**
         * From here on the values are lowercase snake_case, unlike the mixed-case values above.
         */
        const val SAVE_IMAGE = "save_image"
        const val DEVICE_INFO_CHANGED = "device_info_changed"

        const val START_GOOGLE_REVIEW_PROCEDURE = "start_google_review_procedure"
        const val GOOGLE_REVIEW_PROCEDURE_SUCCESS = "google_review_procedure_success"
        const val GOOGLE_REVIEW_PROCEDURE_FAILURE = "google_review_procedure_failure"

        /**
         * These lowercase values never equal the mixed-case RequestRatingDialog or RateStarDialog
         * strings, so the two rating groups stay apart.
         */
        const val New_Rating_Dialog = "new_rating_dialog"
        const val New_Rating_Dialog_Click_Close = "new_rating_dialog_click_close"
        const val New_Rating_Dialog_Close = "new_rating_dialog_close"
        const val New_Rating_Dialog_Write_Review = "new_rating_dialog_write_review"
        const val New_Rating_Dialog_Not_Now = "new_rating_dialog_not_now"
    }
}
