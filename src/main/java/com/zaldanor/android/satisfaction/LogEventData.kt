/*
 * Collects the fields of one satisfaction-sheet analytics event and sends them as a bundle under a
 * given event name. The setters return the same instance, so calls can be chained before logEvent.
 * The event names are kept in the companion object. target starts as the current app language, and
 * Chinese is split into simplified and traditional tags.
 */
package com.zaldanor.android.satisfaction

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.base.utils.LocaleManager

import java.util.Locale

class LogEventData {

    var value = ""
    var group = ""
    var string1 = ""
    var string2 = ""
    var string3 = ""
    var content = ""
    var target = LocaleManager.getInstance().language

    init {
        // Locale.CHINESE.language is "zh"; a country equal to that of SIMPLIFIED_CHINESE keeps
        // "zh", and any other country, e.g. TW or HK, becomes "zh-Hant".
        if (target == Locale.CHINESE.language) {
            target = if (LocaleManager.getInstance().country == Locale.SIMPLIFIED_CHINESE.country) {
                "zh"
            } else {
                "zh-Hant"
            }
        }
    }

    fun setGroup_2(group: String): LogEventData {
        this.group = group
        return this
    }

    fun setValue_2(value: String): LogEventData {
        this.value = value
        return this
    }

    fun setString1_2(string1: String): LogEventData {
        this.string1 = string1
        return this
    }

    fun setString2_2(string2: String): LogEventData {
        this.string2 = string2
        return this
    }

    fun setString3_2(string3: String): LogEventData {
        this.string3 = string3
        return this
    }

    fun setContent_2(content: String): LogEventData {
        this.content = content
        return this
    }

    fun logEvent(event: String) {
        // All seven fields are sent every time; fields that were never set go out as empty
        // strings.
        LogEventRequest(
            event,
            logEventBundleOf(
                "value" to value,
                "group" to group,
                "string1" to string1,
                "string2" to string2,
                "string3" to string3,
                "target" to target,
                "content" to content
            )
        ).post()
    }

    fun isValid(): Boolean {
        // Only value is checked; the other fields may still be empty.
        return value.isNotEmpty()
    }

    companion object {
        const val EVENT_SHOW = "satisfactionbottomsheet_show"
        const val EVENT_CLOSE = "satisfactionbottomsheet_close"
        const val EVENT_SUBMIT = "satisfactionbottomsheet_submit_click"
        const val EVENT_RATING_CLICK = "satisfactionbottomsheet_rate_click"
        const val EVENT_CONTENT_CLICK = "satisfactionbottomsheet_itemlabel_click"
        const val EVENT_INPUT_CLICK = "satisfactionbottomsheet_inputbox_click"
        const val EVENT_CLOSE_CLICK = "satisfactionbottomsheet_close_click"
    }

}
