/*
 * Builds the feedback menu entries and the fixed lists of them shown by each screen. Every private
 * factory returns a new ItemData on each call, so two lists never share an item and changing one
 * list's item leaves the others alone. Each entry carries a type, an icon, a localized title, and
 * for COMMON entries a subtitle. It also carries a fixed English eventName. FeedbackBottomDialog
 * reads the type to choose the next step: COMMON opens the text submit screen and SIMPLE dismisses
 * at once. It also logs eventName.
 */
package com.zaldanor.android.feedback

import com.zaldanor.utils.app.ResUtils

object DataUtil {

    /**
     * A SIMPLE entry without a subtitle, so tapping it ends the flow with no text input.
     */
    private fun getILikeThisContent(): ItemData {
        val data = ItemData()
        data.type = ItemType.SIMPLE
        data.iconResId = R.drawable.feedback_like
        // Kept in English whatever the locale, so logged events match across languages while name
        // follows the resources.
        data.eventName = "I Like This Content"
        data.name = ResUtils.getString(R.string.identifyresultfeedbackpopup_like_title)
        return data
    }

    private fun getErrorInContent(): ItemData {
        val data = ItemData()
        // A COMMON entry, so tapping it leads to the submit screen. subName gives it a second line
        // of text.
        data.type = ItemType.COMMON
        data.iconResId = R.drawable.feedback_dislike
        data.name = ResUtils.getString(R.string.identifyresultfeedbackpopup_errorincontent_title)
        data.subName = ResUtils.getString(R.string.identifyresultfeedbackpopup_errorincontent_text)
        data.eventName = "Error in Content"
        return data
    }

    /**
     * Shares its icon with getIncorrectDiagnosis. Only the title and eventName tell the two apart.
     */
    private fun getIncorrectIdentification(): ItemData {
        val data = ItemData()
        data.type = ItemType.SIMPLE
        data.iconResId = R.drawable.feedback_report
        data.name =
            ResUtils.getString(R.string.identifyresultfeedbackpopup_incorrectidentification_title)
        data.eventName = "Incorrect Identification"
        return data
    }

    private fun getIncorrectDiagnosis(): ItemData {
        val data = ItemData()
        data.type = ItemType.SIMPLE
        data.iconResId = R.drawable.feedback_report
        data.name =
            ResUtils.getString(R.string.diagnoseresultfeedbackpopup_incorrectdiagnosis_title)
        data.eventName = "Incorrect Diagnosis"
        return data
    }

    private fun getSuggestions(): ItemData {
        val data = ItemData()
        data.type = ItemType.COMMON
        data.iconResId = R.drawable.feedback_suggestion
        data.name = ResUtils.getString(R.string.identifyresultfeedbackpopup_suggestions_title)
        data.subName = ResUtils.getString(R.string.identifyresultfeedbackpopup_suggestions_text)
        data.eventName = "Suggestions"
        return data
    }

    private fun getNotEnoughInfo(): ItemData {
        val data = ItemData()
        data.type = ItemType.COMMON
        data.iconResId = R.drawable.feedback_info
        data.name = ResUtils.getString(R.string.result_dislikebottomsheet_moreinformation_title)
        data.subName = ResUtils.getString(R.string.result_dislikebottomsheet_moreinformation_text)
        data.eventName = "Not Enough Information"
        return data
    }

    /**
     * Public, unlike the others. outListener stays unset unless a caller assigns it, as
     * getHomeArticleData does.
     */
    fun getShare(): ItemData {
        val data = ItemData()
        data.type = ItemType.SIMPLE
        data.iconResId = R.drawable.feedback_share
        data.name = ResUtils.getString(R.string.text_share)
        data.eventName = "Share"
        return data
    }

    /**
     * 识别结果likebutton弹出的列表：
     * I Like It
     * Error in Content
     * Incorrect Identification
     * Suggestions
     */
    fun getResultData(): MutableList<ItemData> {
        // Order here is display order: like, error, incorrect identification, suggestions.
        return mutableListOf(
            getILikeThisContent(),
            getErrorInContent(),
            getIncorrectIdentification(),
            getSuggestions()
        )
    }

    /**
     * 识别结果dislikebutton弹出的列表：
     * Error in Content
     * Incorrect Identification
     * Not Enough Information
     * Suggestions
     */
    fun getResultDisLikeData(): MutableList<ItemData> {
        // Uses the not-enough-information entry in place of the like entry.
        return mutableListOf(
            getErrorInContent(),
            getIncorrectIdentification(),
            getNotEnoughInfo(),
            getSuggestions(),
        )
    }

    /**
     * 首页文章弹出的列表：
     * I Like It
     * Error in Content
     * Suggestions
     * Share
     */
    fun getHomeArticleData(shareListener: () -> Unit): MutableList<ItemData> {
        val list = mutableListOf(
            getILikeThisContent(),
            getErrorInContent(),
            getSuggestions(),
        )
        // Share is appended last with the caller's callback attached, giving four entries.
        val shareObj = getShare()
        shareObj.outListener = shareListener
        list.add(shareObj)
        return list
    }

    /**
     * 诊断文章弹出的列表：
     * I Like It
     * Error in Content
     * Suggestions
     */
    fun getDiagnoseArticleData(): MutableList<ItemData> {
        return mutableListOf(
            getILikeThisContent(),
            getErrorInContent(),
            getSuggestions(),
        )
    }

    /**
     * 底部部分
     * Error in Content
     * Suggestions
     */
    fun getDiagnoseArticleBottomData(): MutableList<ItemData> {
        // Builds the three-entry diagnose list and keeps its last two, error and suggestions,
        // dropping the like entry.
        return getDiagnoseArticleData().takeLast(2).toMutableList()
    }

    /**
     * 诊断结果dislikebutton弹出的列表：
     * I Like It
     * Error in Content
     * Incorrect Diagnosis
     * Suggestions
     */
    fun getDiagnoseResultData(): MutableList<ItemData> {
        return mutableListOf(
            getILikeThisContent(),
            getErrorInContent(),
            getIncorrectDiagnosis(),
            getSuggestions(),
        )
    }

    /**
     * 底部部分
     * Error in Content
     * Incorrect Diagnosis
     * Suggestions
     */
    fun getDiagnoseResultBottomData(): MutableList<ItemData> {
        // From the four diagnose-result entries, takeLast(3) drops only the like entry.
        return getDiagnoseResultData().takeLast(3).toMutableList()
    }

}
