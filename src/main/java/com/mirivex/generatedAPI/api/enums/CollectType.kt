/*
 * Maps three collect target kinds to integer wire codes and back, and throws
 * ParameterCheckFailException for unknown codes or names.
 */
package com.mirivex.generatedAPI.api.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class CollectType(val value: Int) {
    TypeItem(0),
    TypeHomepage(1),
    TypeComment(2);

    companion object {
        fun fromValue(value: Int): CollectType {
            for (t in CollectType.values()) {
                if (t.value == value) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect value " + value + " for enum CollectType")
        }

        /**
         * Matches the declared constant name exactly, so "TypeComment" gives the constant with
         * value 2, while "typecomment" throws.
         */
        fun fromName(name: String): CollectType {
            for (t in CollectType.values()) {
                if (t.name == name) {
                    return t
                }
            }
            throw ParameterCheckFailException("incorrect name " + name + " for enum CollectType")
        }

        /**
         * A null list gives an empty list; order is kept, so [TypeHomepage, TypeItem] becomes [1,
         * 0].
         */
        fun getJsonArrayMap(list: List<CollectType>?): List<Int> {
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
