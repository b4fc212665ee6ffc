/*
 * Maps the unknown and identified page categories to codes 0 and 1 for request parameters and
 * parses them back. Any other code or name is rejected with ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class IdentifyPageCategory(val value: Int) {
    CategoryUnknown(0),
    CategoryIdentified(1);

    companion object {
        /**
         * Returns the first constant whose value matches, so fromValue(1) gives CategoryIdentified
         * and fromValue(-1) throws.
         */
        fun fromValue(value: Int): IdentifyPageCategory {
            for (t in IdentifyPageCategory.values()) {
                if (t.value == value) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum IdentifyPageCategory")
        }

        fun fromName(name: String): IdentifyPageCategory {
            for (t in IdentifyPageCategory.values()) {
                if (t.name == name) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum IdentifyPageCategory")
        }

        /**
         * A null list gives an empty list; otherwise it returns each value in list order.
         */
        fun getJsonArrayMap(list: List<IdentifyPageCategory>?): List<Int> {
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
