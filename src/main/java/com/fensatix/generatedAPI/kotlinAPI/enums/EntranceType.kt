/*
 * Maps the two entrance kinds to the integer codes used on the wire and back, and throws
 * ParameterCheckFailException for any code or name it does not know.
 */
package com.fensatix.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class EntranceType(val value: Int) {
    PLANTS(0),
    ROCKS(1);

    companion object {
        /**
         * Searches all constants in order, so fromValue(1) gives ROCKS, while fromValue(2) throws.
         */
        fun fromValue(value: Int): EntranceType {
            for (t in EntranceType.values()) {
                if (t.value == value) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum EntranceType")
        }

        fun fromName(name: String): EntranceType {
            for (t in EntranceType.values()) {
                if (t.name == name) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum EntranceType")
        }

        /**
         * A null list gives an empty list; otherwise the codes keep list order, so [ROCKS, PLANTS]
         * becomes [1, 0].
         */
        fun getJsonArrayMap(list: List<EntranceType>?): List<Int> {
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
