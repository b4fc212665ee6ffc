/*
 * Builds and posts an analytics event. Each setter returns the same instance, so fields can be
 * chained in one expression before logEvent. logEvent packs all ten fields into a bundle and posts
 * it under the given event name. `target` is set from the current locale when the object is built,
 * and isValid reports whether any of the three free-text fields is set.
 */
package com.zaldanor.android.feedback

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.base.utils.LocaleManager
import java.util.Locale

class LogEventData {
    private var id: String = ""
    private var code: String = ""
    private var name: String = ""
    private var from: String = ""
    private var type: String = ""
    var group: String = ""
    var string1: String = ""
    var string2: String = ""
    var content: String = ""

    /**
     * A public var, so a caller can overwrite the value chosen from the locale.
     */
    var target: String =
        LocaleManager.getInstance().language

    /**
     * With language "zh", country "CN" gives "zh" and any other country gives "zh-Hant"; other
     * languages keep their plain language code.
     */
    init {
        if (target == Locale.CHINESE.language) {
            target =
                if (LocaleManager.getInstance().country == Locale.SIMPLIFIED_CHINESE.country)
                    "zh"
                else
                    "zh-Hant"
        }
    }


    fun setId(id: String): LogEventData {
        this.id = id
        return this
    }

    fun setCode(code: String): LogEventData {
        this.code = code
        return this
    }

    fun setName(name: String): LogEventData {
        this.name = name
        return this
    }

    fun setFrom(from: String): LogEventData {
        this.from = from
        return this
    }

    fun setGroup(group: String): LogEventData {
        this.group = group
        return this
    }

    fun setType(type: String): LogEventData {
        this.type = type
        return this
    }

    fun setString1(string1: String): LogEventData {
        this.string1 = string1
        return this
    }

    fun setString2(string2: String): LogEventData {
        this.string2 = string2
        return this
    }

    fun setContent(content: String): LogEventData {
        this.content = content
        return this
    }

    /**
     * Every call sends all ten keys, and unset fields go out as empty strings.
     */
    fun logEvent(event: String) {
        val bundle = logEventBundleOf(

            "id" to id,
            "code" to code,
            "name" to name,
            "from" to from,
            "group" to group,
            "type" to type,

            "string1" to string1,
            "string2" to string2,
            "target" to target,
            "content" to content
        )
        LogEventRequest(event, bundle).post()
    }

    /**
     * Only string1, string2 and content count, and whitespace alone makes them non-empty.
     */
    fun isValid(): Boolean {
        return string1.isNotEmpty() || string2.isNotEmpty() || content.isNotEmpty()
    }


    /**
     * Event names to pass to logEvent, plus the two string values LIKE and DISLIKE.
     */
    companion object {
        const val SHOW_EVENT = "feedbackcontent_open"
        const val SUBMIT_EVENT = "feedbackcontent_submit_click"
        const val BACK_EVENT = "feedbackcontent_back_click"
        const val CLOSE_EVENT = "feedbackcontent_close"
        const val LIKE = "like"
        const val DISLIKE = "dislike"
    }
}
