/*
 * Maps three restore policies to the integer codes 0 to 2, converting from a code or from a name,
 * and to lists of codes.
 */
package com.purchase.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class RestorePolicy(val value: Int) {
    Default(0),
    USE_OLD_USER(1),
    USE_NEW_USER(2);

    companion object {
        /**
         * A linear scan: fromValue(2) gives USE_NEW_USER, while fromValue(3) throws
         * ParameterCheckFailException.
         */
        fun fromValue(value: Int): RestorePolicy {
            for (t in RestorePolicy.values()) {
                if (t.value == value) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum RestorePolicy")
        }

        /**
         * An exact, case-sensitive match on the constant name: Default works, while DEFAULT
         * throws.
         */
        fun fromName(name: String): RestorePolicy {
            for (t in RestorePolicy.values()) {
                if (t.name == name) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum RestorePolicy")
        }

        /**
         * A null input gives an empty list; [USE_OLD_USER, Default] gives [1, 0].
         */
        fun getJsonArrayMap(list: List<RestorePolicy>?): List<Int> {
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
