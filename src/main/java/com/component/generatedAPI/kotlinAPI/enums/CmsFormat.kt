/*
 * Maps the three formats to the ints 0 to 2 and back. fromValue and fromName scan values() in
 * order and throw ParameterCheckFailException when nothing matches. getJsonArrayMap turns a list
 * of formats into their ints.
 */
package com.component.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class CmsFormat(val value: Int) {
    JSON(0),
    MARKDOWN(1),
    HTML(2);

    companion object {
        /**
         * For example, fromValue(1) returns MARKDOWN and fromValue(3) throws.
         */
        fun fromValue(value: Int): CmsFormat {
            for (t in CmsFormat.values()) {
                if (t.value == value) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum CmsFormat")
        }

        /**
         * Matching is exact and case-sensitive, so "HTML" matches and "html" throws.
         */
        fun fromName(name: String): CmsFormat {
            for (t in CmsFormat.values()) {
                if (t.name == name) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum CmsFormat")
        }

        /**
         * A null list gives an empty list. [HTML, JSON] gives [2, 0], and order and duplicates are
         * kept.
         */
        fun getJsonArrayMap(list: List<CmsFormat>?): List<Int> {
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
