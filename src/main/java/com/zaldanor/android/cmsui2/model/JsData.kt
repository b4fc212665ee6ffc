/*
 * Parses one message sent by a CMS web page into a type name and a typed parameter. update reads
 * the type and keeps the whole JSON text. It then turns the parameter into an object, whether it
 * came as an object or as JSON text, and picks its class. logEvent goes to JsLogEventParam, other
 * mapped types are read by Gson into the class PARAMETER_TYPES names, and any other type gets a
 * plain JsBaseParam. The is* properties just compare type against those names.
 */
package com.zaldanor.android.cmsui2.model

import com.google.gson.Gson
import org.json.JSONObject

/**
 * A message from a CMS web page (App.sendMessage): {"type": "...", "parameter": {...}}. The type
 * says what the page asks for; the parameter is read into the class that type takes.
 */
class JsData {
    var type: String? = null
    var parameter: JsBaseParam? = null
    var rawJson: String? = null

    val isLogEvent get() = type == "logEvent"
    val isImage get() = type == "image"
    val isImages get() = type == "images"
    val isPage get() = type == "page"
    val isPoem get() = type == "poem"
    val isLearnMore get() = type == "learnMore"
    val isFeedback get() = type == "feedback"
    val isFeeds get() = type == "feeds"
    val isLayoutRect get() = type == "layoutRect"
    val isLayoutSubpageRect get() = type == "layoutSubpageRect"
    val isH5Complete get() = type == "h5Complete"
    val isJumpVip get() = type == "jumpVip"
    val isJumpVipPage get() = type == "jumpVipPage"
    val isOpenWebView get() = type == "openWebView"
    val isOpenVipPage get() = type == "openVipPage"
    val isClickSimilarImage get() = type == "clickSimilarImage"
    val isAlert get() = type == "alert"
    val isAddToCollection get() = type == "addToCollection"
    val isClickName get() = type == "clickName"
    val isOpenCareTips get() = type == "openCareTips"
    val isHealingQuestionnaire get() = type == "healingQuestionnaire"
    val isViewCollection get() = type == "viewCollection"
    val isToValuation get() = type == "toValuation"
    val isQuestionnaire get() = type == "questionnaire"
    val isClickTab get() = type == "clickTab"
    val isReportEvent get() = type == "reportEvent"

    fun update(obj: JSONObject): JsData {
        // A missing type is stored as null rather than as empty text, so none of the is*
        // properties matches it.
        type = obj.optString("type").takeIf { it.isNotEmpty() }
        rawJson = obj.toString()
        val raw = obj.opt("parameter")
        val paramObject = when (raw) {
            is JSONObject -> raw
            is String -> runCatching { JSONObject(raw) }.getOrNull()
            else -> null
        }
        // For a parameter sent as the text "Home", paramObject is null, so a mapped type gets an
        // empty object read by Gson and rawJson becomes Home; a JSON null parameter leaves rawJson
        // null.
        parameter = when {
            // A logEvent with no parameter object is read from the whole message instead.
            isLogEvent -> JsLogEventParam().update(paramObject ?: obj)
            else -> PARAMETER_TYPES[type]?.let { Gson().fromJson((paramObject ?: JSONObject()).toString(), it) }
                ?: JsBaseParam()
        }
        // A parameter that is no object (a tab name, say) is kept as its plain text.
        parameter?.rawJson = paramObject?.toString() ?: raw?.takeIf { it != JSONObject.NULL }?.toString()
        return this
    }

    companion object {
        /**
         * Maps each type name to the class Gson fills in; learnMore and feedback share
         * JsFeedbackParam.
         */
        private val PARAMETER_TYPES: Map<String, Class<out JsBaseParam>> = mapOf(
            "image" to JsImgParam::class.java,
            "page" to JsPageParam::class.java,
            "learnMore" to JsFeedbackParam::class.java,
            "feedback" to JsFeedbackParam::class.java,
            "feeds" to JsFeedsParam::class.java,
            "layoutRect" to JsReportLayoutRectParam::class.java,
            "layoutSubpageRect" to JsReportLayoutSubpageRectParam::class.java,
            "jumpVip" to JsJumpParam::class.java,
            "openWebView" to JsOpenWebViewParam::class.java,
            "openVipPage" to JsOpenVipPageParam::class.java,
            "clickSimilarImage" to JsClickSimilarImageParam::class.java,
            "alert" to JsAlertParam::class.java,
            "addToCollection" to JsAddToCollectionParam::class.java,
            "clickName" to JsClickNameParam::class.java,
            "openCareTips" to JsOpenCareTipsParam::class.java,
            "healingQuestionnaire" to JsHealingQuestionnaireParam::class.java,
            "viewCollection" to JsViewCollectionParam::class.java,
            "toValuation" to JsToValuationParam::class.java,
            "questionnaire" to JsQuestionnaireParam::class.java,
            "clickTab" to JsClickTabParam::class.java,
            "reportEvent" to JsReportEventParam::class.java,
        )
    }
}
