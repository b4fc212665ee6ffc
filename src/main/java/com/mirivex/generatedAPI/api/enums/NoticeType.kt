/*
 * Maps four notice kinds to the integer codes 0 to 3 and back, and throws
 * ParameterCheckFailException for any code or name that matches nothing.
 */
package com.mirivex.generatedAPI.api.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class NoticeType(val value: Int) {
    COMMENT(0),
    COLLECT(1),
    SUGGESTION(2),
    SYSTEM(3);

    companion object {
        /**
         * Scans every constant on each call, so fromValue(3) gives SYSTEM and fromValue(4) throws.
         */
        fun fromValue(value: Int): NoticeType {
            for (t in NoticeType.values()) {
                if (t.value == value) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum NoticeType")
        }

        /**
         * The name match is case-sensitive.
         */
        fun fromName(name: String): NoticeType {
            for (t in NoticeType.values()) {
                if (t.name == name) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum NoticeType")
        }

        /**
         * A null list gives an empty list, and [SYSTEM, COMMENT] gives [3, 0].
         */
        fun getJsonArrayMap(list: List<NoticeType>?): List<Int> {
            val map = ArrayList<Int>()
            if (list != null) {
                for (obj in list) {
                    map.add(obj.value)
                }
            }
            return map
        }
    }
}
