/*
 * Plain mutable holders with no logic, each extending JsBaseParam and carrying one property per
 * key a message may hold. A property that nobody sets keeps the default shown: null for most, and
 * an empty string, false or zero for the rest.
 */
package com.zaldanor.android.cmsui2.model

/*
 * The parameters a CMS web page sends with its messages (see JsData). Each is read from the
 * message's "parameter" object by its keys, which are the property names.
 */

class JsImgParam : JsBaseParam() {
    var url: String? = null
    var author: String? = null
    var authorLink: String? = null
    var license: String? = null
    var certLink: String? = null
    var detailUrl: String? = null
}

class JsFeedbackParam : JsBaseParam() {
    var uid: String? = null
    var layoutName: String? = null
}

class JsPageParam : JsBaseParam() {
    var type: String? = null
    var isUid: Boolean = false
    var isSubPage: Boolean = false
    var isCommonLink: Boolean = false
    var uid: String? = null
    var url: String? = null
    var name: String? = null
    var title: String? = null
}

class JsFeedsParam : JsBaseParam() {
    var feedsId: String? = null
}

class JsJumpParam : JsBaseParam() {
    var from: String? = null
    var url: String? = null
}

class JsOpenWebViewParam : JsBaseParam() {
    var url: String? = null
    var title: String? = null
}

class JsOpenVipPageParam : JsBaseParam() {
    /**
     * Non-null with an empty-string default, unlike the nullable from of JsAlertParam and others,
     * so callers never see null here.
     */
    var from: String = ""
}

class JsClickSimilarImageParam : JsBaseParam() {
    /**
     * Zero when unset, so an unset index cannot be told apart from an explicit 0.
     */
    var index: Int = 0
}

class JsAlertParam : JsBaseParam() {
    var text: String = ""
    var from: String? = null
}

class JsAddToCollectionParam : JsBaseParam() {
    var from: String = ""
}

class JsClickNameParam : JsBaseParam() {
    var uid: String = ""
}

class JsOpenCareTipsParam : JsBaseParam() {
    var id: String = ""
    var string1: String = ""
}

class JsHealingQuestionnaireParam : JsBaseParam() {
    var rememberOption: Boolean = false
    var from: String? = null
    var value: String? = null
}

class JsViewCollectionParam : JsBaseParam() {
    var from: String? = null
}

class JsToValuationParam : JsBaseParam() {
    var from: String? = null
}

class JsQuestionnaireParam : JsBaseParam() {
    var from: String? = null
    var type: String? = null
}

class JsClickTabParam : JsBaseParam() {
    var name: String? = null
}

class JsReportEventParam : JsBaseParam() {
    var eventName: String = ""
    /**
     * Values are strings only, and the map is empty when unset; JsLogEventParam instead keeps any
     * JSON value in a Bundle.
     */
    var params: Map<String, String> = emptyMap()
}

class JsReportLayoutRectParam : JsBaseParam() {
    var id: String? = null
    /**
     * Number rather than Int, so a fractional offset fits, whereas the subpage rect class below
     * uses Int.
     */
    var offsetTop: Number? = null
    var offsetHeight: Number? = null
    /**
     * Nullable, so an unset flag stays distinct from false.
     */
    var hasLearnMore: Boolean? = null
}

class JsReportLayoutSubpageRectParam : JsBaseParam() {
    var id: String? = null
    var offsetTop: Int? = null
    var offsetHeight: Int? = null
    var subpages: List<SubpageRectParam> = emptyList()

    /**
     * Does not extend JsBaseParam; it only holds one entry of subpages.
     */
    class SubpageRectParam {
        var id: String? = null
        var offsetTop: Int? = null
        var offsetHeight: Int? = null
    }
}
