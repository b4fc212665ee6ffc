/*
 * Maps the identify and observe ranking kinds to the integer codes 0 and 1 and back, and throws
 * ParameterCheckFailException for anything else.
 */
package com.mirivex.generatedAPI.api.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class RankType(val value: Int) {
    RankTypeIdentify(0),
    RankTypeObserve(1);

    companion object {
        /**
         * fromValue(0) returns RankTypeIdentify.
         */
        fun fromValue(value: Int): RankType {
            for (t in RankType.values()) {
                if (t.value == value) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum RankType")
        }

        /**
         * Compares against the exact constant name, so "RankTypeObserve" works but "observe"
         * throws.
         */
        fun fromName(name: String): RankType {
            for (t in RankType.values()) {
                if (t.name == name) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum RankType")
        }

        /**
         * A null list gives an empty list, and [RankTypeObserve] gives [1].
         */
        fun getJsonArrayMap(list: List<RankType>?): List<Int> {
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
